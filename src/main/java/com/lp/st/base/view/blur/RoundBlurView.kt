/*
 * Reads four corner radii from layout attributes and builds a rounded-rectangle Path covering the
 * view's current size, returned from the overridden getPath; setRadius replaces the radii later.
 */
package com.lp.st.base.view.blur

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.lp.st.base.R

class RoundBlurView(context: Context, attrs: AttributeSet?) :
    SuperRealtimeBlurView(context, attrs) {

    private var topLeftRadius = 0f

    private var topRightRadius = 0f

    private var bottomLeftRadius = 0f

    private var bottomRightRadius = 0f

    init {
        // Radii come from the SuperRealtimeBlurView styleable, and any corner left unset stays 0,
        // which is a square corner.
        context.obtainStyledAttributes(attrs, R.styleable.SuperRealtimeBlurView).apply {
            topLeftRadius = getDimension(R.styleable.SuperRealtimeBlurView_topLeftRadius, 0f)
            topRightRadius = getDimension(R.styleable.SuperRealtimeBlurView_topRightRadius, 0f)
            bottomLeftRadius = getDimension(R.styleable.SuperRealtimeBlurView_bottomLeftRadius, 0f)
            bottomRightRadius =
                getDimension(R.styleable.SuperRealtimeBlurView_bottomRightRadius, 0f)
            recycle()
        }
    }

    override fun getPath() = Path().apply {
        // Each corner takes an x and y radius pair in clockwise order from top-left, so
        // bottom-right comes before bottom-left, unlike the parameter order of setRadius.
        addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ),
            Path.Direction.CW
        )
    }

    /**
     * Omitted arguments reset their corner to 0, so setRadius(8f) rounds only the top-left corner.
     */
    @JvmOverloads
    fun setRadius(topLeft: Float = 0f, topRight: Float = 0f,
                  bottomLeft: Float = 0f, bottomRight: Float = 0f) {
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight
    }
}
