/*
 * Base activity that wraps every context through LanguageUtils, styles the status bar from theme
 * attributes during onCreate, and plays slide transitions when a screen is started for a result or
 * finished. The pair of animations depends on the layout direction. finish uses the opposite pair
 * to the one startActivityForResult uses for the same direction. Subclasses can turn off either
 * animation by overriding isTransitionsAnim or needFinishTransitionsAnim. The loading-dialog
 * methods are deprecated pass-throughs to the LoadingDialogHelper singleton.
 */
package com.lp.st.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.lp.st.base.R
import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.StatusBarUtil
import com.lp.st.base.view.LoadingDialog

open class BaseActivity : AppCompatActivity() {

    /**
     * Runs before onCreate, so the resources and configuration read later, including by isRTL,
     * come from the context LanguageUtils returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish. For each direction it uses the swapped pair of the one set
        // in startActivityForResult.
        if (needFinishTransitionsAnim()){
            if (isRTL()) {
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            } else {
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
        }
    }

    @Deprecated("可直接使用`LoadingDialogHelper`类", ReplaceWith(""))
    open fun getLoadingAnimateSrc(): String? {
        return null
    }

    @Deprecated("可直接使用`LoadingDialogHelper`类", ReplaceWith(""))
    open fun hideLoadingDialog(){
        LoadingDialogHelper.getInstance().hideLoading(this)
    }

    open fun isRTL(): Boolean {
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    open fun isTransitionsAnim(): Boolean {
        return true
    }

    open fun needFinishTransitionsAnim(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }

    open fun setStatusBar(){
        val typedValue = TypedValue()
        val typedValueB = TypedValue()

        val statubarColor =
            theme.resolveAttribute(R.attr.statubarColor, typedValue, true)

        val hasFullScreen = theme.resolveAttribute(R.attr.fullScreen, typedValueB, true)
        // 主题属性fullScreen是Bool类型 或是 具有Bool类型Data的引用
        // true 不占位 false 占位
        // 如果是bool数值，一定是 -1或0
        // 未设置该属性时按不占位处理
        var fullScreen = true
        // Any defined value other than a true boolean turns full screen off, whether it is a
        // boolean false (data 0) or a value of another type; an undefined attribute keeps it true.
        if (hasFullScreen && (typedValueB.type != TypedValue.TYPE_INT_BOOLEAN || typedValueB.data == 0)) {
            fullScreen = false
        }

        // With a color and full screen, the bar is made translucent and only the icon mode follows
        // the color. Without full screen, the bar is painted with the color and the NoFitSystem
        // icon modes are used.
        if (statubarColor) {
            val data = typedValue.data
            if (fullScreen) {
                StatusBarUtil.setTranslucentWithFitSystemUI(this)
                if (isLightColor(data)) {
                    StatusBarUtil.setLightMode(this)
                } else {
                    StatusBarUtil.setDarkMode(this)
                }
            } else {
                // 设置状态栏颜色
                StatusBarUtil.setColor(this, data, 0)

                if (isLightColor(data)) {
                    StatusBarUtil.setLightModeWithNoFitSystem(this)
                } else {
                    StatusBarUtil.setDarkModeWithNoFitSystem(this)
                }
            }
        } else {
            // 没给statubarColor颜色的情况
            if (hasFullScreen && fullScreen) {
                // Without a color, the bar is changed only when the theme explicitly sets
                // fullScreen to true; otherwise it is left untouched.
                StatusBarUtil.setTranslucentWithFitSystemUI(this)
            }
        }
    }

    private fun isLightColor(@ColorInt color: Int): Boolean {
        // Luminance runs from 0 to 1. White gives 1.0 and selects light mode, black gives 0 and
        // selects dark mode, and mid gray 0x808080 gives about 0.22 and selects dark mode.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    @Deprecated("可直接使用`LoadingDialogHelper`类", ReplaceWith(""))
    open fun showLoadingDialog() : LoadingDialog?{
        // Passes the overridable animation source, null by default, to the helper; the returned
        // dialog may be null.
        return LoadingDialogHelper.getInstance().showLoading(this, getLoadingAnimateSrc())
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        if (isTransitionsAnim()){
            if (isRTL()) {
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            } else {
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        }
    }
}
