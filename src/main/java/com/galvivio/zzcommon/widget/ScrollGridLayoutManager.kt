/*
 * GridLayoutManager whose horizontal scrolling stays off until canScroll is set to true; vertical
 * scrolling is inherited unchanged.
 */
package com.galvivio.zzcommon.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 功能描述：可通过canScroll控制横向滚动的GridLayoutManager
 */
class ScrollGridLayoutManager(context: Context, spanCount: Int = 1) : GridLayoutManager(context, spanCount) {

    var canScroll = false

    override fun canScrollHorizontally() = canScroll
}
