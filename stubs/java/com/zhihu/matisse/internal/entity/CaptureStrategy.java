// Stand-in for Matisse 0.5.3 (com.zhihu.matisse image picker, not served by the registry): only the
// members this app calls.
package com.zhihu.matisse.internal.entity;

/** Where camera pictures are stored and which FileProvider authority shares them with the camera app. */
public class CaptureStrategy {

    /** Whether the picture is also made visible to the gallery. */
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
