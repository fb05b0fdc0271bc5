/*
 * Adds a Lottie extension that registers one AnimatorListener built from four optional lambdas,
 * each a no-op by default, so callers pass only the callbacks they need. The lambdas are
 * crossinline because they run inside the anonymous listener object, not at the call site.
 */
@file:JvmName("AnimationUtilsKt")

package com.galvivio.zzcommon.utils

import android.animation.Animator

import com.airbnb.lottie.LottieAnimationView

inline fun LottieAnimationView.addAnimListener(
    crossinline onStart: (Animator) -> Unit = {},
    crossinline onEnd: (Animator) -> Unit = {},
    crossinline onCancel: (Animator) -> Unit = {},
    crossinline onRepeat: (Animator) -> Unit = {}
) {
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = onStart(animation)
        override fun onAnimationEnd(animation: Animator) = onEnd(animation)
        override fun onAnimationCancel(animation: Animator) = onCancel(animation)
        override fun onAnimationRepeat(animation: Animator) = onRepeat(animation)
    })
}
