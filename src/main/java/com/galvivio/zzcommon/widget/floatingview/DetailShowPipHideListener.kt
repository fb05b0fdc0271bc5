/*
 * Animator listener that sets the flExitPip frame to GONE when an animation ends; the start,
 * cancel and repeat callbacks do nothing.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

class DetailShowPipHideListener(private val flExitPip: FrameLayout) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        flExitPip.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
