// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream.cache;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;

/** Reads from a cache first and from an upstream source for what is not cached. */
public final class CacheDataSource implements DataSource {

    /** On a cache read error, continue from upstream instead of failing. */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    private CacheDataSource() {
    }

    public static final class Factory implements DataSource.Factory {

        @Nullable
        private Cache cache;
        @Nullable
        private DataSource.Factory upstreamDataSourceFactory;
        @Nullable
        private DataSink.Factory cacheWriteDataSinkFactory;
        private int flags;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        /** Null makes the source read only from the cache. */
        public Factory setUpstreamDataSourceFactory(@Nullable DataSource.Factory upstreamDataSourceFactory) {
            this.upstreamDataSourceFactory = upstreamDataSourceFactory;
            return this;
        }

        /** Null means the cache is read but never written. */
        public Factory setCacheWriteDataSinkFactory(@Nullable DataSink.Factory cacheWriteDataSinkFactory) {
            this.cacheWriteDataSinkFactory = cacheWriteDataSinkFactory;
            return this;
        }

        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        @Override
        public String toString() {
            return "CacheDataSource.Factory{cache=" + (cache == null ? null : cache.getCacheDir())
                    + ", upstream=" + upstreamDataSourceFactory
                    + ", writes=" + (cacheWriteDataSinkFactory != null) + ", flags=" + flags + "}";
        }
    }
}
