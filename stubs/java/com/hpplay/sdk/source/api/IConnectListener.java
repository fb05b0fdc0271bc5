// Stand-in for the Lebo Lelink cast SDK (com.hpplay.sdk.source, a vendor AAR not served by the
// registry): only the members this app calls. No cast protocol is built in: browsing finds no
// receivers, and connecting or pushing media fails through the listeners.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo info, int connectType);

    /** Disconnected or could not connect: what is the reason group, extra the detail code. */
    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
