package com.lp.st.ui.animation

import android.animation.AnimatorSet
import android.view.View

/**
 * One view animation. Subclasses add their animators to [animatorAgent] in [prepare]; [animate]
 * resets the view, lets the subclass prepare, and plays the set.
 */
abstract class BaseViewAnimator {

    /** The set that [prepare] fills and [animate] plays; a fresh one for every play. */
    var animatorAgent: AnimatorSet = AnimatorSet()
        private set

    /**
     * Adds this animation's animators for [target] to [animatorAgent].
     */
    protected abstract fun prepare(target: View)

    /**
     * Restores [target] to its resting state (opaque, unscaled, unmoved, unrotated) and plays the
     * animation on it for [duration] ms. A running play of this animator is cancelled first.
     */
    internal fun animate(target: View, duration: Long) {
        animatorAgent.cancel()
        animatorAgent = AnimatorSet()
        reset(target)
        prepare(target)
        animatorAgent.setTarget(target)
        animatorAgent.duration = duration
        animatorAgent.start()
    }

    private fun reset(target: View) {
        target.alpha = 1f
        target.scaleX = 1f
        target.scaleY = 1f
        target.translationX = 0f
        target.translationY = 0f
        target.rotation = 0f
        target.rotationX = 0f
        target.rotationY = 0f
    }
}
