package com.lp.st.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

/**
 * An int animator from [from] to [to] over [duration] ms. [onUpdate] gets every frame's value and
 * [onEnd] runs once the animation ends (also after a cancel). The caller starts it.
 */
fun animateValues(
    from: Int,
    to: Int,
    duration: Long,
    onUpdate: (currentValue: Int) -> Unit,
    onEnd: () -> Unit = {}
): ValueAnimator {
    return ValueAnimator.ofInt(from, to).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
        addUpdateListener { onUpdate(it.animatedValue as Int) }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
    }
}
