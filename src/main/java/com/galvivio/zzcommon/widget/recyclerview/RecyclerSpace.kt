package com.galvivio.zzcommon.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] px around every item, half on each side, so two neighbours are [space] apart and the
 * outer items keep half of it to the list's edge.
 */
class RecyclerSpace(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val half = space / 2
        outRect.set(half, half, space - half, space - half)
    }
}
