// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2;

/** Description of one track of a media stream; only the video size is kept. */
public final class Format {

    /** Width and height in pixels, or -1 when not known. */
    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Format(" + width + "x" + height + ")";
    }
}
