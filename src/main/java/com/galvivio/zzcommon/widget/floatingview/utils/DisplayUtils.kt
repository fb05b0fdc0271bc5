package com.galvivio.zzcommon.widget.floatingview.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Screen, status bar and navigation bar sizes (px) and dp/sp conversions.
 */
object DisplayUtils {

    fun px2dp(context: Context, pxValue: Int): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun px2sp(context: Context, pxValue: Int): Int =
        (pxValue / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    /** Width of the whole screen, including any system bars. */
    fun getScreenWidth(context: Context): Int = realSize(context).x

    /** Height of the whole screen, including status and navigation bars. */
    fun getScreenHeight(context: Context): Int = realSize(context).y

    fun getStatusBarHeight(context: Context): Int = dimen(context, "status_bar_height")

    /** Height the navigation bar would have, whether it is shown or not. */
    fun getNavigationBarHeight(context: Context): Int = dimen(context, "navigation_bar_height")

    /**
     * Size of the navigation bar as shown now: the part of the real screen that the app's window
     * does not get (bottom in portrait, side in landscape); 0 when it is hidden.
     */
    fun getNavigationBarCurrentHeight(activity: Activity): Int {
        val real = realSize(activity)
        val usable = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(usable)
        return if (real.x > real.y) {
            (real.x - usable.widthPixels).coerceAtLeast(0)
        } else {
            (real.y - usable.heightPixels).coerceAtLeast(0)
        }
    }

    private fun realSize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val point = Point()
        if (wm == null) {
            val dm = context.resources.displayMetrics
            point.set(dm.widthPixels, dm.heightPixels)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.currentWindowMetrics.bounds
            point.set(bounds.width(), bounds.height())
        } else {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(point)
        }
        return point
    }

    private fun dimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
