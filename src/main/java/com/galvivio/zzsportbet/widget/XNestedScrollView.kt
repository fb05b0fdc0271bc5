/*
 * Extends NestedScrollView with a flag, settable from a data-binding layout attribute, that
 * decides who gets touches: when on, this view takes every touch and swallows it without
 * scrolling; when off, touches go to children first.
 */
package com.galvivio.zzsportbet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

class XNestedScrollView : NestedScrollView {
    /**
     * Defaults to true, so scrolling and child touches stay blocked until a layout or caller turns
     * it off.
     */
    var isInterceptTouchEvent: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    companion object {
        // Lets a layout bind the flag through the isInterceptTouchEvent attribute.
        @BindingAdapter("isInterceptTouchEvent")
        @JvmStatic
        fun setIsInterceptTouchEvent(
            xConstrainLayout: XNestedScrollView,
            isInterceptTouchEvent: Boolean
        ) {
            xConstrainLayout.isInterceptTouchEvent = isInterceptTouchEvent
        }
    }

    override fun isScreenReaderFocusable(): Boolean {
        return super.isScreenReaderFocusable()
    }

    /**
     * Returns the flag as is, so with it off this view never takes a gesture, even a drag, away
     * from a child.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isInterceptTouchEvent
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns without calling super, so no scroll or fling happens while the flag is on.
        if (isInterceptTouchEvent) {
            return true
        }
        return super.onTouchEvent(event)
    }
}
