// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** Describes one data request. */
public final class DataSpec {

    /** Where the data is read from. */
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
