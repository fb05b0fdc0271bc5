// Stand-in for the Lebo Lelink cast SDK (com.hpplay.sdk.source, a vendor AAR not served by the
// registry): only the members this app calls. No cast protocol is built in: browsing finds no
// receivers, and connecting or pushing media fails through the listeners.
package com.hpplay.sdk.source.browse.api;

/** A cast receiver found by browsing. */
public class LelinkServiceInfo {

    private final String uid;
    private final String name;

    public LelinkServiceInfo(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    /** Display name of the receiver. */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "LelinkServiceInfo{uid=" + uid + ", name=" + name + "}";
    }
}
