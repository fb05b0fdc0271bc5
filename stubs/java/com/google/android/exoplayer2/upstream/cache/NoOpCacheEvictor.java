// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream.cache;

/** Never removes anything from the cache. */
public final class NoOpCacheEvictor implements CacheEvictor {

    @Override
    public boolean requiresCacheSpanTouches() {
        return false;
    }
}
