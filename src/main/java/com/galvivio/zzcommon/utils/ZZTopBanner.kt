/*
 * Shows text banners, with an optional icon, at the top of an activity's window, one at a time per
 * activity. show() trims the text, drops it if it matches the banner on screen or one already
 * queued, adds a task and starts showNext only when nothing is showing for that activity. showNext
 * takes tasks in order and skips any whose activity is gone. showInternal adds and animates the
 * banner, then after the task's duration animates it out and calls finishTask, which clears state
 * and pulls the next task. Three weak maps keyed by activity hold the queue, a showing flag and
 * the current text, and nothing here is synchronized, so calls belong on the UI thread.
 */
package com.galvivio.zzcommon.utils

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lp.st.base.utils.blankj.PixelUtil
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.widget.TopAlignedIconLeadingMarginSpan
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.WeakHashMap
import kotlin.math.max

object ZZTopBanner {

    /**
     * Marks the banner inside the decor view so a new banner can find and remove one still
     * attached.
     */
    private const val TAG_BANNER_VIEW = "ZZ_TOP_BANNER_VIEW"
    private const val ENTER_DURATION_MS = 220L
    private const val EXIT_DURATION_MS = 180L
    private const val ENTER_OFFSET_DP = 18f
    private const val EXIT_OFFSET_DP = 14f

    /**
     * Holds the activity weakly, so a queued task does not keep a closed activity alive.
     */
    private data class Task(
        val activityRef: WeakReference<Activity>,
        val text: String,
        @DrawableRes val drawableRes: Int,
        val durationMs: Long,
        val topMarginDp: Float,
        val gapDp: Float
    )

    private val enterInterpolator = DecelerateInterpolator(1.6f)
    private val exitInterpolator = AccelerateInterpolator(1.2f)
    /**
     * Weak keys let an activity's queue and state be dropped once the activity itself is
     * collected.
     */
    private val queues = WeakHashMap<Activity, ArrayDeque<Task>>()
    private val showing = WeakHashMap<Activity, Boolean>()
    private val currentText = WeakHashMap<Activity, String?>()

    @JvmStatic
    @JvmOverloads
    fun show(
        activity: Activity,
        text: CharSequence?,
        @DrawableRes drawableRes: Int = -1,
        durationMs: Long = 2000L,
        topMarginDp: Float = 12f,
        gapDp: Float = 4f
    ) {
        /**
         * Null or whitespace-only text becomes empty and is ignored, and "  Hi " is stored as
         * "Hi".
         */
        val content = text?.toString()?.trim().orEmpty()
        if (content.isBlank()) return
        /**
         * Duplicates are matched by text alone, so the same text with another icon or duration is
         * still skipped.
         */
        if (currentText[activity] == content) return
        val queue = queues.getOrPut(activity) { ArrayDeque() }
        if (queue.any { it.text == content }) return

        queue.addLast(
            Task(
                activityRef = WeakReference(activity),
                text = content,
                drawableRes = drawableRes,
                durationMs = durationMs,
                topMarginDp = topMarginDp,
                gapDp = gapDp
            )
        )

        /**
         * A null flag for a newly seen activity counts as not showing, which starts the chain.
         */
        if (showing[activity] != true) {
            showNext(activity)
        }
    }

    private fun showNext(activity: Activity) {
        // A missing or empty queue ends the chain and resets the state so the next show() starts
        // it again.
        val queue = queues[activity] ?: run {
            showing[activity] = false
            currentText[activity] = null
            return
        }
        val task = queue.pollFirst() ?: run {
            showing[activity] = false
            currentText[activity] = null
            return
        }
        val liveActivity = task.activityRef.get()
        // A dead activity's task is dropped by recursing to the next one, and the queue's length
        // bounds the depth.
        if (liveActivity == null || liveActivity.isFinishing || liveActivity.isDestroyed) {
            showNext(activity)
            return
        }
        showing[activity] = true
        currentText[activity] = task.text
        showInternal(liveActivity, task)
    }

    private fun showInternal(activity: Activity, task: Task) {
        // Without a ViewGroup decor nothing can be shown, so the task ends and the queue moves on.
        val decor = activity.window.decorView as? ViewGroup ?: run {
            finishTask(activity)
            return
        }
        decor.findViewWithTag<View>(TAG_BANNER_VIEW)?.let { decor.removeView(it) }

        // The decor is passed only so layout params from the layout file resolve, and the view is
        // attached later.
        val banner = LayoutInflater.from(activity).inflate(R.layout.yy_view_toast, decor, false)
        banner.tag = TAG_BANNER_VIEW

        val tvToast = banner.findViewById<TextView>(R.id.tvToast)

        val basePaddingH = PixelUtil.dip2px(12f)
        val basePaddingV = PixelUtil.dip2px(12f)
        val tailSpacePx = PixelUtil.dip2px(2f)

        val verticalPad = basePaddingV
        val leftPad = basePaddingH
        // The end side gets 2dp more than the start, so both use 12dp but the end uses 14dp.
        val rightPad = basePaddingH + tailSpacePx
        tvToast.setPadding(leftPad, verticalPad, rightPad, verticalPad)

        tvToast.includeFontPadding = false
        tvToast.setLineSpacing(0f, 1f)
        tvToast.setTextColor(ContextCompat.getColor(tvToast.context, R.color.color_222222))
        tvToast.setTextSize(14f)
        tvToast.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tvToast.paint.isFakeBoldText = true
        tvToast.maxLines = 8
        tvToast.ellipsize = TextUtils.TruncateAt.END

        val metrics = tvToast.paint.fontMetricsInt
        // Ascent is negative, so an ascent of -15 and a descent of 4 give a line height of 19px.
        val lineHeightPx = metrics.descent - metrics.ascent

        // The icon is sized to the height of one text line.
        tvToast.text = buildSpanText(
            activity = activity,
            text = task.text,
            drawableRes = task.drawableRes,
            iconSizePx = lineHeightPx,
            gapDp = task.gapDp
        )

        // With a 24dp status bar and the default 12dp margin, the banner sits 36dp from the top.
        val statusTop = getTopInset(activity, decor)
        val sidePaddingPx = PixelUtil.dip2px(16f)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            topMargin = statusTop + PixelUtil.dip2px(task.topMarginDp)
            marginStart = sidePaddingPx
            marginEnd = sidePaddingPx
        }

