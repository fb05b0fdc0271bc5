package com.galvivio.zzcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galvivio.zzcommon.R

/**
 * 虚线分割线。宽大于等于高时画横线，否则画竖线；线宽取较短的一边。
 */
class DashDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.color_E4E4E4)
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 3 * density), 0f)
    }

    private val path = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content height defaults to a 1dp hairline.
        val minHeight = (density + 0.5f).toInt()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && measuredHeight < minHeight) {
            setMeasuredDimension(measuredWidth, minHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        path.reset()
        if (w >= h) {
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
