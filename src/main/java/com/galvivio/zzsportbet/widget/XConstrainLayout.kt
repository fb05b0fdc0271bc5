/*
 * ConstraintLayout that can take every touch away from its children. While isInterceptTouchEvent
 * is true, which is the default, it intercepts each event and consumes it itself. When the flag is
 * false, it never intercepts and handles its own touches the normal ConstraintLayout way.
 */
package com.galvivio.zzsportbet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@StabilityInferred(parameters = 0)
class XConstrainLayout : ConstraintLayout{

    /**
     * Starts true, so the children get no touches until a binding or caller clears it.
     */
    var isInterceptTouchEvent = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, i: Int) : super(context, attributeSet, i)

    /**
     * Returning true routes the gesture to this view's onTouchEvent instead of the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isInterceptTouchEvent
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consuming without calling super means this layout's own click listeners never fire while
        // the flag is set.
        return if (isInterceptTouchEvent) {
            true
        }else {
            super.onTouchEvent(event)
        }
    }

    companion object {
        @BindingAdapter("isInterceptTouchEvent")
        @JvmStatic
        fun setIsInterceptTouchEvent(xConstrainLayout: XConstrainLayout, isInterceptTouchEvent: Boolean) {
            // Lets layouts toggle the flag through data binding.
            xConstrainLayout.isInterceptTouchEvent = isInterceptTouchEvent
        }
    }
}
