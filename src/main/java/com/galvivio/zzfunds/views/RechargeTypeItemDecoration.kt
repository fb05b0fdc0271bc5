package com.galvivio.zzfunds.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.utils.extention.toPX

/**
 * Gaps of the deposit channel grid: cards are a third of the width minus 32 + 16 (see
 * RechargeTypeAdapter), i.e. an 8 dp gap between the cards of a row and between rows. With
 * [includeEdge] the outer edges of the grid get the same gap too.
 */
class RechargeTypeItemDecoration(private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    private val spacing = 8.toPX()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 3
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            outRect.top = if (position < spanCount) spacing else 0
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.top = if (position >= spanCount) spacing else 0
            outRect.bottom = 0
        }
    }
}
