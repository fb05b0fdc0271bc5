/*
 * Span that swaps the paint's typeface for both drawing and measuring, so text width and line
 * layout match the custom font.
 */
package com.galvivio.zzcommon.widget.recharge

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val tf: Typeface) : MetricAffectingSpan() {
    private fun apply(paint: TextPaint) {
        paint.typeface = tf
    }

    override fun updateDrawState(tp: TextPaint) {
        apply(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        apply(tp)
    }
}
