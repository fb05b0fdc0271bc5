/*
 * Paints a TextView's text with a horizontal two-color linear gradient and then redraws the view.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

internal object TextGradientColor : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        // The gradient spans text size times character count; for example, 14px text with 5
        // characters spans 70px, and CLAMP keeps the end color beyond that.
        val linearGradient = LinearGradient(
                0f,
                0f,
                textView.paint.textSize * textView.text.length,
                0f,
                Color.parseColor("#F4E346"),
                Color.parseColor("#EB9C63"),
                Shader.TileMode.CLAMP)
        textView.paint.shader = linearGradient
        textView.invalidate()
    }
}
