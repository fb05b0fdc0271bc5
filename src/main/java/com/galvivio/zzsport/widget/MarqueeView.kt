package com.galvivio.zzsport.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.BindingAdapter
import com.galvivio.zzsport.R

/**
 *   @desc: 弹幕跑马灯，逐条轮播消息
 *
 * Shows a list of messages one at a time, each scrolling in from the bottom. A single message
 * stays still; two or more are flipped every [interval] ms. The list is handed over by data
 * binding (`setMessageList`), and every change of the list shows it again from its newest entry.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private val interval = 3000
    private var messages: List<CharSequence> = emptyList()

    init {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_top_out)
        flipInterval = interval
    }

    private fun createTextView(text: CharSequence): TextView {
        val textView = TextView(context)
        textView.setTextColor(Color.WHITE)
        textView.textSize = 12f
        textView.setSingleLine()
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.text = text
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        textView.layoutParams = params
        return textView
    }

    /**
     * Replaces the shown messages. The last entry is the newest one, so it is shown first.
     */
    fun startWithList(list: List<CharSequence>) {
        messages = ArrayList(list)
        stopFlipping()
        removeAllViews()
        if (messages.isEmpty()) {
            return
        }
        messages.asReversed().forEach { addView(createTextView(it)) }
        displayedChild = 0
        if (messages.size > 1) {
            startFlipping()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (messages.size > 1) {
            startFlipping()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlipping()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("messageList")
        fun setMessageList(view: MarqueeView, list: List<CharSequence>?) {
            view.startWithList(list ?: emptyList())
        }
    }
}
