/*
 * Scrolls the text out to the left by animating the view's left padding, then eases it back in
 * from a small offset. startMarquee measures the text's natural width and sizes both animators
 * from that width and the speed. It then plays the two animators one after the other in an
 * AnimatorSet, and pauseAnim and resumeAnim act on that same set. When the second animator ends,
 * the callback given to setAnimationListener runs.
 */
package com.galvivio.zzsport.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.app.hubert.guide.util.LogUtil
import com.lp.st.base.utils.blankj.PixelUtil

class ChatMarqueeTextView(context: Context) : AppCompatTextView(context) {

    /**
     * Speed in pixels per second, converted from dp; the measured width is divided by it to get
     * each animator's duration.
     */
    private var speed = PixelUtil.dip2px(50f)

    private var animatorSet: AnimatorSet = AnimatorSet()

    private var listener: (() -> Unit)? = null

    /**
     * The values set here use the width at construction time; startMarquee replaces them and sets
     * the duration before every run.
     */
    private val anim1 = ValueAnimator().apply {
        setIntValues(0, -measuredWidth)
        interpolator = AccelerateInterpolator(0.6f)
        addUpdateListener {
            setPadding(
                animatedValue as Int, paddingTop, paddingRight, paddingBottom
            )
        }
    }

    /**
     * startMarquee overwrites the fixed 1000 ms duration and the start value, so the animator runs
     * from a tenth of the width back to 0.
     */
    private val anim2 = ValueAnimator().apply {
        setIntValues((-measuredWidth * 0.1).toInt(), 0)
        duration = 1000
        interpolator = DecelerateInterpolator(1.0f)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                listener?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        addUpdateListener {
            this@ChatMarqueeTextView.setPadding(
                animatedValue as Int, paddingTop, paddingRight, paddingBottom
            )
        }
    }

    fun pauseAnim() {
        animatorSet.pause()
    }

    fun resumeAnim() {
        animatorSet.resume()
    }

    /**
     * 传入该view动画结束的回调
     */
    fun setAnimationListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setSpeed(speed: Float) {
        this.speed = PixelUtil.dip2px(speed)
    }

    public override fun startMarquee() {
        // Mode 0 is UNSPECIFIED, so measuredWidth becomes the text's full unclipped width.
        measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
        measuredWidth.also {
            LogUtil.d("startMarquee width=$it text=$text")
            anim1.apply {
                setIntValues(0, -it)
                // Width over speed in milliseconds: 250 px at 150 px/s gives 1666 ms.
                duration = (it.toDouble() / speed * 1000).toLong()
            }
            (it * 0.1).also { km ->
                anim2.apply {
                    setIntValues(km.toInt(), 0)
                    // For a 250 px width at 150 px/s, km is 25.0 and this gives 166 ms.
                    duration = (km / speed * 1000).toLong()
                }
            }
        }
        // On API 23 and below a new set is built for every start; newer versions reuse the same
        // set.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            animatorSet = AnimatorSet()
        }
        animatorSet.apply {
            playSequentially(anim1, anim2)
            start()
        }
    }
}
