/*
 * Cycles through a list of HTML notices using two alternating marquee text views. startFlip stores
 * the list, clears the children and shows the first notice. showTextView switches to the other
 * child, then starts its marquee after the in-animation. When a marquee ends, its listener calls
 * onMarqueeStop, which waits a second, advances the index with wrap-around and shows the next
 * notice. The marquee-end listener and the delayed callbacks in onMarqueeStop and showTextView
 * capture flipGeneration, and startFlip bumps it, so callbacks left over from an earlier list do
 * nothing.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.annotation.AnimRes
import androidx.core.content.res.ResourcesCompat
import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.widget.floatingview.utils.DisplayUtils
import com.galvivio.zzsport.R

/**
 *   @desc: 跑马灯
 */
class ChatMarqueeFlipper(
    context: Context, attrs: AttributeSet?
) : ViewFlipper(context, attrs) {
    private val TAG = "ChatMarqueeView"

    /**
     * Milliseconds, 3000 unless the mvInterval attribute sets it; init also copies it into
     * flipInterval.
     */
    private var interval = 3000
    private var animDuration = 1000
    private var textSize = 14
    private var textColor = Color.WHITE
    private var singleLine = true
    private var isAnimStart = false
    @AnimRes
    protected var inAnimResId = R.anim.anim_bottom_in
    @AnimRes
    protected var outAnimResId = R.anim.anim_top_out
    private var position = 0
    private var typeface: Typeface? = null

    /**
     * Direction
     */
    private var direction = DIRECTION_BOTTOM_TO_TOP
    private var hasSetAnimDuration = false

    private var notices: List<CharSequence> = ArrayList()

    private var flipGeneration = 0

    init {
        init(context, attrs, 0)
        // A tap pauses the shown marquee, and 3 seconds later it resumes whichever child is
        // current at that moment.
        setOnClickListener {
            if (currentView is ChatMarqueeTextView) {
                (currentView as ChatMarqueeTextView).pauseAnim()
                handler.postDelayed({ (currentView as? ChatMarqueeTextView)?.resumeAnim() }, 3000)
            }
        }
    }

    private fun createTextView(): ChatMarqueeTextView {
        val marqueeTextView = ChatMarqueeTextView(context)

        marqueeTextView.setTextColor(textColor)
        marqueeTextView.includeFontPadding = true
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL
        marqueeTextView.layoutParams = params
        marqueeTextView.textSize = textSize.toFloat()
        marqueeTextView.isSingleLine = singleLine
        if (singleLine) {
            marqueeTextView.setSingleLine()
            marqueeTextView.maxLines = 1
        }
        typeface?.let {
            marqueeTextView.typeface = it
        }

        // Each time a text view's marquee ends, the next notice is scheduled, unless startFlip has
        // run since the view was created.
        val generation = flipGeneration
        marqueeTextView.setAnimationListener { if (generation == flipGeneration) onMarqueeStop() }

        return marqueeTextView
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.marquee_MarqueeViewStyle, defStyleAttr, 0)
        interval = typedArray.getInteger(R.styleable.marquee_MarqueeViewStyle_marquee_mvInterval, interval)
        hasSetAnimDuration = typedArray.hasValue(R.styleable.marquee_MarqueeViewStyle_marquee_mvAnimDuration)
        animDuration = typedArray.getInteger(R.styleable.marquee_MarqueeViewStyle_marquee_mvAnimDuration, animDuration)
        // When the attribute is absent this yields false, replacing the field's initial true.
        singleLine = typedArray.getBoolean(R.styleable.marquee_MarqueeViewStyle_marquee_mvSingleLine, false)

        if (typedArray.hasValue(R.styleable.marquee_MarqueeViewStyle_marquee_mvTextSize)) {
            textSize = typedArray.getDimension(R.styleable.marquee_MarqueeViewStyle_marquee_mvTextSize, textSize.toFloat()).toInt()
            // The attribute is read in pixels and turned back into sp, because createTextView
            // passes it to the TextView textSize setter, which takes sp.
            textSize = DisplayUtils.px2sp(context, textSize)
        }
        textColor = typedArray.getColor(R.styleable.marquee_MarqueeViewStyle_marquee_mvTextColor, textColor)

        val fontId = typedArray.getResourceId(R.styleable.marquee_MarqueeViewStyle_marquee_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }

        if (typedArray.hasValue(R.styleable.marquee_MarqueeViewStyle_marquee_mvDirection)) {
            direction = typedArray.getInt(R.styleable.marquee_MarqueeViewStyle_marquee_mvDirection, direction)
            // A value outside the four directions keeps the bottom-in and top-out animations from
            // the field initializers.
            when (direction) {
                DIRECTION_BOTTOM_TO_TOP -> {
                    inAnimResId = R.anim.anim_bottom_in
                    outAnimResId = R.anim.anim_top_out
                }

                DIRECTION_TOP_TO_BOTTOM -> {
                    inAnimResId = R.anim.anim_top_in
                    outAnimResId = R.anim.anim_bottom_out
                }

                DIRECTION_RIGHT_TO_LEFT -> {
                    inAnimResId = R.anim.anim_right_in
                    outAnimResId = R.anim.anim_left_out
                }

                DIRECTION_LEFT_TO_RIGHT -> {
                    inAnimResId = R.anim.anim_left_in
                    outAnimResId = R.anim.anim_right_out
                }
            }
        } else {
            inAnimResId = R.anim.anim_bottom_in
            outAnimResId = R.anim.anim_top_out
        }

        inAnimation = AnimationUtils.loadAnimation(context, inAnimResId)
        // The in-animation is fixed at 1500ms, and showTextView waits this plus 500ms, 2000ms in
        // all, before starting the marquee.
        inAnimation.duration = 1500L
        outAnimation = AnimationUtils.loadAnimation(context, outAnimResId)

        // An in-animation that starts while isAnimStart is set is cancelled, and any
        // in-animation's end clears the flag.
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (isAnimStart) {
                    animation.cancel()
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                isAnimStart = false
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        typedArray.recycle()

        flipInterval = interval
    }

    internal fun onMarqueeStop() {
        LogHelper.d("onMarqueeStop " + notices.size)
        // Captured so that a list replaced during the one-second wait is not advanced. With three
        // notices, position 2 becomes 3 and wraps to 0. If the view is detached, handler is null
        // and nothing is scheduled.
        val generation = flipGeneration
        handler?.postDelayed({
            if (generation != flipGeneration) return@postDelayed
            position++
            if (position >= notices.size) {
                position = 0
            }
            showTextView(position)
        }, 1000)
    }

    fun destroy() {
    }

    /**
     * Reads the notice index that showTextView stored as the tag of the shown child.
     */
    fun getPosition(): Int = currentView.tag as Int

    fun showTextView(position: Int) {
        // An out-of-range position, including any position on an empty list, shows nothing.
        val item = notices.getOrNull(position) ?: return

        // Alternates between child 0 and child 1. After startFlip there are no children and
        // displayedChild is 0, so index 1 is tried. A view is created at index 0, and setting
        // displayedChild to 1 wraps back to 0. The next call creates child 1, and later calls
        // reuse the two.
        val nextChildIndex = (displayedChild + 1) % 2

        val currentView = getChildAt(nextChildIndex)

        val textView: ChatMarqueeTextView = if (currentView is ChatMarqueeTextView) {
            currentView
        } else {
            LogHelper.d("create new textview")
            val marqueeTextView = createTextView()
            if (marqueeTextView.parent == null) {
                addView(marqueeTextView)
            }
            marqueeTextView
        }

        // Each notice is parsed as HTML, so its markup is rendered rather than shown as text.
        textView.text = Html.fromHtml(item.toString())
        textView.tag = position
        // Switching the displayed child lets the flipper play its out and in animations between
        // the two views.
        displayedChild = nextChildIndex
        val generation = flipGeneration
        textView.postDelayed({
            if (generation == flipGeneration) textView.startMarquee()
        }, inAnimation.duration + 500)
        LogHelper.v("startMarquee stringPos=$position viewPos=$position $item")
    }

    fun startFlip(notices: List<CharSequence>) {
        // Bumped first so callbacks pending from the previous list stop before the views are
        // cleared.
        flipGeneration++
        this.notices = notices

        removeAllViews()
        clearAnimation()

        // An empty list leaves the flipper blank and schedules nothing.
        if (notices.isEmpty()) {
            LogHelper.d("The data source cannot be empty!")
            return
        }

        position = 0

        showTextView(0)
    }

    companion object {
        /**
         * 显示方向-从下往上
         */
        private const val DIRECTION_BOTTOM_TO_TOP = 0

        /**
         * 显示方向-从上往下
         */
        private const val DIRECTION_TOP_TO_BOTTOM = 1

        /**
         * 显示方向-从右往左
         */
        private const val DIRECTION_RIGHT_TO_LEFT = 2

        /**
         * 显示方向-从左往右
         */
        private const val DIRECTION_LEFT_TO_RIGHT = 3

        private const val DEBUG = true
    }
}
