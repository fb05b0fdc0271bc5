package com.galvivio.zzcommon.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal [spacing] between the cells of a grid of [spanCount] columns, horizontally and vertically;
 * the outer edges of the grid get none. Every column keeps the same width because each cell of a
 * row takes an equal share of the horizontal gaps.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Every row below the first is pushed down by one gap.
        outRect.top = if (position >= spanCount) spacing else 0
        outRect.bottom = 0
    }
}
