/*
 * Data-binding setters for ImageView that take a drawable id and a tint color.
 */
package com.lp.st.base.binding.adapter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object ImageViewAdapter {

    /**
     * 图片资源 id，0 清空图片。
     */
    @BindingAdapter("imageRes")
    @JvmStatic
    fun setImageRes(imageView: ImageView, @DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    /**
     * 着色的颜色资源 id，0 清除着色。
     */
    @BindingAdapter("imageTintList")
    @JvmStatic
    fun setImageTintList(imageView: ImageView, @ColorRes colorRes: Int) {
        if (colorRes == 0) {
            imageView.imageTintList = null
            return
        }
        // A valid resource id yields its color state list. Otherwise the int is taken as an ARGB
        // color and applied as a single-color tint.
        imageView.imageTintList = try {
            ContextCompat.getColorStateList(imageView.context, colorRes)
        } catch (e: Resources.NotFoundException) {
            // 传入的是颜色值而不是资源 id
            ColorStateList.valueOf(colorRes)
        }
    }
}
