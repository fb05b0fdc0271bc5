package com.galvivio.zzsport.detail.fragment.odds.recycleview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid layout manager of the detail odds list. Odds rows are replaced often while the list lays
 * out; a layout pass that meets an adapter change it has not seen yet ("Inconsistency detected")
 * is dropped instead of crashing, and the next pass lays the rows out again.
 */
class DetailGridLayoutParam(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Predictive animations need the pre-layout positions to match the adapter, which rapid odds
     * updates do not guarantee.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
