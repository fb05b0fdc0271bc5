// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;

/** A plain media file (MP4, FLV, MP3 ...) read progressively. */
public final class ProgressiveMediaSource extends BaseMediaSource {

    private ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        super(uri, dataSourceFactory, C.TYPE_OTHER);
    }

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory);
        }
    }
}
