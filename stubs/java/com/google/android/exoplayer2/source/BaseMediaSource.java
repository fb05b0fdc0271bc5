// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;

/** Base of the media sources: a Uri, its content type and the data source factory to read it with. */
public abstract class BaseMediaSource implements MediaSource {

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    @C.ContentType
    private final int contentType;

    protected BaseMediaSource(Uri uri, DataSource.Factory dataSourceFactory, @C.ContentType int contentType) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.contentType = contentType;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    @C.ContentType
    public int getContentType() {
        return contentType;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + uri + "}";
    }
}
