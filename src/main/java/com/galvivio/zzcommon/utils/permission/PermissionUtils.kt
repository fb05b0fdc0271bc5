package com.galvivio.zzcommon.utils.permission

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Floating-window (draw over other apps) permission.
 */
object PermissionUtils {

    /**
     * True when the app may draw over other apps. Before Android 6 the manifest permission is
     * granted at install, so it is always true there.
     */
    @JvmStatic
    fun checkPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }
}
