/*
 * Plays user welcome messages one at a time in a single bound item view. add appends to a queue
 * capped at 240 entries and calls drain. The playing flag lets only one message animate at a time.
 * drain binds the head of the queue, waits for layout, slides the item in from the right, holds it
 * for stayDuration and slides it out to the left. It then clears playing and calls drain again,
 * which hides the whole view once the queue is empty. The destroyed flag, set by destroy when the
 * view is detached, stops every pending step and refuses new messages for good.
 */
package com.galvivio.zzsport.detail.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.VisibleForTesting
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.eventData.model.message.UserWelcomeMessageBean
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportUserWelcomeBinding

import java.util.ArrayDeque

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 用户入场欢迎条：队列中的消息依次从右侧进入、停留后向左离场
 */
class UserWelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val TAG = "UserWelcomeView"
        @JvmStatic
        @BindingAdapter(value = ["userWelcomeVipImg"])
        fun getVipImg(view: ImageView, filePath: String?) {
            // A null path loads nothing, leaving whatever image the ImageView already holds.
            filePath?.let {
                Glide.with(view.context).load(UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it)).into(view)
            }
        }
    }

    private val binding: SportUserWelcomeBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sport_user_welcome, this, true)


    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Initial capacity only; add enforces its own limit of 240.
     */
    private val queue = ArrayDeque<UserWelcomeMessageBean>(256)
    /**
     * True from the moment drain takes a message until its slide-out ends.
     */
    private var playing = false
    /**
     * Never reset, so a destroyed view ignores all later add calls even if it is attached again.
     */
    private var destroyed = false

    private val inDuration = 350L
    private val stayDuration = 1500L
    private val outDuration = 350L

    init {
        isVisible = false // 默认隐藏避免占位
        binding.userItem.root.visibility = View.GONE
    }

    private fun drain() {
        if (destroyed) return
        if (playing) return
        // An empty queue hides the container and ends the cycle.
        val next = queue.removeFirstOrNull() ?: run {
            isVisible = false
            return
        }

        playing = true
        isVisible = true
        // Rebinds the same item view for each message and applies the binding immediately so the
        // layout pass measures the new content.
        binding.userItem.setVariable(BR.item, next)
        binding.userItem.executePendingBindings()

        val view: View = binding.userItem.root.also {
            it.animate().cancel()
            it.clearAnimation()
        }
        // INVISIBLE keeps the item laid out, so its width is known, while alpha 0 hides it until
        // it is moved off screen.
        view.visibility = View.INVISIBLE
        view.alpha = 0f
        view.translationX = 0f

        view.doOnPreDraw {
            if (destroyed) return@doOnPreDraw
            // Uses the container width, or the screen width while it is still 0; for example, a
            // width of 1080 places the item 1080 px to the right.
            val w = width.takeIf { it > 0 }?.toFloat() ?: resources.displayMetrics.widthPixels.toFloat()
            view.translationX = w
            view.alpha = 1f
            view.isVisible = true

            view.animate()
                .translationX(0f)
                .setDuration(inDuration)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    // Posted through mainHandler so that destroy's removeCallbacksAndMessages
                    // cancels a pending hold.
                    mainHandler.postDelayed({
                        if (destroyed) return@postDelayed
                        // 直接“左移离场”（右侧进入、左侧离开）
                        // 距离略超出一点点
                        val end = -(view.width + 24f)
                        view.animate()
                            .translationX(end)
                            .setDuration(outDuration)
                            .setInterpolator(AccelerateInterpolator())
                            .withEndAction {
                                view.isVisible = false
                                view.translationX = 0f
                                // Cleared before calling drain, which would otherwise return at
                                // once and stall the queue.
                                playing = false
                                // 队列空则 hide
                                drain()
                            }
                            .start()
                    }, stayDuration)
                }
                .start()
        }
    }

    fun add(bean: UserWelcomeMessageBean) {
        if (destroyed) return
        // Once 240 messages are waiting, new ones are dropped silently.
        if (queue.size >= 240) return
        queue.addLast(bean)
        drain()
    }

    fun destroy() {
        destroyed = true
        // Clearing the queue and pending callbacks makes sure no further message starts after
        // destroy.
        queue.clear()
        mainHandler.removeCallbacksAndMessages(null)
        try {
            binding.userItem.root.animate().cancel()
        } catch (_: Exception) {
        }
        isVisible = false
        binding.userItem.root.isVisible = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    @VisibleForTesting
    fun test() {
        add(
            UserWelcomeMessageBean(
                4, "aaa", "64b64ca219fc8a3abe3f0d8b.png", "進來拉", null, "#FF0000"
            )
        )

        add(
            UserWelcomeMessageBean(
                1, "bbb", "64b64ca219fc8a3abe3f0d8b.png", "又來拉~", null, "#00FF00"
            )
        )
    }
}

// 取出队首元素，队列为空时返回 null
private fun <T> ArrayDeque<T>.removeFirstOrNull(): T? {
    // Empty check first, because ArrayDeque.removeFirst throws on an empty deque.
    return if (this.isEmpty()) null else removeFirst()
}
