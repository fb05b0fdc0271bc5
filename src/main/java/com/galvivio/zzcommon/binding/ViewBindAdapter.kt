/*
 * Binding adapters that forward sizing, paging, margin, click, focus and selection attributes to
 * Android views, mostly by calling view setters or margin extension functions. No state is kept in
 * this object between calls. Click handling branches on two optional flags, either routing clicks
 * through a throttled Rx stream or setting a plain listener.
 */
package com.galvivio.zzcommon.binding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.utils.VibrateUtils
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.setBottomMargin
import com.lp.st.base.utils.extention.setLeftMargin
import com.lp.st.base.utils.extention.setMarginStart as setMarginStartView
import com.lp.st.base.utils.rx.observeOnUI
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.utils.editTextFocusWithView
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * * <p>
 * 定义和view直接的bindingAdapter
 * </p>
 */
object ViewBindAdapter {

    @JvmStatic
    @BindingAdapter(
            value = ["maxWidth", "maxWidthDP"],
            requireAll = false
    )
    /**
     * maxWidth in pixels wins over maxWidthDP. With neither set, the value becomes 0 and is still
     * applied. Views other than TextView, ConstraintLayout and ImageView are left alone.
     */
    fun maxWidth(view: View?, maxWidth: Int?, maxWidthDP: Int?) {
        try {
            (maxWidth
                    ?: maxWidthDP?.let { PixelUtil.dip2px(it) } ?: 0).apply {
                when (view) {
                    is TextView -> view.maxWidth = this
                    is ConstraintLayout -> view.maxWidth = this
                    is ImageView -> view.maxWidth = this
                }
            }
        } catch (ex: Exception) {
            Timber.w("Failed to . " + ex.message)
            ex.printStackTrace()
        }
    }

    @BindingAdapter("setAdapter")
    @JvmStatic
    fun setAdapterNormal(viewPager: ViewPager?, adapter: PagerAdapter?) {
        // Jumps to page 0 before the adapter is swapped, and also when the adapter is null and
        // nothing else changes.
        viewPager?.setCurrentItem(0)
        if (adapter != null && viewPager != null) {
            viewPager.adapter = adapter
        }
    }

    /** 设置距离的一些方法  */
    @BindingAdapter("android:layout_marginBottom")
    @JvmStatic
    fun setMarginBottom(view: View, marginFloatPx: Int) {
        // The bound value is passed unchanged to setBottomMargin.
        view.setBottomMargin(marginFloatPx)
    }

    @BindingAdapter("android:layout_marginLeft")
    @JvmStatic
    @Deprecated("替换为'setMarginStart(view, marginFloatPx)'", ReplaceWith("setMarginStart(view, marginFloatPx)"))
    fun setMarginLeft(view: View, marginFloatPx: Int) {
        view.setLeftMargin(marginFloatPx)
    }

    @BindingAdapter("android:layout_marginStart")
    @JvmStatic
    fun setMarginStart(view: View, marginFloatPx: Int) {
        view.setMarginStartView(marginFloatPx)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:onClick", "android:isThrottleFirst", "android:isVibrate"], requireAll = false)
    fun setOnClick(view: View, clickListener: View.OnClickListener?, isThrottleFirst: Boolean?, isVibrate: Boolean?) {
        // Set before the null check, so a null listener still leaves the view clickable.
        view.isClickable = true
        if (clickListener == null) {
            return
        }
        // Only a true isThrottleFirst throttles: after a click fires, further clicks within one
        // second are dropped.
        if (isThrottleFirst == true) {
            RxView.clicks(view)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOnUI()
                    .subscribeIgnoreError {
                        clickListener.onClick(view)
                        // Vibrates only after the listener returns and only when isVibrate is
                        // true; null counts as false.
                        if (isVibrate == true) VibrateUtils.vibrate()
                    }
        } else {
            // Without throttling, every click runs the listener.
            view.setOnClickListener {
                clickListener.onClick(it)
                if (isVibrate == true) VibrateUtils.vibrate()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["android:onFocusChange", "android:container"], requireAll = false)
    fun setOnFocusChangeListener(view: EditText, listener: View.OnFocusChangeListener?, container: View?) {
        // With a container, the container gets the gray stroke background, and the lambda given to
        // editTextFocusWithView forwards focus changes to listener if one is bound. Without a
        // container, listener becomes the focus listener directly, and null clears it.
        if (container != null) {
            container.setBackgroundResource(R.drawable.shape_gray_storke_r2)
            view.editTextFocusWithView(container) { v, hasFocus -> listener?.onFocusChange(v, hasFocus) }
        } else {
            view.onFocusChangeListener = listener
        }
    }

    @BindingAdapter("android:selected")
    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
