// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.video;

/** Size of the video being rendered. */
public final class VideoSize {

    /** Reported before any video size is known. */
    public static final VideoSize UNKNOWN = new VideoSize(0, 0, 1f);

    public final int width;
    public final int height;
    /** Width of a pixel divided by its height; 1 for square pixels. */
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
