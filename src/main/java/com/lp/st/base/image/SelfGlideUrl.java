package com.lp.st.base.image;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.Serializable;

/**
 * Glide URL whose cache identity ignores scheme and host.
 */
public class SelfGlideUrl extends GlideUrl implements Serializable {
    public SelfGlideUrl(String url) {
        super(url);
    }

    /**
     * Builds the cache key from the URL's path and query only, ignoring scheme and host.
     */
    @Override
    public String getCacheKey() {
        String key = super.getCacheKey();
        if (!TextUtils.isEmpty(key)) {
            // The same path and query on different hosts share one cache entry. For example, path
            // /img/a.png with query w=100 gives the key /img/a.png?w=100.
            Uri uri = Uri.parse(key);
            String path = uri.getPath();
            String query = uri.getQuery();
            String cacheKey = path + (query != null ? "?" + query : "");
            return cacheKey;
        }
        return key;
    }
}
