/*
 * Sets per-item offsets for a RecyclerView laid out by GridLayoutManager. Horizontal spacing is
 * split by each item's span index and span size, so every column gives up the same total width.
 * Vertical spacing goes above rows, and optionally below the last row. Items under other layout
 * managers, items without an adapter position and items with foreign layout params get no offsets
 * set.
 */
package com.galvivio.zzentertainment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * 支持横向和纵向等宽带Span
 *
 */

class GridSpacingSpanDecoration(
    /** 带宽的个数 */
    private val spanCount: Int,
    /** 横向间隔:px */
    private val hSpacePx: Int,
    /** 纵向间隔:px */
    private val vSpacePx: Int,
    /** 两边是否留边 */
    private val includeEdge: Boolean = false,
    /** 是否留出顶部间隔 */
    private val includeTopEdge: Boolean = false,
    /** 是否留出底部间隔 */
    private val includeBottomEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lm = (parent.layoutManager as? GridLayoutManager) ?: return
        val childPosition = parent.getChildAdapterPosition(view)
        if (childPosition == RecyclerView.NO_POSITION) return
        val lp = (view.layoutParams as? GridLayoutManager.LayoutParams) ?: return

        val spanIndex = lp.spanIndex
        val spanSize = lp.spanSize

        // 横向间隔(等宽的带宽)
        if (spanSize == spanCount) {
            // An item spanning the whole row gets the full edge spacing on both sides, or none.
            if (includeEdge) {
                outRect.left = hSpacePx // item occupy the full span
                outRect.right = hSpacePx
            } else {
                outRect.left = 0 // item occupy the full span
                outRect.right = 0
            }
        } else if (includeEdge) {
            // With spanCount 3 and hSpacePx 30, span indexes 0, 1 and 2 get left/right offsets of
            // 30/10, 20/20 and 10/30, so each column loses 40.
            outRect.left = hSpacePx - spanIndex * hSpacePx / spanCount
            outRect.right = (spanIndex + spanSize) * hSpacePx / spanCount
        } else {
            // The same setup without edges gives 0/20, 10/10 and 20/0, so each column loses 20 and
            // the outer sides stay flush.
            outRect.left = spanIndex * hSpacePx / spanCount
            outRect.right = hSpacePx - (spanIndex + spanSize) * hSpacePx / spanCount
        }

        // 纵向间隔
        val rowIndex = lm.spanSizeLookup.getSpanGroupIndex(childPosition, spanCount)
        // Rows are counted as span groups, so wide items are respected; coerceAtLeast keeps the
        // lookup at position 0 when the list is empty.
        val lastRowIndex = lm.spanSizeLookup.getSpanGroupIndex((state.itemCount - 1).coerceAtLeast(0), spanCount)

        // With includeTopEdge every row gets top spacing, the first included; otherwise the first
        // row sits flush.
        outRect.top = when {
            includeTopEdge -> vSpacePx
            rowIndex == 0 -> 0
            else -> vSpacePx
        }

        outRect.bottom = if (includeBottomEdge && rowIndex == lastRowIndex) {
            vSpacePx
        } else {
            0
        }
    }
}
