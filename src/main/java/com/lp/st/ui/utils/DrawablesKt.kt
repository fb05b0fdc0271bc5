package com.lp.st.ui.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Returns a tinted copy of [drawable]; the drawable passed in (and others sharing its constant
 * state) keeps its colours.
 */
fun tintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
    val copy = drawable.constantState?.newDrawable()?.mutate() ?: drawable.mutate()
    val wrapped = DrawableCompat.wrap(copy)
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}

/**
 * Replaces this view's background with a rounded shape of the same colour.
 *
 * The colour is taken from the current background (a plain colour or a shape); any other kind of
 * background, or none, gives a transparent fill. [radii] (8 values, as [UIRadiusPosition]
 * returns them) wins over [radius]; with neither the corners stay square. A stroke is drawn only
 * when [strokeWidth] is above 0.
 */
fun View.setBackgroundRadiusShape(
    radius: Float? = null,
    radii: FloatArray? = null,
    @ColorInt strokeColor: Int = 0,
    strokeWidth: Float = 0f
) {
    val shape = GradientDrawable()
    when (val current = background) {
        is ColorDrawable -> shape.setColor(current.color)
        is GradientDrawable -> shape.color = current.color
        else -> shape.setColor(0)
    }
    when {
        radii != null -> shape.cornerRadii = radii
        radius != null -> shape.cornerRadius = radius
    }
    if (strokeWidth > 0f) {
        shape.setStroke(strokeWidth.toInt(), strokeColor)
    }
    background = shape
}
