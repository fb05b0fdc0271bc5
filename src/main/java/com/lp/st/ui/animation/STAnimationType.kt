package com.lp.st.ui.animation

import android.animation.ObjectAnimator
import android.view.View

/**
 * Animations that come with the library, for [STAnimationConfig.withSystem].
 */
enum class STAnimationType(private val factory: () -> BaseViewAnimator) {
    /** Alpha from 0 to 1. */
    FadeIn({
        object : BaseViewAnimator() {
            override fun prepare(target: View) {
                animatorAgent.playTogether(ObjectAnimator.ofFloat(target, "alpha", 0f, 1f))
            }
        }
    });

    internal fun newAnimator(): BaseViewAnimator = factory()
}
