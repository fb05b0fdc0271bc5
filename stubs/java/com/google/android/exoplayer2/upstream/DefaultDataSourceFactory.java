// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Data sources for local files, assets and content Uris, with the given factory for network Uris.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    @Nullable
    private final TransferListener listener;
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, @Nullable TransferListener listener,
            DataSource.Factory baseDataSourceFactory) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public String toString() {
        return "DefaultDataSourceFactory{network=" + baseDataSourceFactory + "}";
    }
}
