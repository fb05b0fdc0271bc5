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
}
