/*
 * A TextView that wraps its background in a RippleDrawable whose mask is a rounded rectangle with
 * corner radius equal to half its height. Each onMeasure recomputes the radius and calls
 * addRipple. addRipple puts in a transparent background when none is set, then wraps the
 * background only once.
 */
package com.lp.st.ui.ripple

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lp.st.ui.R
import com.lp.st.ui.utils.UIRadiusPosition

class RippleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var radius: Float = 0f
    private var isSetRipple = false

    init {
        // Being clickable lets the view enter the pressed state that the ripple reacts to.
        isClickable = true
    }

    private fun addRipple() {
        // A zero height gives radius 0, so no ripple is added until a later measure gives a
        // positive height.
        if (radius <= 0) return
        if (background == null) {
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Stops the wrap from repeating on each onMeasure; after this point, a radius change does
        // not rebuild the drawable.
        if (background != null && !isSetRipple) {
            isSetRipple = true
            background = RippleDrawable(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.ripple_color
                    )
                ), background, getShape()
            )
        }
    }

    private fun getShape(): Drawable? {
        return if (radius == 0f) {
            null
        } else {
            ShapeDrawable(object : RectShape() {
                override fun draw(canvas: Canvas, paint: Paint) {
                    val path = Path()
                    // Width and height are read at draw time, so the mask follows the current
                    // size, e.g. 200 by 48 gives a 24 radius.
                    path.addRoundRect(
                        RectF(
                            0f,
                            0f,
                            measuredWidth.toFloat(),
                            measuredHeight.toFloat()
                        ),
                        UIRadiusPosition.getRadiusArray(
                            gradientRipple = radius
                        ),
                        Path.Direction.CW
                    )
                    canvas.drawPath(path, paint)
                }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        radius = (measuredHeight.toFloat() / 2)
        addRipple()
    }

}
