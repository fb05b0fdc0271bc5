/*
 * Switches and restores AppCompat day/night mode and saves the chosen mode as a boolean in SPUtils
 * storage. initTheme reapplies the saved mode at startup. The status-bar and alpha helpers read
 * that saved flag rather than the current configuration.
 */
package com.lp.st.base.utils

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import com.lp.st.base.utils.blankj.SPUtils
import kotlin.jvm.JvmStatic

/**
 * 日夜间切换
 */
object ThemeUtils {
    private const val NIGHT_MODE = "Night_Mode"
    private const val IS_NIGHT_MODE = "Is_Night_Mode"

    /**
     * 切换主题
     */
    @JvmStatic
    fun changeTheme(activity: Activity) {
        val uiMode = activity.resources.configuration.uiMode
        // The flag is true when the current configuration is not night, so it means "switch to
        // night". For example, a day uiMode gives true, so night mode is applied and saved.
        val isNightMode = uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
        if (isNightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            SPUtils.getInstance(NIGHT_MODE).put(IS_NIGHT_MODE, true)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            SPUtils.getInstance(NIGHT_MODE).put(IS_NIGHT_MODE, false)
        }
    }

    /**
     * 是否是夜间模式，使用自己保存的设置
     */
    @JvmStatic
    fun isNightMode(): Boolean {
        // Defaults to false, so day mode is used until something has been saved.
        return SPUtils.getInstance(NIGHT_MODE).getBoolean(IS_NIGHT_MODE, false)
    }

    /**
     * 初始化主题，是否夜间模式
     */
    @JvmStatic
    fun initTheme() {
        if (isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * 改变状态栏颜色
     */
    @JvmStatic
    fun changeStatusColor(context: Activity) {
        if (isNightMode()) {
            StatusBarUtil.setDarkMode(context)
            val insetsControllerCompat =
                WindowCompat.getInsetsController(context.window, context.window.decorView)
            // Sets the status bar to a non-light appearance, so its icons are drawn light on the
            // dark bar.
            insetsControllerCompat.isAppearanceLightStatusBars = false
        } else {
            StatusBarUtil.setLightModeWithNoFitSystem(context)
        }
    }

    /**
     * 夜间模式，对原色有一点点透明度
     */
    @JvmStatic
    fun changeViewAlpha(view: View?) {
        if (isNightMode()) {
            view?.alpha = 0.8f
        } else {
            view?.alpha = 1f
        }
    }
}
