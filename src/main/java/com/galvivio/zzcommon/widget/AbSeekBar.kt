/*
 * Draws a seek bar whose current progress value, followed by a percent sign, is painted over the
 * thumb on every draw pass. One centred, anti-aliased paint is built per instance and reused on
 * each frame.
 */
package com.galvivio.zzcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.utils.FontManager

class AbSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val paint = Paint().apply {
        textAlign = Paint.Align.CENTER
        typeface = FontManager.getTypeface(R.font.dinpro_bold)
        color = ContextCompat.getColor(context, R.color.color_FFFFFF)
        isAntiAlias = true
        textSize = context.resources.getDimension(R.dimen.sp14)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // The base class draws the track and thumb first, so the text drawn afterwards sits on top
        // of the thumb.
        super.onDraw(canvas)
        canvas.save()

        // Draw the progress percentage centred on the thumb
        val bounds = thumb.bounds
        val x = bounds.left + (bounds.width() / 2f)
        // Subtracting the negative ascent turns the thumb top into a text baseline, and half the
        // spare height centres the text. For example, a thumb 40 tall with ascent -13 and descent
        // 4 gives y = top + 13 + 11.5.
        val y =
            bounds.top - paint.ascent() + (bounds.height() - (paint.descent() - paint.ascent())) / 2f
        // The raw progress is printed, so the number equals a percentage only when max is 100.
        canvas.drawText("${progress}%", x, y, paint)

        canvas.restore()
    }
}
