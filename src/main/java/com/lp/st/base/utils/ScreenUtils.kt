/*
 * Top-level helpers that read screen size, status-bar height, orientation and keyguard state from
 * the application fetched through AppManager.getsApplication(). Each call reads current values and
 * nothing is cached. isScreenLock returns false when the service is missing or is not a
 * KeyguardManager.
 */
package com.lp.st.base.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import com.lp.st.base.base.AppManager

/**
 * 尽量使用[Context]扩展方法
 */
@Deprecated("use Context.getScreenHeight() extensions", replaceWith = ReplaceWith(""))
fun getScreenHeight() = AppManager.getsApplication().resources.displayMetrics.heightPixels

/**
 * 尽量使用[Context]扩展方法
 */
@Deprecated("use Context.getScreenWidth() extensions", replaceWith = ReplaceWith(""))
fun getScreenWidth() = AppManager.getsApplication().resources.displayMetrics.widthPixels

/**
 * 尽量使用[Context]扩展方法
 */
@Deprecated("use Context.getStatusBarHeight() extensions", replaceWith = ReplaceWith(""))
fun getStatusBarHeight(): Int {

    val resources = AppManager.getsApplication().resources
    // Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when no
    // such resource exists.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    var height = 0

    // Only a positive id is resolved, so when the lookup fails the height stays 0 instead of
    // throwing Resources.NotFoundException.
    if (resourceId > 0) {
        // Converts the dimension to whole pixels for the current density; for example, 24dp at
        // density 3.0 gives 72.
        height = resources.getDimensionPixelSize(resourceId)
    }

    return height
}

/**
 * 尽量使用[Context]扩展方法
 */
@Deprecated("use Context.isLandscape() extensions", replaceWith = ReplaceWith(""))
fun isLandscape() = AppManager.getsApplication().resources.configuration.orientation == ORIENTATION_LANDSCAPE

/**
 * 屏幕是否锁定了
 */
fun isScreenLock() =
    (AppManager.getsApplication().getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked ?: false
