/*
 * Draws one dashed line through the middle of the padded area along its longer side, with a stroke
 * as thick as the shorter side, so the view's own size sets both direction and thickness. The dash
 * pattern is 2dp on and 2dp off, built once from the density. setLineColorDash swaps the color and
 * asks for a redraw.
 */
package com.galvivio.zzcommon.widget.recharge

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.galvivio.zzcommon.R

/**
 * 点状虚线（充值订单步骤线、确认弹窗分隔线）。宽大于等于高时横向绘制，否则纵向绘制。
 */
class DottedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.color_E4E4E4_424243)
        pathEffect = DashPathEffect(floatArrayOf(2 * density, 2 * density), 0f)
    }

    private val path = Path()

    /**
     * 设置虚线颜色（颜色资源 id）。
     */
    fun setLineColorDash(@ColorRes colorRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Nothing is drawn when padding leaves no room.
        if (w <= 0f || h <= 0f) return
        // The path is reused across draws, so it is cleared first.
        path.reset()
        if (w >= h) {
            // E.g. a 100 by 2 px view draws a horizontal 2px-thick line at y 1.
            paint.strokeWidth = h
            val y = paddingTop + h / 2f
            path.moveTo(paddingLeft.toFloat(), y)
            path.lineTo(paddingLeft + w, y)
        } else {
            paint.strokeWidth = w
            val x = paddingLeft + w / 2f
            path.moveTo(x, paddingTop.toFloat())
            path.lineTo(x, paddingTop + h)
        }
        canvas.drawPath(path, paint)
    }
}
