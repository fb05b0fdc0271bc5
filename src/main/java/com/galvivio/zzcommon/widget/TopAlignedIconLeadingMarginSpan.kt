/*
 * Indents every line of a paragraph by the icon size plus the gap and draws a square icon in that
 * margin beside the first line, with the icon's top at the font's ascent.
 */
package com.galvivio.zzcommon.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.style.LeadingMarginSpan

class TopAlignedIconLeadingMarginSpan(
    private val icon: Drawable,
    private val iconSizePx: Int,
    private val gapPx: Int
) : LeadingMarginSpan.LeadingMarginSpan2 {
    private val leading = iconSizePx + gapPx

    override fun getLeadingMargin(first: Boolean): Int = leading

    /**
     * Applies the same margin to all lines, not only the first.
     */
    override fun getLeadingMarginLineCount(): Int = Int.MAX_VALUE

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        // Draws only for the line starting at text offset 0, so the icon appears once.
        if (start != 0) return
        // The ascent is negative, e.g. baseline 40 with ascent -30 puts the top at 10.
        val iconTop = baseline + p.fontMetricsInt.ascent
        // For right-to-left text the icon extends leftward from x.
        val left = if (dir < 0) x - iconSizePx else x
        icon.setBounds(left, iconTop, left + iconSizePx, iconTop + iconSizePx)
        icon.draw(c)
    }
}
