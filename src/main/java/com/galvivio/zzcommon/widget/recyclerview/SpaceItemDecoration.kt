package com.galvivio.zzcommon.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between items only (no outer space): [spaceHorizontal] px between two neighbours of a row
 * and [spaceVertical] px between two rows. Works with a [GridLayoutManager] (rows of spanCount) and
 * with a [LinearLayoutManager] (one item per row, or per column when horizontal).
 */
class SpaceItemDecoration(
    private val spaceHorizontal: Int = 0,
    private val spaceVertical: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = lm.spanCount
                val lookup = lm.spanSizeLookup
                val column = lookup.getSpanIndex(position, spanCount)
                val row = lookup.getSpanGroupIndex(position, spanCount)
                outRect.left = column * spaceHorizontal / spanCount
                outRect.right = spaceHorizontal - (column + 1) * spaceHorizontal / spanCount
                if (row > 0) outRect.top = spaceVertical
            }
            is LinearLayoutManager -> {
                if (position > 0) {
                    if (lm.orientation == RecyclerView.HORIZONTAL) {
                        outRect.left = spaceHorizontal
                    } else {
                        outRect.top = spaceVertical
                    }
                }
            }
            else -> {
                if (position > 0) outRect.top = spaceVertical
            }
        }
    }
}
