// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib 2.x, not served by the registry): only
// the members this app calls. Static resources are fetched through an OkHttp disk cache.
package ren.yale.android.cachewebviewlib.config;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** The file extensions whose URLs are served through the cache. */
public class CacheExtensionConfig {

    private static final String[] DEFAULTS = {
            "html", "htm", "js", "css", "json", "txt", "xml",
            "png", "jpg", "jpeg", "gif", "webp", "bmp", "ico", "svg",
            "woff", "woff2", "ttf", "otf", "eot", "swf", "mp3", "mp4", "wav", "ogg", "webm"
    };

    private final Set<String> extensions = new HashSet<>();

    public CacheExtensionConfig() {
        for (String ext : DEFAULTS) {
            extensions.add(ext);
        }
    }

    public CacheExtensionConfig addExtension(String extension) {
        if (extension != null) {
            extensions.add(normalize(extension));
        }
        return this;
    }

    public CacheExtensionConfig removeExtension(String extension) {
        if (extension != null) {
            extensions.remove(normalize(extension));
        }
        return this;
    }

    public boolean canCache(String extension) {
        return extension != null && extensions.contains(normalize(extension));
    }

    private static String normalize(String extension) {
        String ext = extension.trim().toLowerCase(Locale.ROOT);
        return ext.startsWith(".") ? ext.substring(1) : ext;
    }
}
