/*
 * Data-binding setters for a view's background resource and its height in pixels.
 */
package com.lp.st.base.binding.adapter

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

object ViewBindingAdapter {

    /**
     * 背景资源 id（drawable 或 color），0 清除背景。
     */
    @BindingAdapter("backgroundRes")
    @JvmStatic
    fun setBackground(view: View, @DrawableRes resId: Int) {
        if (resId == 0) {
            view.background = null
        } else {
            view.setBackgroundResource(resId)
        }
    }

    /**
     * 设置 View 高度（px），0 也照样生效。
     */
    @BindingAdapter("viewHeight")
    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        // Assigning the params back, instead of only mutating them, makes the view request a new
        // layout with the new height.
        view.layoutParams = params
    }
}
