// Stand-in for the Lebo Lelink cast SDK (com.hpplay.sdk.source, a vendor AAR not served by the
// registry): only the members this app calls. No cast protocol is built in: browsing finds no
// receivers, and connecting or pushing media fails through the listeners.
package com.hpplay.sdk.source.api;

/** Result of bindSdk(). */
public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
