// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** HTTP data source settings: user agent, request headers, redirects. */
public final class DefaultHttpDataSource implements HttpDataSource {

    private DefaultHttpDataSource() {
    }

    /** Holds the settings every data source it makes would use. */
    public static final class Factory implements HttpDataSource.Factory {

        private final Map<String, String> defaultRequestProperties = new HashMap<>();
        @Nullable
        private String userAgent;
        @Nullable
        private TransferListener transferListener;
        private boolean allowCrossProtocolRedirects;

        /** Replaces the headers sent with every request. */
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties.clear();
            this.defaultRequestProperties.putAll(defaultRequestProperties);
            return this;
        }

        /** Null means the library default agent. */
        public Factory setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setTransferListener(@Nullable TransferListener transferListener) {
            this.transferListener = transferListener;
            return this;
        }

        /** Whether redirects from http to https and back are followed. */
        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }

        @Override
        public String toString() {
            return "DefaultHttpDataSource.Factory{userAgent=" + userAgent
                    + ", headers=" + Collections.unmodifiableMap(defaultRequestProperties)
                    + ", crossProtocolRedirects=" + allowCrossProtocolRedirects
                    + ", transferListener=" + transferListener + "}";
        }
    }
}
