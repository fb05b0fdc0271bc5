package com.galvivio.zzorder.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing for cells of a fixed width [itemWidth] px: the free width of a row is shared out
 * evenly between the gaps of its columns (no outer margin); rows are [rowSpace] px apart.
 */
class GridColumnSpaceDecoration(
    private val itemWidth: Int,
    private val rowSpace: Int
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
        val lm = parent.layoutManager as? GridLayoutManager ?: run {
            if (position > 0) outRect.top = rowSpace
            return
        }
        val spanCount = lm.spanCount
        val column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
        val row = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        if (row > 0) outRect.top = rowSpace
        if (spanCount <= 1) return
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val cellWidth = width / spanCount
        // Total gap of a row, spread over (spanCount - 1) gaps; each cell gives up an equal part.
        val gap = ((width - itemWidth * spanCount) / (spanCount - 1)).coerceAtLeast(0)
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        // Keep the cell from growing wider than its own slot.
        if (outRect.left + outRect.right > cellWidth) {
            outRect.left = 0
            outRect.right = 0
        }
    }
}
