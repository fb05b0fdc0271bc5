// Stand-in for the Lebo Lelink cast SDK (com.hpplay.sdk.source, a vendor AAR not served by the
// registry): only the members this app calls. No cast protocol is built in: browsing finds no
// receivers, and connecting or pushing media fails through the listeners.
package com.hpplay.sdk.source.bean;

import androidx.annotation.Nullable;

/** The media a player event is about. */
public class CastBean {

    @Nullable
    public final String url;
    public final int mediaType;

    public CastBean(@Nullable String url, int mediaType) {
        this.url = url;
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return "CastBean{url=" + url + ", mediaType=" + mediaType + "}";
    }
}
