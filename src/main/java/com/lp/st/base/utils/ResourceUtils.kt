/*
 * Resolves color, drawable and string resources without a Context from the caller, by asking
 * AppManager.getTopActivityOrApp() on every call. The alpha variants first resolve the color
 * through the one-argument getResColor. They then replace its top byte through the private
 * getAlphaColor, which takes either a 0–255 integer or a 0–1 fraction. getResDrawable falls back
 * to a transparent ColorDrawable when ContextCompat returns null. Every public method is
 * deprecated in favour of calling the platform methods with a Context.
 */
package com.lp.st.base.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lp.st.base.base.AppManager

/**
 * 快速访问资源文件的工具类
 */
object ResourceUtils {

    /**
     * **已废弃**，尽可能在可获取`Context`的情况下调用原生方法。
     *
     * @param idRes ColorRes id
     * @return Color Int
     */
    @JvmStatic
    @Deprecated(message = "不推荐使用，尽可能在可获取`Context`的情况下调用原生方法", replaceWith = ReplaceWith(""))
    fun getResColor(@ColorRes idRes: Int) = ContextCompat.getColor(AppManager.getTopActivityOrApp(), idRes)

    /**
     * **已废弃**，尽可能在可获取`Context`的情况下调用原生方法。
     *
     * @param idRes DrawableRes id
     * @return Drawable
     */
    @JvmStatic
    @Deprecated(message = "不推荐使用，尽可能在可获取`Context`的情况下调用原生方法", replaceWith = ReplaceWith(""))
    fun getResDrawable(@DrawableRes idRes: Int): Drawable = ContextCompat.getDrawable(
        AppManager.getTopActivityOrApp(),
        idRes
    ) ?: ColorDrawable(getResColor(android.R.color.transparent))

    /**
     * **已废弃**，尽可能在可获取`Context`的情况下调用原生方法。
     *
     * @param idRes StringRes id
     * @param formatArgs 格式化参数
     * @return String
     */
    @JvmStatic
    @Deprecated(message = "不推荐使用，尽可能在可获取`Context`的情况下调用原生方法", replaceWith = ReplaceWith(""))
    fun getString(@StringRes idRes: Int, vararg formatArgs: Any): String {

        // With no format arguments the plain getString overload is used, so the text is returned
        // without passing through the formatter, and a literal % in it is left as written.
        return if (formatArgs.isEmpty())
            AppManager.getTopActivityOrApp().resources.getString(idRes)
        else
            AppManager.getTopActivityOrApp().resources.getString(idRes, *formatArgs)
    }

    /**
     * 通过颜色的Int值和[IntRange]设置颜色透明度
     */
    @ColorInt
    private fun getAlphaColor(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
        // Moves alpha into bits 24–31 and keeps only the RGB bits of the input. For example,
        // 0xFF336699 with alpha 128 gives 0x80336699. The range is not checked here: 256 shifts
        // entirely out of the Int and gives alpha 0.
        return (alpha shl 24) or (color and 0x00ffffff)
    }

    /**
     * 通过颜色的Int值和[FloatRange]设置颜色透明度
     */
    @ColorInt
    private fun getAlphaColor(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
        // Scales the fraction to 0–255 and rounds to nearest by adding 0.5 before truncating. For
        // example, 0.5f gives 127.5 + 0.5 = 128, so alpha 0x80.
        return (((alpha * 255.0f) + 0.5f).toInt() shl 24) or (color and 0x00ffffff)
    }

    /**
     * **已废弃**，尽可能在可获取`Context`的情况下调用原生方法。
     *
     * @param idRes ColorRes id
     * @param alpha 透明度
     * @return Color Int
     */
    @JvmStatic
    @Deprecated(message = "不推荐使用，尽可能在可获取`Context`的情况下调用原生方法", replaceWith = ReplaceWith(""))
    fun getResColor(@ColorRes idRes: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
        // Resolves the color through the single-argument overload, so it uses the same
        // top-Activity-or-application context, then overwrites its alpha with the 0–255 value.
        return getAlphaColor(getResColor(idRes), alpha)
    }

    /**
     * **已废弃**，尽可能在可获取`Context`的情况下调用原生方法。
     *
     * @param idRes ColorRes id
     * @param alpha 透明度
     * @return Color Int
     */
    @JvmStatic
    @Deprecated(message = "不推荐使用，尽可能在可获取`Context`的情况下调用原生方法", replaceWith = ReplaceWith(""))
    fun getResColor(@ColorRes idRes: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
        // Same as the integer variant, but the alpha is a fraction that getAlphaColor rounds to a
        // byte.
        return getAlphaColor(getResColor(idRes), alpha)
    }
}
