package com.galvivio.zzsport.leaguefilter

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays tags out left to right and wraps to a new line when the next tag does not fit. At most
 * [maxLineNum] lines are shown; [maxVisiableCount] is how many tags fit in them, and
 * [onVisibilityItemCountCalculated] runs (posted, outside the layout pass) each time that number
 * changes. Before the first layout every item counts as visible.
 */
class TagLayoutManager private constructor(
    private val borderHor: Int,
    private val borderVer: Int,
    private val nestedScrollingEnabled: Boolean,
    private val maxLineNum: Int,
    private val onVisibilityItemCountCalculated: () -> Unit,
) : RecyclerView.LayoutManager() {

    var maxVisiableCount: Int = Int.MAX_VALUE
        private set

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean = true

    // The tags never scroll: the parent scrolls them when nested scrolling is on.
    override fun canScrollVertically(): Boolean = false

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.isNestedScrollingEnabled = nestedScrollingEnabled
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) {
            updateVisibleCount(0)
            return
        }
        val left = paddingLeft
        val right = width - paddingRight
        var x = left
        var y = paddingTop
        var lineHeight = 0
        var line = 1
        var visible = 0
        for (position in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val w = getDecoratedMeasuredWidth(child)
            val h = getDecoratedMeasuredHeight(child)
            // A tag wider than the rest of the line starts a new line, unless it is the first on
            // its line.
            if (x > left && x + w > right) {
                line++
                if (line > maxLineNum) {
                    removeAndRecycleView(child, recycler)
                    break
                }
                x = left
                y += lineHeight + borderVer
                lineHeight = 0
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h)
            x += w + borderHor
            lineHeight = maxOf(lineHeight, h)
            visible++
        }
        updateVisibleCount(visible)
    }

    private fun updateVisibleCount(count: Int) {
        if (count == maxVisiableCount) {
            return
        }
        maxVisiableCount = count
        // Posted: the callback notifies the adapter, which may not happen during a layout pass.
        postOnAnimation { onVisibilityItemCountCalculated() }
    }

    private fun postOnAnimation(action: () -> Unit) {
        val runnable = Runnable { action() }
        if (childCount > 0) {
            getChildAt(0)?.post(runnable)
        } else {
            super.postOnAnimation(runnable)
        }
    }

    class Builder {
        private var borderHor = 0
        private var borderVer = 0
        private var nestedScrollingEnabled = true
        private var maxLineNum = Int.MAX_VALUE

        fun setBorderHor(borderHor: Int) = apply { this.borderHor = borderHor }

        fun setBorderVer(borderVer: Int) = apply { this.borderVer = borderVer }

        fun setNestedScrollingEnabled(enabled: Boolean) = apply { nestedScrollingEnabled = enabled }

        fun setMaxLineNum(maxLineNum: Int) = apply { this.maxLineNum = maxLineNum }

        fun create(onVisibilityItemCountCalculated: () -> Unit): TagLayoutManager {
            return TagLayoutManager(
                borderHor,
                borderVer,
                nestedScrollingEnabled,
                maxLineNum,
                onVisibilityItemCountCalculated
            )
        }
    }
}
