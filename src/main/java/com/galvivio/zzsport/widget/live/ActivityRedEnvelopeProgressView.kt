/*
 * Draws a rounded capsule outline whose stroked length shows the fraction of time remaining.
 * onSizeChanged rebuilds the outline and its PathMeasure, updateProgress stores a 0..1 fraction
 * and requests a redraw, and onDraw strokes the first part of the outline that matches the
 * fraction. Nothing is drawn until onSizeChanged has given the measure a length.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

internal class ActivityRedEnvelopeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progressFraction = 0f
    /**
     * The stroke is 1.75dp wide, and half of it is used as an inset so the stroke stays inside the
     * view bounds.
     */
    private val strokeWidth = resources.displayMetrics.density * 1.75f
    private val outlinePath = Path()
    private val segmentPath = Path()
    private val pathMeasure = PathMeasure()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = this@ActivityRedEnvelopeProgressView.strokeWidth
        color = 0xFFFFE46E.toInt()
    }

    fun updateProgress(totalSeconds: Long, remainingSeconds: Long) {
        // The total is at least 1 to avoid dividing by zero; e.g. total 60 with remaining 15 gives
        // 0.25, and remaining 90 clamps to 60, giving 1.
        val safeTotal = max(totalSeconds, 1L)
        val safeRemaining = remainingSeconds.coerceIn(0L, safeTotal)
        progressFraction = safeRemaining.toFloat() / safeTotal.toFloat()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = strokeWidth / 2f
        val rect = RectF(inset, inset, w - inset, h - inset)
        // A radius of half the height makes both short ends fully round.
        val radius = rect.height() / 2f
        outlinePath.reset()
        outlinePath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        pathMeasure.setPath(outlinePath, false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progressFraction <= 0f || pathMeasure.length <= 0f) {
            return
        }
        segmentPath.reset()
        val drawLength = pathMeasure.length * progressFraction
        pathMeasure.getSegment(0f, drawLength, segmentPath, true)
        canvas.drawPath(segmentPath, progressPaint)
    }
}
