// Stand-in for the Lebo Lelink cast SDK (com.hpplay.sdk.source, a vendor AAR not served by the
// registry): only the members this app calls. No cast protocol is built in: browsing finds no
// receivers, and connecting or pushing media fails through the listeners.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

/** Browse results: code 1 with the receivers found, or a failure code. */
public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
