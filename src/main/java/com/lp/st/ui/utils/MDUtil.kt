package com.lp.st.ui.utils

import android.content.Context
import android.text.Html
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lp.st.ui.dialog.mdstyle.MaterialDialog

/**
 * Resource helpers shared by the material-style dialogs and the views that reuse them.
 */
object MDUtil {

    /**
     * The text of [res] from the dialog's context, parsed as HTML when [html] is true. Null when
     * [res] is null or 0.
     */
    @CheckResult
    fun resolveString(
        dialog: MaterialDialog,
        @StringRes res: Int? = null,
        html: Boolean = false
    ): CharSequence? {
        if (res == null || res == 0) return null
        val text = dialog.windowContext.resources.getText(res)
        return if (html) Html.fromHtml(text.toString()) else text
    }

    /**
     * [res] when given (non-zero), else the colour of theme attribute [attr], else [fallback],
     * else 0.
     */
    @CheckResult
    @ColorInt
    fun resolveColor(
        context: Context,
        @ColorRes res: Int? = null,
        @AttrRes attr: Int? = null,
        fallback: (() -> Int)? = null
    ): Int {
        if (res != null && res != 0) {
            return ContextCompat.getColor(context, res)
        }
        if (attr != null && attr != 0) {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                if (a.hasValue(0)) {
                    return a.getColor(0, 0)
                }
            } finally {
                a.recycle()
            }
        }
        return fallback?.invoke() ?: 0
    }

    /**
     * The colours of theme attributes [attrs], in order. An attribute the theme does not set
     * gives [fallback] for it (called with the attribute), or 0.
     */
    @CheckResult
    fun resolveColors(
        context: Context,
        attrs: IntArray,
        fallback: ((forAttr: Int) -> Int)? = null
    ): IntArray {
        val a = context.theme.obtainStyledAttributes(attrs)
        try {
            return IntArray(attrs.size) { i ->
                if (a.hasValue(i)) a.getColor(i, 0) else fallback?.invoke(attrs[i]) ?: 0
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Dimension resource [res] in pixels, resolved through [view]'s resources.
     */
    @CheckResult
    fun dimenPx(view: View, @DimenRes res: Int): Float = view.resources.getDimension(res)
}
