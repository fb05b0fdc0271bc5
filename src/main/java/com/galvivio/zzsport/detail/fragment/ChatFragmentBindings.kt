package com.galvivio.zzsport.detail.fragment

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.galvivio.zzsport.R

@BindingAdapter("unreadMsgSlide")
fun FrameLayout.bindUnreadMsgSlide(unreadMsg: String?) {
    // Null becomes empty, and surrounding whitespace is trimmed, so " 0 " also hides.
    val targetText = unreadMsg?.trim().orEmpty()
    // 作用：内容为空或为 "0" 时隐藏
    val shouldShow = targetText.isNotEmpty() && targetText != "0"
    val divMsgTvView = findViewById<TextView>(R.id.tv_chat_more_msg)
    divMsgTvView?.text = targetText

    // A hide still sliding out is VISIBLE until its end action, so the last target shown counts.
    val isVisible = visibility == View.VISIBLE && getTag(R.id.tv_chat_more_msg) != false
    // 作用：显示状态未变化时不做动画
    if (shouldShow == isVisible) return

    // 24dp, for example 72px at density 3.
    val slideDistancePx = dp(24f)
    // Cancelling first keeps a pending hide's end action from setting GONE after a show starts.
    animate().cancel()
    setTag(R.id.tv_chat_more_msg, shouldShow)

    // 作用：显示时从左侧滑入，隐藏时向右滑出
    if (shouldShow) {
        visibility = View.VISIBLE
        alpha = 0f
        translationX = -slideDistancePx
        animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(220L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
        return
    }

    animate()
        .alpha(0f)
        .translationX(slideDistancePx)
        .setDuration(180L)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .withEndAction {
            visibility = View.GONE
            // Restores alpha and offset so the view is not left faded or shifted once hidden.
            alpha = 1f
            translationX = 0f
        }
        .start()
}

private fun View.dp(value: Float): Float = value * resources.displayMetrics.density
