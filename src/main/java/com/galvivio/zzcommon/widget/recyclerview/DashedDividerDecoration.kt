package com.galvivio.zzcommon.widget.recyclerview

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A (dashed) line between the items of a vertical list, none after the last item.
 *
 * @param marginLeft  gap between the list's left edge and the line, px
 * @param marginRight gap between the line and the list's right edge, px
 * @param dashWidth   length of one dash, px; 0 (or a 0 gap) draws a solid line
 * @param dashGap     space between two dashes, px
 * @param strokeWidth thickness of the line, px; also the space reserved between two items
 * @param color       line colour
 */
class DashedDividerDecoration(
    private val marginLeft: Int,
    private val marginRight: Int,
    private val dashWidth: Float,
    private val dashGap: Float,
    private val strokeWidth: Float,
    @ColorInt private val color: Int
) : RecyclerView.ItemDecoration() {

    constructor(
        marginLeft: Int,
        marginRight: Int,
        dashWidth: Float,
        dashGap: Float,
        strokeWidth: Int,
        @ColorInt color: Int
    ) : this(marginLeft, marginRight, dashWidth, dashGap, strokeWidth.toFloat(), color)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = this@DashedDividerDecoration.color
        strokeWidth = this@DashedDividerDecoration.strokeWidth
        if (dashWidth > 0f && dashGap > 0f) {
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }
    }
    private val path = Path()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(0, 0, 0, 0)
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = kotlin.math.ceil(strokeWidth).toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startX = (parent.paddingLeft + marginLeft).toFloat()
        val endX = (parent.width - parent.paddingRight - marginRight).toFloat()
        if (endX <= startX) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Centre of the reserved strip below the child.
            val y = child.bottom + params.bottomMargin + child.translationY + strokeWidth / 2f
            path.reset()
            path.moveTo(startX, y)
            path.lineTo(endX, y)
            c.drawPath(path, paint)
        }
    }
}