        decor.addView(banner, layoutParams)
        startBannerEnterAnimation(banner)

        // Line count is known only after layout, hence the post. Wrapped text widens the banner to
        // the screen width minus both 16dp margins, so at density 3 a 1080px screen gives 1080 -
        // 96 = 984px.
        tvToast.post {
            val layout = tvToast.layout ?: return@post
            val lineCount = layout.lineCount
            if (lineCount > 1 && ViewCompat.isAttachedToWindow(banner)) {
                val screenWidth = activity.resources.displayMetrics.widthPixels
                val horizontalMargins = sidePaddingPx * 2
                val adaptiveWidth = screenWidth - horizontalMargins
                (banner.layoutParams as FrameLayout.LayoutParams).also { lp ->
                    lp.width = adaptiveWidth
                    lp.marginStart = sidePaddingPx
                    lp.marginEnd = sidePaddingPx
                }
                tvToast.layoutParams = tvToast.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                banner.requestLayout()
            }
        }

        // If the banner was detached in the meantime, for example by a newer banner, the task
        // still ends so the queue keeps moving.
        banner.postDelayed({
            if (!ViewCompat.isAttachedToWindow(banner)) {
                finishTask(activity)
                return@postDelayed
            }
            startBannerExitAnimation(banner) {
                (banner.parent as? ViewGroup)?.removeView(banner)
                finishTask(activity)
            }
        }, task.durationMs)
    }

    /**
     * Every path that ends a banner comes through here, which keeps the flags and the queue in
     * step.
     */
    private fun finishTask(activity: Activity) {
        showing[activity] = false
        currentText[activity] = null
        showNext(activity)
    }

    /**
     * Takes the largest of three status-bar estimates and caps it at 64dp. Before the view is
     * attached, the insets and frame may read 0, leaving the resource value.
     */
    private fun getTopInset(activity: Activity, decor: View): Int {
        val rootInsets = ViewCompat.getRootWindowInsets(decor)
        val insetTop = rootInsets
            ?.getInsets(WindowInsetsCompat.Type.statusBars())
            ?.top
            ?: 0

        val displayFrame = Rect()
        @Suppress("DEPRECATION")
        activity.window.decorView.getWindowVisibleDisplayFrame(displayFrame)
        val frameTop = displayFrame.top

        // getIdentifier returns 0 when the resource is absent, which selects the 24dp fallback.
        val statusBarResId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val resTop = if (statusBarResId > 0) {
            activity.resources.getDimensionPixelSize(statusBarResId)
        } else {
            PixelUtil.dip2px(24f)
        }

        return max(insetTop, max(frameTop, resTop)).coerceAtMost(PixelUtil.dip2px(64f))
    }

    private fun buildSpanText(
        activity: Activity,
        text: String,
        @DrawableRes drawableRes: Int,
        iconSizePx: Int,
        gapDp: Float
    ): CharSequence {
        // -1, the default, means no icon, and an icon that cannot be loaded also falls back to
        // plain text.
        if (drawableRes == -1) return text
        val drawable = ContextCompat.getDrawable(activity, drawableRes) ?: return text
        val spannable = SpannableString(text)
        val gapPx = PixelUtil.dip2px(gapDp)
        // The span covers the whole string and receives the icon, its pixel size and the gap
        // converted to pixels.
        spannable.setSpan(
            TopAlignedIconLeadingMarginSpan(
                drawable,
                iconSizePx,
                gapPx
            ),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun startBannerEnterAnimation(target: View) {
        // Cancelling first stops an earlier animation from fighting the reset, so the banner
        // starts invisible and 18dp above its place.
        target.animate().cancel()
        target.alpha = 0f
        target.translationY = -PixelUtil.dip2px(ENTER_OFFSET_DP).toFloat()
        target.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(ENTER_DURATION_MS)
            .setInterpolator(enterInterpolator)
            .start()
    }

    private fun startBannerExitAnimation(target: View, onEnd: (() -> Unit)? = null) {
        // A detached view may never run the end action, so the callback runs at once and the queue
        // can still advance.
        if (!ViewCompat.isAttachedToWindow(target)) {
            onEnd?.invoke()
            return
        }
        target.animate().cancel()
        target.animate()
            .alpha(0f)
            .translationY(-PixelUtil.dip2px(EXIT_OFFSET_DP).toFloat())
            .setDuration(EXIT_DURATION_MS)
            .setInterpolator(exitInterpolator)
            .withEndAction { onEnd?.invoke() }
            .start()
    }
}
