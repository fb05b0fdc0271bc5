// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

/** Tracks of one group that carry the same content in different formats (e.g. bitrates). */
public final class TrackGroup {

    /** Number of tracks in the group. */
    public final int length;
    private final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats.clone();
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
