// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/** A cache of media data kept in a directory. */
public interface Cache {

    /** The directory the cache owns. */
    File getCacheDir();

    /** Releases the cache; its directory may then be used by a new instance. */
    void release();
}
