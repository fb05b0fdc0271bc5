// Stand-in for Meituan Walle's channel reader (com.meituan.android.walle:library, not served by the
// registry): only the member this app calls.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Walle writes the channel into the APK signing block at packaging time. This build has no such
 * block, so the stand-in reads the channel from the manifest meta-data {@code WALLE_CHANNEL}
 * (or {@code CHANNEL}) and returns null when none is declared, as Walle does for an APK without a
 * channel.
 */
public final class WalleChannelReader {

    private static final String[] META_KEYS = {"WALLE_CHANNEL", "CHANNEL"};

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) {
                return null;
            }
            for (String key : META_KEYS) {
                Object value = meta.get(key);
                if (value != null && !value.toString().isEmpty()) {
                    return value.toString();
                }
            }
        } catch (Exception ignored) {
            // unknown package or no package manager: no channel
        }
        return null;
    }
}
