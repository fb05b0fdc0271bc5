/*
 * Runs a circular reveal on animView that grows from a quarter of the radius needed to cover the
 * view up to that full radius. The center is the given touch point in animView's local
 * coordinates, or else the triggerView center clamped into animView's bounds. The optional end
 * listener runs when the reveal finishes.
 */
package com.lp.st.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Point
import android.view.View
import android.view.ViewAnimationUtils

object CircularAnim {

    fun rippleAnimStart(animView: View, triggerView: View,
                        touchPoint: Point? = null,
                        perfectMills: Long = 100, endListener: (() -> Unit)? = null) {
        // A running view Animation is cancelled and the view hidden before the reveal makes it
        // visible again.
        animView.animation?.let {
            it.cancel()
            animView.visibility = View.INVISIBLE
        }

        val location = Point(0, 0)
        if (touchPoint == null) {
            val triggerViewLoc = IntArray(2)
            triggerView.getLocationInWindow(triggerViewLoc)
            val triggerViewCenterX = triggerViewLoc[0] + triggerView.width / 2
            val triggerViewCenterY = triggerViewLoc[1] + triggerView.height / 2

            val animViewLoc = IntArray(2)
            animView.getLocationInWindow(animViewLoc)
            val animViewStartX = animViewLoc[0]
            val animViewStartY = animViewLoc[1]

            // The trigger center is clamped to animView's window rectangle and then made relative
            // to animView, so a trigger outside the view starts the reveal from its nearest edge.
            val touchX = Math.max(animViewStartX, triggerViewCenterX)
            val touchXInWindow = Math.min(touchX, animViewStartX + animView.getWidth())
            val touchY = Math.max(animViewStartY, triggerViewCenterY)
            val touchYInWindow = Math.min(touchY, animViewStartY + animView.getHeight())

            location.x = touchXInWindow - animViewStartX
            location.y = touchYInWindow - animViewStartY
        } else {
            location.x = touchPoint.x
            location.y = touchPoint.y
        }

        // The radius reaches the farthest corner. For a 100×200 view centered at (30,50): dx=70,
        // dy=150, sqrt(27400)≈165, plus 1 gives 166, and the reveal starts at 41.5.
        val dx = Math.max(location.x, animView.width - location.x)
        val dy = Math.max(location.y, animView.height - location.y)
        val maxRadius = Math.sqrt((dx*dx + dy*dy).toDouble()).toInt() + 1
        val animator = ViewAnimationUtils.createCircularReveal(animView, location.x, location.y, maxRadius / 4f, maxRadius.toFloat())
        animView.visibility = View.VISIBLE
        animator.duration = perfectMills
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val listener = endListener
                listener?.invoke()
            }
        })
        animator.start()
    }

}
