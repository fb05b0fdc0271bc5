/*
 * A FrameLayout that, when the ripple is enabled, adds a full-size invisible overlay child and, on
 * each press seen in onInterceptTouchEvent, starts CircularAnim on that overlay from the touch
 * point. The overlay is hidden only after both the animation's end callback and the lift or cancel
 * of the press have happened, in either order, since removeRipple checks both flags and then
 * clears them. Attributes are read before initView, so the overlay exists only if ripple was on at
 * construction. Touches are never intercepted, so children still receive them.
 */
package com.lp.st.ui.ripple

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.lp.st.ui.R
import com.lp.st.ui.utils.CircularAnim
import com.lp.st.ui.utils.UIRadiusPosition
import com.lp.st.ui.utils.setBackgroundRadiusShape

class RippleFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var bgView: View? = null

    /**
     * Set on lift or cancel; read together with rippleAnimEnd by removeRipple.
     */
    private var touchUpOrCancel = false
    private var rippleAnimEnd = false

    var radiusRipple = 0f
        set(value) {
            // During init bgView is still null, so the radius is only stored here and is applied
            // later in initView.
            if (field == value) return
            field = value
            bgView?.setBackgroundRadiusShape(
                value,
                UIRadiusPosition.getRadiusArray(radiusRipplePosition, field)
            )
        }
    var isOpenRipple = true

    var perfectMills: Long = 300
        set(value) {
            // Zero or negative durations fall back to 300, so a value of -5 becomes 300.
            field = if (value <= 0) 300 else value
        }

    private var radiusRipplePosition: Int = 0

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RippleFrameLayout)
            isOpenRipple = ta.getBoolean(R.styleable.RippleFrameLayout_isRipple, true)
            radiusRipplePosition = ta.getInt(R.styleable.RippleFrameLayout_radiusRipplePosition, 0)
            radiusRipple = ta.getDimension(R.styleable.RippleFrameLayout_radiusRipple, 0f)
            // Goes through the setter above, so a non-positive attribute value still ends up as
            // 300.
            perfectMills = ta.getInt(R.styleable.RippleFrameLayout_perfectMills, 300).toLong()
            ta.recycle()
        }
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        if (background != null) {
            setBackgroundRadiusShape(
                null,
                UIRadiusPosition.getRadiusArray(radiusRipplePosition, radiusRipple)
            )
        }
        if (isOpenRipple) {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            bgView = View(context)
            bgView?.setBackgroundResource(R.color.ripple_color)
            bgView?.visibility = INVISIBLE
            // The position read from attributes picks which corners get radiusRipple in the array.
            bgView?.setBackgroundRadiusShape(
                radiusRipple,
                UIRadiusPosition.getRadiusArray(radiusRipplePosition, radiusRipple)
            )
            bgView?.isClickable = true
            addView(bgView, params)
        }
    }

    private fun removeRipple() {
        if (rippleAnimEnd && touchUpOrCancel) {
            bgView?.visibility = INVISIBLE
            rippleAnimEnd = false
            touchUpOrCancel = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any animation still attached to the overlay when the view leaves the window.
        bgView?.animation?.cancel()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isOpenRipple) {
                    // Both flags reset on a new press, so only the lift of this press counts.
                    rippleAnimEnd = false
                    touchUpOrCancel = false
                    bgView?.let {
                        CircularAnim.rippleAnimStart(
                            it, it, Point(event.x.toInt(), event.y.toInt()), perfectMills
                        ) {
                            rippleAnimEnd = true
                            removeRipple()
                        }
                    }
                }
            }
            // If the animation is still running, this only sets the flag, and the end callback
            // hides the overlay later.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchUpOrCancel = true
                removeRipple()
            }
        }
        // Always false, so this layout only watches the touch stream and children keep getting
        // every event.
        return false
    }

}
