// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream;

/**
 * A source of media data. The stand-in player does not load media, so data sources exist only as
 * the configuration a media source is built from.
 */
public interface DataSource {

    /** Makes {@link DataSource}s; media source factories take one. */
    interface Factory {
    }
}
