/*
 * A RecyclerView whose dispatchTouchEvent always returns false without calling super, so touches
 * never reach it or its children and every event is reported as unhandled.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 用于拦截点击事件的布局
 */
class NoDispatchRecycleView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
