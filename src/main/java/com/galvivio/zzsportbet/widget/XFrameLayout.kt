/*
 * FrameLayout whose flag decides whether it swallows all touches. When the flag is set, it
 * intercepts each event before its children and consumes it without running its own click
 * handling. Otherwise it never intercepts and behaves like a plain FrameLayout, which is the
 * default.
 */
package com.galvivio.zzsportbet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter

@StabilityInferred(parameters = 0)
class XFrameLayout : FrameLayout {

    //是否自己消费点击事件 true 自己消费 false 不消费
    var isInterceptTouchEvent = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, i: Int) : super(context, attributeSet, i)

    /**
     * Returning true sends the gesture to onTouchEvent below, so children stop receiving it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isInterceptTouchEvent
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consuming without calling super means no click or long-press listeners on this layout
        // fire while the flag is set.
        return if (isInterceptTouchEvent) {
            true
        }else {
            super.onTouchEvent(event)
        }
    }

    companion object {
        @BindingAdapter("isInterceptTouchEvent")
        @JvmStatic
        fun setIsInterceptTouchEvent(frameLayout: XFrameLayout, isInterceptTouchEvent: Boolean) {
            // Bindable from layouts, so the flag can be toggled at runtime.
            frameLayout.isInterceptTouchEvent = isInterceptTouchEvent
        }
    }
}
