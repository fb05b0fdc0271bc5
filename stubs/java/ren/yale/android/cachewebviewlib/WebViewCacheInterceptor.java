// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib 2.x, not served by the registry): only
// the members this app calls. Static resources are fetched through an OkHttp disk cache.
package ren.yale.android.cachewebviewlib;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

/**
 * Answers a WebView's GET requests for cacheable static files (by extension) from a disk cache,
 * fetching them over the network when absent. Returns null (the WebView loads it itself) for
 * anything else or on any failure.
 */
public class WebViewCacheInterceptor {

    private static final String TAG = "CacheWebView";

    private final OkHttpClient client;
    private final CacheExtensionConfig extensionConfig;
    private final boolean debug;

    WebViewCacheInterceptor(Builder builder) {
        File dir = builder.cachePath != null ? builder.cachePath
                : new File(builder.context.getCacheDir(), "cache_path_name");
        this.client = new OkHttpClient.Builder()
                .cache(new Cache(dir, builder.cacheSize))
                .connectTimeout(builder.connectTimeoutSecond, TimeUnit.SECONDS)
                .readTimeout(builder.readTimeoutSecond, TimeUnit.SECONDS)
                .followRedirects(true)
                .build();
        this.extensionConfig = builder.extensionConfig != null ? builder.extensionConfig : new CacheExtensionConfig();
        this.debug = builder.debug;
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return load(request.getUrl(), request.getRequestHeaders());
    }

    public WebResourceResponse interceptRequest(String url) {
        if (url == null) {
            return null;
        }
        return load(Uri.parse(url), null);
    }

    private WebResourceResponse load(Uri uri, Map<String, String> headers) {
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            String path = uri.getPath();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot >= 0 ? path.substring(dot + 1) : "";
        }
        if (!extensionConfig.canCache(extension)) {
            return null;
        }
        try {
            Request.Builder rb = new Request.Builder().url(uri.toString()).get();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getKey() != null && h.getValue() != null) {
                        rb.header(h.getKey(), h.getValue());
                    }
                }
            }
            Response response = client.newCall(rb.build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                return null;
            }
            if (debug) {
                Log.d(TAG, (response.cacheResponse() != null ? "cache hit " : "fetched ") + uri);
            }
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
            String charset = null;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                mime = contentType.type() + "/" + contentType.subtype();
                if (contentType.charset() != null) {
                    charset = contentType.charset().name();
                }
            }
            Map<String, String> responseHeaders = new HashMap<>();
            for (String name : response.headers().names()) {
                responseHeaders.put(name, response.header(name));
            }
            responseHeaders.put("Access-Control-Allow-Origin", "*");
            String reason = response.message().isEmpty() ? "OK" : response.message();
            return new WebResourceResponse(mime, charset, response.code(), reason, responseHeaders,
                    body.byteStream());
        } catch (Exception e) {
            if (debug) {
                Log.w(TAG, "not cached: " + uri, e);
            }
            return null;
        }
    }

    public static class Builder {
        private final Context context;
        private File cachePath;
        private long cacheSize = 100L * 1024 * 1024;
        private long connectTimeoutSecond = 20;
        private long readTimeoutSecond = 20;
        private CacheExtensionConfig extensionConfig;
        private boolean debug = true;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setCachePath(File file) {
            this.cachePath = file;
            return this;
        }

        public Builder setCacheSize(long cacheSize) {
            if (cacheSize > 1024) {
                this.cacheSize = cacheSize;
            }
            return this;
        }

        public Builder setConnectTimeoutSecond(long seconds) {
            if (seconds >= 0) {
                this.connectTimeoutSecond = seconds;
            }
            return this;
        }

        public Builder setReadTimeoutSecond(long seconds) {
            if (seconds >= 0) {
                this.readTimeoutSecond = seconds;
            }
            return this;
        }

        public Builder setCacheExtensionConfig(CacheExtensionConfig config) {
            if (config != null) {
                this.extensionConfig = config;
            }
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
