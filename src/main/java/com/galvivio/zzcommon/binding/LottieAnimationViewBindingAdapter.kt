/*
 * Plays a raw-resource Lottie animation on a LottieAnimationView. The view's tag remembers which
 * resource is loaded, so rebinding the same id replays it without reloading.
 */
package com.galvivio.zzcommon.binding

import android.animation.Animator
import androidx.annotation.RawRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie加载适配器
 */
@StabilityInferred(parameters = 0)
object LottieAnimationViewBindingAdapter {
    @BindingAdapter(
        value = ["lottie_file", "animatorListener"],
        requireAll = false
    )
    @JvmStatic
    fun setLottieFile(
        view: LottieAnimationView,
        @RawRes resId: Int,
        animator: Animator.AnimatorListener?,
    ) {
        // Id 0 stops playback and clears the tag, so a later non-zero id always reloads.
        if (resId == 0) {
            view.cancelAnimation()
            view.tag = null
            return
        }
        if (view.tag == resId.toString()) {
            view.playAnimation()
        } else {
            view.cancelAnimation()
            view.setAnimation(resId)
            view.tag = resId.toString()
            view.playAnimation()
        }
        // A null listener leaves earlier listeners in place, while a non-null one replaces all of
        // them.
        animator?.let {
            view.removeAllAnimatorListeners()
            view.addAnimatorListener(animator)
        }
    }
}
