/*
 * Binds click, focus and selection handling to views, with optional click throttling and a
 * vibration after each handled click. A null flag counts as false.
 */
package com.lp.st.base.binding.adapter

import android.view.View
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.utils.VibrateUtils
import com.lp.st.base.utils.rx.observeOnUI
import com.lp.st.base.utils.rx.subscribeIgnoreError

import java.util.concurrent.TimeUnit

object ViewBindAdapter {

    @BindingAdapter(
        value = ["android:onClick", "android:isThrottleFirst", "android:isVibrate"],
        requireAll = false
    )
    @JvmStatic
    fun setOnClick(
        view: View,
        clickListener: View.OnClickListener?,
        isThrottleFirst: Boolean?,
        isVibrate: Boolean?
    ) {
        // The view is made clickable even when no listener is bound.
        view.isClickable = true
        if (clickListener == null)
            return
        // Only a true value turns throttling on: one click per second passes,
        // delivered on the UI thread.
        if (isThrottleFirst == true) {
            // RxView.clicks installs its own click listener on the view, so this path replaces any
            // listener set before, just as setOnClickListener does in the other branch.
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).observeOnUI().subscribeIgnoreError {
                clickListener.onClick(view)
                // Vibration runs after the listener returns, and only for clicks that pass the
                // throttle.
                if (isVibrate == true) {
                    VibrateUtils.vibrate()
                }
            }
        } else {
            view.setOnClickListener { v ->
                clickListener.onClick(v)
                if (isVibrate == true) {
                    VibrateUtils.vibrate()
                }
            }
        }
    }

    @BindingAdapter("android:onFocusChange")
    @JvmStatic
    fun setOnFocusChangeListener(view: EditText, listener: View.OnFocusChangeListener) {
        view.onFocusChangeListener = listener
    }

    @JvmStatic
    @BindingAdapter("android:selected")
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
