/*
 * Shows a short text hint that floats up and fades out. setText puts the text into the tvText of
 * the layout inflated into this view, then starts the animation at once. The animation moves and
 * fades the whole view.
 */
package com.galvivio.zzsport.widget.live

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportGiftConHintLayoutBinding

class GiftConHintView(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {
    private val binding: SportGiftConHintLayoutBinding =
        DataBindingUtil.inflate<SportGiftConHintLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.sport_gift_con_hint_layout,
            this,
            true
        )

    fun setText(text: CharSequence) {
        binding.tvText.text = text
        startAnim()
    }

    fun startAnim() {
        // Translation runs from the laid-out position to 33.toPX() higher. Both animators share the 1000
        // ms duration set below.
        val animatorY = ObjectAnimator.ofFloat(this, "translationY", 0f, 0f - 33.toPX()) //向上移动
        // The start values 0 and 1 are given explicitly, so each call jumps back to the rest
        // position and full opacity before animating. After the animation ends the view stays
        // shifted and fully transparent, because nothing here resets it.
        val animatorA = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f) //透明度动画
        AnimatorSet().apply {//组合动画  位移动画、透明度动画 是同时运行的
            playTogether(animatorY, animatorA)
            duration = 1000
        }.start()
    }
}
