/*
 * Frame layout whose height the user can drag between zero and originalHeight; on release it snaps
 * open or closed and reports closure through isShowRealtimeLiveData. Touch events are not
 * intercepted here: a parent must pass them to onTouch, and originalHeight must be set before
 * dragging because it bounds every move. Dragged and animated height changes both go through
 * setHeight, and the animator calls onAnimationUpdate for each frame.
 */
package com.galvivio.zzsport.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.utils.extention.setHeight
import com.galvivio.zzsport.R

class HideTouchLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultValue: Int = -1,
) : FrameLayout(context, attributeSet, defaultValue), ValueAnimator.AnimatorUpdateListener {


    /**
     * Set to false whenever the layout ends fully collapsed; nothing is reported if it is never
     * assigned.
     */
    var isShowRealtimeLiveData: MutableLiveData<Boolean>? = null
    private var isCanMove = false
    var originalHeight = 0
    var dragView: View? = null
    var downY = 0f

    /**
     * 判断该控件能否处理拖动事件
     */
    private fun isViewContains(event: MotionEvent): Boolean {
        // Uses raw screen coordinates, matching the on-screen rectangle from
        // calcViewScreenLocation.
        return if (dragView == null) {
            false
        } else calcViewScreenLocation(dragView!!).contains(event.rawX, event.rawY)
    }

    /**
     * 获取控件在屏幕中的确切位置
     */
    fun calcViewScreenLocation(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        return RectF(
            x.toFloat(), y.toFloat(), (x + view.width).toFloat(),
            (y + view.height).toFloat()
        )
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue: Int = animation.animatedValue as Int
        this.setHeight(animatedValue)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Looks up a child with id ivDrag; tapping it runs the collapse animation to height zero.
        dragView = findViewById(R.id.ivDrag)
        dragView?.setOnClickListener {
            showAndHideAnimal(0)
        }
    }

    //拖动事件
    fun onTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A drag starts only when the press lands on dragView; otherwise moves are ignored
                // until the next press.
                isCanMove = isViewContains(event)
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> if (isCanMove) {
                val moveY = event.y - downY
                // Example: with originalHeight 600 and the finger moved up 200, endY is 400. A
                // downward move is capped at 600, and an upward move of more than 600 is capped at
                // 0.
                var endY = originalHeight + moveY
                if (endY > originalHeight) {
                    endY = originalHeight.toFloat()
                } else if (endY < 0) {
                    endY = 0f
                }
                val height = height
                "$originalHeight\t$height\t$moveY\t$endY"
                this.setHeight(endY.toInt())
            }

            MotionEvent.ACTION_UP -> {
                if (isCanMove) {
                    zoonAnimal()
                }
                isCanMove = false
            }
        }
    }

    fun showAndHideAnimal(endHeight: Int) {
        // Animates from the current height to endHeight over 300 ms.
        val animator = ValueAnimator.ofInt(height, endHeight)
        animator.addUpdateListener(this)
        animator.duration = 300
        animator.start()
        // The closed state is reported after the same 300 ms delay, so it follows the collapse
        // animation.
        if (endHeight == 0) {
            postDelayed({
                isShowRealtimeLiveData?.value = false
            }, 300)
        }
    }

    fun zoonAnimal() {
        // A layout that is already closed reports closure at once without animating, and a fully
        // open one needs no change.
        if (height == 0) {
            isShowRealtimeLiveData?.value = false
            return
        } else if (height == originalHeight) {
            return
        }
        val currentHeight = height
        // A release below half height collapses the layout and any other height reopens it: with
        // originalHeight 600, a height of 250 animates to 0 and a height of 300 animates back to
        // 600.
        val endHeight = if (currentHeight < originalHeight / 2) {
            0
        } else {
            originalHeight
        }
        showAndHideAnimal(endHeight)
    }
}
