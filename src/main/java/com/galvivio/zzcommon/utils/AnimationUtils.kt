/*
 * Provides two view animations: a count-up that fills a TextView with a number rising from zero
 * toward a target over 800 ms, and an endless, even spin of any view. The count-up works through a
 * custom evaluator that writes the text as a side effect. The count-up animator is started and not
 * returned. The spin animator is started and returned so the caller can cancel it.
 */
package com.galvivio.zzcommon.utils

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.lp.st.base.utils.MathHelper

object AnimationUtils {
        /**
         * Passed to ValueAnimator.ofObject together with a TextView as the only value, so that
         * TextView reaches evaluate as endValue. The animated value itself is never used.
         */
        class TextViewEvaluator(
            var value : Double,
        ) : TypeEvaluator<Any> {
            override fun evaluate(
                fraction: Float,
                startValue: Any?,
                endValue: Any?
            ): Any? {
                // For value 100 and fraction 0.5, the text becomes
                // MathHelper.convert2Double(50.0). A null or non-TextView target is skipped, and
                // startValue is passed back unchanged.
                if (endValue is TextView) {
                    endValue.text = MathHelper.convert2Double(value * fraction)
                }
                return startValue
            }
    }
    /*
        给TextView加数据
     */
    fun addTextViewAddAnim(tv: TextView?, value: Double) {

        ValueAnimator.ofObject(
            TextViewEvaluator(value),
            tv
        ).apply {
            // The animation runs for a fixed 800 ms, whatever the size of value.
            duration = 800
        }.start()
    }
    fun viewRotationAnim(targetView: View, duration: Long = 300): ObjectAnimator {
        return ObjectAnimator.ofFloat(targetView, "rotation", 0f, 360f).apply {
            this.duration = duration
            // Duration is the time for one full turn, and the turns repeat until the returned
            // animator is cancelled.
            repeatCount = ObjectAnimator.INFINITE
            // 线性插值，匀速旋转
            interpolator = LinearInterpolator()
            start()
        }
    }
}
