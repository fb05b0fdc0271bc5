/*
 * Connects text-change commands and a fixed set of width and gravity styles to TextViews. Watchers
 * are kept per view in a weak map, so a rebind can remove the old watcher before adding its
 * replacement, and entries disappear once the view is garbage collected.
 */
package com.lp.st.base.binding.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.lp.st.base.binding.command.BindingCommandWithParams
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.KTextWatcher
import java.util.WeakHashMap

object TextViewBindingAdapter {

    private val textWatchers = WeakHashMap<TextView, KTextWatcher>()

    @BindingAdapter(
        value = ["android:beforeTextChanged", "android:onTextChanged", "android:afterTextChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setTextChange(
        textView: TextView,
        beforeCommand: BindingCommandWithParams<String>?,
        onTextChanged: BindingCommandWithParams<String>?,
        afterTextChanged: BindingCommandWithParams<String>?
    ) {

        // Each binding replaces the previous watcher; every callback gets the whole current text as a
        // String.
        val textWatcher = KTextWatcher()

        // A null CharSequence reaches the command as the string "null", because Kotlin's toString
        // on null returns that.
        textWatcher.beforeTextChanged { s: CharSequence?, _: Int, _: Int, _: Int ->
            beforeCommand?.executeAction(s.toString())
        }

        textWatcher.onTextChanged { s: CharSequence?, _: Int, _: Int, _: Int ->
            onTextChanged?.executeAction(s.toString())
        }

        textWatcher.afterTextChanged {
            afterTextChanged?.executeAction(it.toString())
        }

        // put returns the watcher stored earlier, which is detached from the view so that only the
        // newest watcher stays registered.
        textWatchers.put(textView, textWatcher)?.let { textView.removeTextChangedListener(it) }
        textView.addTextChangedListener(textWatcher)
    }

    //限定TextView宽度占比
    @BindingAdapter("onLayoutStyle")
    @JvmStatic
    @SuppressLint("RtlHardcoded")
    fun setTextViewLayoutStyle(view: TextView?, style: Int) {
        if (view != null) {
            // Stays null for any style other than 1 to 6, which leaves the view's layout params
            // untouched.
            var params: LinearLayout.LayoutParams? = null
            when (style) {
                1 -> {
                    // Width 0 with weight 1 makes the view take the free space in a LinearLayout
                    // parent; -2 is a WRAP_CONTENT height.
                    params = LinearLayout.LayoutParams(0, -2)
                    params.weight = 1f
                    view.gravity = Gravity.RIGHT
                }
                2 -> {
                    params = LinearLayout.LayoutParams(0, -2)
                    params.weight = 1f
                    view.gravity = Gravity.LEFT
                }
                // Style 3 sets only the weight and keeps whatever gravity the view already has.
                // Styles 1 and 5 produce the same result.
                3 -> {
                    params =
                        LinearLayout.LayoutParams(
                            0,
                            -2
                        )
                    params.weight = 1f
                }
                4 -> {
                    // Gives a fixed 40dp width with a 5dp right margin, both converted to pixels
                    // for the current screen density.
                    params = LinearLayout.LayoutParams(PixelUtil.dip2px(40F), -2)
                    params.rightMargin = PixelUtil.dip2px(5F)
                    view.gravity = Gravity.RIGHT
                }
                5 -> {
                    params = LinearLayout.LayoutParams(0, -2)
                    params.weight = 1f
                    view.gravity = Gravity.RIGHT
                }
                6 -> {
                    params = LinearLayout.LayoutParams(0, -2)
                    params.weight = 1f
                    view.gravity = Gravity.CENTER
                }
            }
            // The new params replace the old ones entirely, so margins or weights set elsewhere
            // are dropped.
            if (params != null) view.layoutParams = params
        }
    }
}
