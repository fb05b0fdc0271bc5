// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;

import java.util.Locale;
import java.util.regex.Pattern;

/** Helpers. */
public final class Util {

    /** Version named in user agents. */
    public static final String LIBRARY_VERSION = "2.16.1";

    private static final Pattern ISM_PATH = Pattern.compile(".*\\.isml?(?:/manifest(?:\\(.+\\))?)?");

    private Util() {
    }

    /** "<applicationName>/<versionName> (Linux;Android <release>) ExoPlayerLib/<version>". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            versionName = null;
        }
        if (versionName == null) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib/" + LIBRARY_VERSION;
    }

    /**
     * The content type told by a file name or path: ".mpd" is DASH, ".m3u8" is HLS, ".ism"/".isml"
     * (optionally with "/manifest") is SmoothStreaming, anything else is {@link C#TYPE_OTHER}.
     */
    @C.ContentType
    public static int inferContentType(@Nullable String fileName) {
        if (fileName == null) {
            return C.TYPE_OTHER;
        }
        String name = fileName.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (name.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (ISM_PATH.matcher(name).matches()) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }
}
