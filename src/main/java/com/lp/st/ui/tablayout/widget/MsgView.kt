package com.lp.st.ui.tablayout.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lp.st.ui.R

/**
 * Message badge of a tab: text on a rounded background.
 *
 * mv_backgroundColor, mv_strokeColor/mv_strokeWidth and mv_cornerRadius style the background;
 * with mv_isRadiusHalfHeight the radius is half the height (a pill), and with
 * mv_isWidthHeightEqual a badge narrower than it is tall is widened to a circle.
 */
class MsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val backgroundShape = GradientDrawable()
    private val bgColor: Int
    private val cornerRadius: Int
    private val strokeWidth: Int
    private val strokeColor: Int
    private val isRadiusHalfHeight: Boolean
    private val isWidthHeightEqual: Boolean

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView)
        bgColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.TRANSPARENT)
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0)
        strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0)
        strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT)
        isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false)
        isWidthHeightEqual = ta.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false)
        ta.recycle()
        backgroundShape.setColor(bgColor)
        backgroundShape.cornerRadius = cornerRadius.toFloat()
        backgroundShape.setStroke(strokeWidth, strokeColor)
        background = backgroundShape
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isWidthHeightEqual && measuredWidth < measuredHeight) {
            val size = measuredHeight
            setMeasuredDimension(size, size)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isRadiusHalfHeight) {
            backgroundShape.cornerRadius = height / 2f
        }
    }
}
