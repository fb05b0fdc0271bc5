package com.galvivio.zzcommon.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.zzcommon.R

/**
 * Divider for a vertical list: a line of [dividerHeight] px in [colorRes] between two items (none
 * after the last one).
 *
 * - [leftPadding] / [rightPadding]: how far the drawn line stays from the list's left/right edge.
 * - [topdp] / [bottom]: extra space above the first item and below the last item.
 * - [left] / [right]: horizontal inset of every item.
 */
class LinearItemDecoration @JvmOverloads constructor(
    @ColorRes private val colorRes: Int = R.color.divide_line_v2,
    private val dividerHeight: Int = 1,
    private val leftPadding: Int = 0,
    private val rightPadding: Int = 0,
    private val topdp: Int = 0,
    private val bottom: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var resolvedColor: Int? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        outRect.left = left
        outRect.right = right
        outRect.top = if (position == 0) topdp else 0
        outRect.bottom = if (position == count - 1) bottom else dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerHeight <= 0) return
        val color = resolvedColor ?: ContextCompat.getColor(parent.context, colorRes).also {
            resolvedColor = it
        }
        // A transparent divider is only spacing: nothing to draw.
        if (color ushr 24 == 0) return
        paint.color = color
        val lineLeft = (parent.paddingLeft + leftPadding).toFloat()
        val lineRight = (parent.width - parent.paddingRight - rightPadding).toFloat()
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + child.translationY
            c.drawRect(lineLeft, top, lineRight, top + dividerHeight, paint)
        }
    }
}
