/*
 * Sets the screen width that the AutoSize library scales against, then hands the rest of the work
 * to the library's default strategy. applyAdapt reads the window's content size and its full
 * bounds, and compatibleWidth picks a width from them. On narrow devices, and on large windows
 * shaped like a phone, the width is the full content width. On large, wide windows it is capped at
 * the width a 375:640 design would have at the window's content height.
 */
package com.galvivio.sport.autosize

import android.app.Activity
import android.os.Build
import android.view.WindowInsets

import kotlin.math.roundToInt

import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.DefaultAutoAdaptStrategy

class AppAutoSizeStrategy : AutoAdaptStrategy {
    private val defaultStrategy = DefaultAutoAdaptStrategy()

    /**
     * This runs before every adapt. It overwrites the shared AutoSizeConfig screen width, so the
     * default strategy always scales against the width chosen here.
     */
    override fun applyAdapt(target: Any, activity: Activity) {
        val contentSize = windowContentSize(activity)
        val boundsSize = windowBoundsSize(activity)
        val compatibleWidth = compatibleWidth(activity, contentSize, boundsSize)
        AutoSizeConfig.getInstance().screenWidth = compatibleWidth
        defaultStrategy.applyAdapt(target, activity)
    }

    private fun compatibleWidth(
        activity: Activity,
        contentSize: Pair<Int, Int>,
        boundsSize: Pair<Int, Int>
    ): Int {
        val (contentWidth, contentHeight) = contentSize
        val smallestWidthDp = activity.resources.configuration.smallestScreenWidthDp
        // Below 600dp smallest width, the device is treated as a phone and the whole content width
        // is used. The value is at least 1 so a zero or negative size never reaches the scaler.
        if (smallestWidthDp < LARGE_SCREEN_SMALLEST_WIDTH_DP) return contentWidth.coerceAtLeast(1)

        val phoneLikeAspectRatio = DESIGN_WIDTH_DP / DESIGN_HEIGHT_DP
        val isPhoneLikeWindow =
            boundsSize.first <= boundsSize.second * (phoneLikeAspectRatio + PHONE_LIKE_ASPECT_TOLERANCE)
        if (isPhoneLikeWindow) return contentWidth.coerceAtLeast(1)

        // Example: a content height of 1520 gives 1520×375/640 ≈ 890.6, which rounds to 891. minOf
        // then keeps the smaller of this and the real content width.
        val compatibleWidth = (contentHeight * DESIGN_WIDTH_DP / DESIGN_HEIGHT_DP).roundToInt()
        return minOf(contentWidth, compatibleWidth).coerceAtLeast(1)
    }

    private fun windowBoundsSize(activity: Activity): Pair<Int, Int> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = activity.windowManager.currentWindowMetrics.bounds
            bounds.width() to bounds.height()
        } else {
            val metrics = activity.resources.displayMetrics
            metrics.widthPixels to metrics.heightPixels
        }
    }

    private fun windowContentSize(activity: Activity): Pair<Int, Int> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = activity.windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            // System-bar insets are subtracted even while the bars are hidden, so the content size
            // stays stable when they show or hide.
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            (bounds.width() - insets.left - insets.right) to
                (bounds.height() - insets.top - insets.bottom)
        } else {
            // Before API 30 there are no window metrics, so the content size equals the bounds
            // size, with no inset subtraction.
            val metrics = activity.resources.displayMetrics
            metrics.widthPixels to metrics.heightPixels
        }
    }

    companion object {
        private const val LARGE_SCREEN_SMALLEST_WIDTH_DP = 600
        private const val DESIGN_WIDTH_DP = 375f
        private const val DESIGN_HEIGHT_DP = 640f
        private const val PHONE_LIKE_ASPECT_TOLERANCE = 0.05f
    }
}
