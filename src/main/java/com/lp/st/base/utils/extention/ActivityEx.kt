/*
 * Context and Activity extensions for screen metrics, system bar sizes, orientation, activity
 * lookup, typed launching and fragment removal. Each is a standalone query or action. FragmentEx's
 * removal helpers go through removeFragment here.
 */
package com.lp.st.base.utils.extention

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Builds an explicit intent for the given component and reports whether the package manager
 * resolves it. A null receiver gives false.
 */
fun Activity?.isExist(packageName: String, className: String): Boolean {
    val intent = Intent()
    intent.setClassName(packageName, className)
    return this != null && this.packageManager.resolveActivity(intent, 0) != null
}

//屏幕宽度
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

//屏幕高度
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

//导航栏高度
fun Context.getNavigationBarHeight(): Int {
    val resources = resources
    // getIdentifier returns 0 when the platform lacks this dimen, so the height falls back to 0
    // instead of failing the lookup.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

// 状态栏高度
fun Context.getStatusBarHeight(): Int {
    val resources = resources
    val resourceId: Int =
        resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

//是否为横屏
fun Context.isLandscape(): Boolean {
    val config = this.resources.configuration
    return config.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * 计算的Activity是否仍然存活在前台或后台。
 *
 * @param [this@isXActivityAlive] 用于获取 ActivityManager 的 Context
 * @param [activityName] 要检查的 Activity 的 className。
 * 用法示例:
 * ::class.java.name
 */
fun Context?.isXActivityAlive(activityName: String): Boolean {
    // Scans at most 20 running tasks and returns true at the first task whose top or base class
    // name equals activityName. A task with no top or base activity, or with an empty name, ends
    // the scan with false. A null receiver also gives false.
    this?.run {
        val mActivityManager =
            this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mList =
            mActivityManager.getRunningTasks(20)
        for (task in mList) {
            val top =
                task.topActivity?.className ?: return false
            val base =
                task.baseActivity?.className ?: return false

            if (top.isEmpty() || base.isEmpty()) {
                return false
            } else if (top == activityName || base == activityName) {
                return true
            }
        }
    }
    return false
}

//打开activity
inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null) {
    this.startActivity(Intent(this, T::class.java).also { intent ->
        bundle?.let { intent.putExtras(it) }
    })
}

fun FragmentActivity.removeFragment(fragment: Fragment) {
    // Skipped for a destroyed or finishing activity. The commit runs synchronously and allows
    // state loss, so the fragment is already removed when this returns.
    if (!this.isDestroyed && !this.isFinishing) {
        supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
    }
}
