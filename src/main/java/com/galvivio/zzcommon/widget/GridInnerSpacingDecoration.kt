package com.galvivio.zzcommon.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of [spanCount] columns that is put only between items: no space before the
 * first column, after the last column, above the first row or below the last row. Each item of a
 * row gets an equal share of the horizontal spacing so that all columns keep the same width.
 */
class GridInnerSpacingDecoration(
    private val spanCount: Int,
    private val innerHorizontalSpacing: Int,
    private val innerVerticalSpacing: Int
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
        // column * spacing / spanCount on the left and the rest on the right gives every column
        // the same total offset while the outer edges stay at 0.
        outRect.left = column * innerHorizontalSpacing / spanCount
        outRect.right = innerHorizontalSpacing - (column + 1) * innerHorizontalSpacing / spanCount
        outRect.top = if (position >= spanCount) innerVerticalSpacing else 0
        outRect.bottom = 0
    }
}
