/*
 * Data-binding setters for TextView text, color and pixel size, where 0 or a negative value leaves
 * the attribute unchanged.
 */
package com.lp.st.base.binding.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object TextViewAdapter {

    @BindingAdapter("text")
    @JvmStatic
    fun setText(textView: TextView, text: String?) {
        // Assigning only on a real change avoids resetting the text, which would move the cursor
        // and fire TextWatchers, for example in two-way binding. A null text compares unequal to
        // an empty one.
        if (textView.text?.toString() != text) {
            textView.text = text
        }
    }

    /**
     * 文字颜色资源 id，0 保持不变。
     */
    @BindingAdapter("textColorRes")
    @JvmStatic
    fun setTextColor(textView: TextView, @ColorRes colorRes: Int) {
        if (colorRes == 0) return
        try {
            // The lookup can return null, and in that case the color is left unchanged.
            val colors = ContextCompat.getColorStateList(textView.context, colorRes)
            if (colors != null) textView.setTextColor(colors)
        } catch (e: Resources.NotFoundException) {
            // 传入的是颜色值而不是资源 id
            textView.setTextColor(colorRes)
        }
    }

    /**
     * 文字大小（px），0 或以下保持不变。
     */
    @BindingAdapter("textSizeInt")
    @JvmStatic
    fun setTextSizeInt(textView: TextView, sizePx: Int) {
        if (sizePx <= 0) return
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
    }
}
