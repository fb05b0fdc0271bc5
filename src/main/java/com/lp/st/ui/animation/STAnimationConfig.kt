package com.lp.st.ui.animation

import android.view.View

/**
 * Builder for playing a view animation:
 * `STAnimationConfig.withSystem(STAnimationType.FadeIn).duration(400).playOn(view)`.
 * The duration defaults to [DEFAULT_DURATION] ms.
 */
class STAnimationConfig private constructor(private val animator: BaseViewAnimator) {

    private var duration: Long = DEFAULT_DURATION

    fun duration(duration: Long): STAnimationConfig {
        this.duration = duration
        return this
    }

    /**
     * Starts the animation on [target] and returns at once.
     */
    fun playOn(target: View) {
        animator.animate(target, duration)
    }

    companion object {
        const val DEFAULT_DURATION = 1000L

        /** One of the built-in animations. */
        @JvmStatic
        fun withSystem(type: STAnimationType): STAnimationConfig = STAnimationConfig(type.newAnimator())

        /** An animation of the caller's own. */
        @JvmStatic
        fun withYourself(animator: BaseViewAnimator): STAnimationConfig = STAnimationConfig(animator)
    }
}
