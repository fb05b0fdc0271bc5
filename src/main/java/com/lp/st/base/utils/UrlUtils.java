package com.lp.st.base.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Joins base and path with exactly one "/" between them. A path that is already an absolute
     * http(s) URL is returned as is; an empty side gives the other one.
     */
    public static String appendPath(String baseUrl, String path) {
        if (TextUtils.isEmpty(path)) return baseUrl == null ? "" : baseUrl;
        String p = path.trim();
        if (p.startsWith("http://") || p.startsWith("https://")) return p;
        if (TextUtils.isEmpty(baseUrl)) return p;
        String base = baseUrl.trim();
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = p.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + p.substring(1);
        } else if (!baseSlash && !pathSlash) {
            return base + "/" + p;
        }
        return base + p;
    }

    /**
     * url when it is a usable http(s) URL (scheme and host present), otherwise defaultUrl.
     */
    public static String checkUrl(String url, String defaultUrl) {
        if (TextUtils.isEmpty(url)) return defaultUrl;
        String u = url.trim();
        try {
            Uri uri = Uri.parse(u);
            String scheme = uri.getScheme();
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && !TextUtils.isEmpty(uri.getHost())) {
                return u;
            }
        } catch (Exception ignored) {
        }
        return defaultUrl;
    }

    /**
     * Appends the params as a query (values UTF-8 URL-encoded, null values as ""), after "?" or,
     * if the URL already has a query, after "&".
     */
    public static String appendParams(String url, Map<String, ?> params) {
        if (TextUtils.isEmpty(url)) return "";
        String u = url.trim();
        if (params == null || params.isEmpty()) return u;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object raw = entry.getValue();
            String value = raw == null ? "" : String.valueOf(raw);
            try {
                value = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException ignored) {
            }
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(value);
        }
        int index = u.indexOf('?');
        if (index < 0) return u + "?" + sb;
        if (index == u.length() - 1 || u.endsWith("&")) return u + sb;
        return u + "&" + sb;
    }
}
