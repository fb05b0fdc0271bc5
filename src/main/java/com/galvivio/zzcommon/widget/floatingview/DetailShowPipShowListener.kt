/*
 * Counterpart of DetailShowPipHideListener: it makes the flExitPip frame VISIBLE as soon as an
 * animation starts, and its end, cancel and repeat callbacks do nothing.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

class DetailShowPipShowListener(private val flExitPip: FrameLayout) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        flExitPip.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
