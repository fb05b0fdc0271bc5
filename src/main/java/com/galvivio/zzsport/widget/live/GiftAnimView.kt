/*
 * Queues incoming gift events and plays them in up to GIFT_CHANNEL_COUNT sliding side channels,
 * plus a full-screen track for gifts of level 1 or higher. addGift merges repeats, sends
 * high-level gifts to niceGiftQueue and playFullScreenGift, then plays the gift in a channel or
 * adds it to giftQueue. playGift shows a gift and posts a delayed Handler message. When that
 * message fires, the channel slides out, is marked free again, and takes the next queued gift.
 * Channels, bigGiftView and the nice channel all use their enabled flag as "free", and each finish
 * path clears it back to free before pulling more work.
 */
package com.galvivio.zzsport.widget.live

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.isLandscape
import com.lp.st.base.utils.screenWidth
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.setTopMargin
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.GiftReceiver
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportNiceGiftBinding
import com.galvivio.zzsport.databinding.SportWidgetGiftViewBinding

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

import timber.log.Timber

/**
 * The channels go into this view's own channelContainer, but bigGiftView and the nice channel go
 * into giftAnimViewRequire's container, so giftAnimViewRequire must be set before those lazy views
 * are first read.
 */
class GiftAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used as the view id of bigGiftView; it is the companion object's hash code.
         */
        val BIG_GIFT_ID = hashCode()
        /**
         * addGift creates a new channel only while fewer than this many exist, because isBusy
         * reports false until then.
         */
        const val GIFT_CHANNEL_COUNT = 2
    }

    /**
     * Supplies the outside container for the full-screen views and the isExistBigGift flag; while
     * null, isExistBigGift is false and nothing is added to a container.
     */
    var giftAnimViewRequire: IGiftAnimViewRequire? = null
    /**
     * Normal gifts waiting for a free channel; its size also shortens display time in getGiftTime.
     */
    internal val giftQueue: BlockingQueue<GiftReceiver> = LinkedBlockingQueue()
    /**
     * Gifts of level 1 or higher waiting for the full-screen track; polled only by
     * playFullScreenGift.
     */
    private val niceGiftQueue: BlockingQueue<GiftReceiver> = LinkedBlockingQueue()

    /**
     * Each message has what = giftId and obj = the channel binding, so playGift can cancel exactly
     * one channel's pending slide-out.
     */
    private val giftHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val binding = msg.obj as? SportWidgetGiftViewBinding

            binding?.let { dataBinding ->
                val animatorSet = ObjectAnimator.ofFloat(
                    dataBinding.root,
                    "translationX",
                    0f,
                    dataBinding.root.measuredWidth.toFloat() + ((dataBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
                ).apply {
                    duration = 300
                    addListener(SimpleAnimationListener().apply {
                        onAnimationEnd_ {
                            // Hiding and re-enabling come before the poll, so playGift sees the
                            // channel as free and shows the next gift at once.
                            dataBinding.root.invisible()
                            dataBinding.root.isEnabled = true
                            val gift = giftQueue.poll()
                            when (gift) {
                                null -> {
                                    dataBinding.root.isEnabled = true
                                    Timber.i("礼物播报-->%s", "没有礼物播放了...")
                                }
                                else -> {
                                    playGift(dataBinding, gift)
                                }
                            }
                        }
                    })
                }
                animatorSet.start()
            }

        }
    }
    /**
     * Keys are insertion indices 0..n-1 (addGiftChannel keys by current size), so get(i) and
     * valueAt(i) return the same channel.
     */
    private val viewsArray: SparseArray<SportWidgetGiftViewBinding> = SparseArray()

    /**
     * Lazy, so the lookup runs after init has inflated the layout that contains it.
     */
    private val channelContainer: LinearLayout by lazy {
        findViewById(R.id.channelContainer)
    }

    /**
     * The first read inflates and attaches the view; if giftAnimViewRequire or its container is
     * null at that moment, it stays unattached and is not retried.
     */
    private val niceGiftChannel: SportNiceGiftBinding by lazy {
        addNiceChannel()
    }

    /**
     * Size and position come from bigGiftLayoutParams at first read; onConfigurationChanged
     * refreshes them later.
     */
    private val bigGiftView: SimpleDraweeView by lazy {

        SimpleDraweeView(context).apply {
            id = BIG_GIFT_ID

            val hierarchy = GenericDraweeHierarchyBuilder(resources).apply {
                actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            }.build()
            setHierarchy(hierarchy)
            val params = bigGiftLayoutParams
            elevation = 10f.toPX()
            giftAnimViewRequire?.containerViewToAddBigGiftView?.addView(this, params)

        }
    }

    init {
        inflate(context, R.layout.sport_layout_video_gift, this)
    }

    /**
     * A new channel starts enabled (free) and is inflated straight into channelContainer.
     */
    private fun addGiftChannel(): SportWidgetGiftViewBinding {
        val binding = DataBindingUtil.inflate<SportWidgetGiftViewBinding>(
            LayoutInflater.from(context),
            R.layout.sport_widget_gift_view,
            channelContainer,
            true
        )
        binding.root.isEnabled = true
        val tag = viewsArray.size()
        viewsArray.put(tag, binding)
        return binding
    }

    private fun addNiceChannel(): SportNiceGiftBinding {
        val binding = DataBindingUtil.inflate<SportNiceGiftBinding>(
            LayoutInflater.from(context),
            R.layout.sport_nice_gift,
            null,
            false
        )

        val constraintSet = ConstraintSet()
        // The bottom constraint of ivSecondaryGift is cleared and a 100dp top margin is set, so
        // the image hangs from the top instead of being centred vertically.
        constraintSet.clone(binding.container)
        constraintSet.clear(R.id.ivSecondaryGift, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.container)
        binding.ivSecondaryGift.setTopMargin(100.toPX())

        giftAnimViewRequire?.containerViewToAddBigGiftView?.addView(binding.root)

        return binding
    }

    /**
     * Gifts below level 1 return false. A gift matching a queued one by uid and giftId only
     * updates that entry's giftNumber; any other gift is appended. Either way a full-screen play
     * is attempted.
     */
    private fun checkHighLevelGift(gift: GiftReceiver): Boolean {
        if (!isLevelLeast(gift.giftLevel.toInt())) {
            return false
        }
        niceGiftQueue.find {
            (it.uid == gift.uid && it.giftId == gift.giftId)
        }?.let {
            it.giftNumber = gift.giftNumber
        } ?: niceGiftQueue.put(gift)

        playFullScreenGift()
        return true
    }

    private fun isLevelLeast(level: Int): Boolean {
        return level >= 1
    }

    /**
     * 看礼物队列还有没有
     * 有--> 返回
     * 没有 --> 播放小动画
     */
    private fun emulateNormal(gift: GiftReceiver) {
        if (giftQueue.isNotEmpty()) {
            return
        }
        findGiftChannel(gift.tag)?.let {
            playGift(it, gift)
        }
    }

    /**
     * Falls back to creating a channel when no tagged or free one is found.
     */
    @Synchronized
    private fun findChannel(gift: GiftReceiver): SportWidgetGiftViewBinding {
        return findGiftChannel(gift.tag) ?: addGiftChannel()
    }

    /**
     * Returns the channel tagged with tag if it appears no later than one slot after the first
     * enabled channel; otherwise the first enabled channel; otherwise null. Example: [0 enabled, 1
     * tagged] gives 1, but [0 enabled, 1 other, 2 tagged] gives 0.
     */
    private fun findGiftChannel(tag: String): SportWidgetGiftViewBinding? {
        if (viewsArray.size() == 0) {
            return null
        }
        var channel: SportWidgetGiftViewBinding? = null
        for (i in 0 until viewsArray.size()) {
            val binding = viewsArray.valueAt(i)
            if (binding.root.tag == tag) {
                channel = binding
                break
            }
            if (channel != null) {
                break
            }
            if (binding.isEnabled()) {
                channel = binding
            }
        }
        return channel
    }

    /**
     * The square side is bigGiftViewHeight clamped up to 300dp and then down to the screen width;
     * outside landscape it is also capped at 300dp and gets a 100dp top margin. Example at density
     * 3 in portrait: height 800 → 900 → min(900, 1080) → 900px.
     */
    internal val bigGiftLayoutParams: FrameLayout.LayoutParams
        get() {
            var width =
                bigGiftViewHeight.coerceAtLeast(300.toPX()).coerceAtMost(screenWidth)
            var topMargin = 0
            if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                topMargin = 100.toPX()
                width = width.coerceAtMost(300.toPX())
            }

            val layoutParams = FrameLayout.LayoutParams(width, width)
            layoutParams.topMargin = topMargin
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            return layoutParams
        }

    /**
     * In landscape the display height from PixelUtil is used; otherwise this view's own measured
     * height.
     */
    private val bigGiftViewHeight: Int
        get() = when {
            isLandscape() -> PixelUtil.getHeight()
            else -> measuredHeight
        }

    /**
     * With 2–3 queued gifts the time is 3000ms, with 4 or more 1000ms, otherwise at least 500ms;
     * the result is then capped at giftDuration seconds. Example: duration 2 and 3 queued gives
     * min(3000, 2000) = 2000ms; duration 0 always gives 0.
     */
    private fun getGiftTime(gift: GiftReceiver): Long {
        val otherGift = giftQueue.size
        val giftTime = when {
            otherGift in (2..3) -> 3000L
            otherGift >= 4 -> 1000L
            else -> 500L.coerceAtLeast(gift.giftDuration * 1000L)
        }.coerceAtMost(gift.giftDuration * 1000L)

        return giftTime
    }

    //开关礼物播放，关闭时清空队列并隐藏所有礼物
    @Synchronized
    fun toggleGift(enable: Boolean) {

        when {
            enable -> isEnabled = true

            !enable -> {
                isEnabled = false
                giftHandler.removeCallbacksAndMessages(null)
                giftQueue.clear()
                niceGiftQueue.clear()
                hideAll(false)
            }
        }
    }

    /**
     * Uses a zero-duration slide so the end listener still resets each channel to invisible and
     * free. When remove is true, the bindings are unbound and bigGiftView is removed from the
     * outside container instead of just hidden.
     */
    private fun hideAll(remove: Boolean) {

        for (i in 0 until viewsArray.size()) {
            val channel = viewsArray.valueAt(i)
            val root = channel.root
            ObjectAnimator.ofFloat(
                root,
                "translationX",
                0f,
                root.measuredWidth.toFloat() + ((root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0),
            ).apply {
                duration = 0
                addListener(SimpleAnimationListener().apply {
                    onAnimationEnd_ {
                        root.invisible()
                        root.isEnabled = true
                    }
                })
                start()
            }

            if (remove) {
                channel.unbind()
            }
        }

        if (isExistBigGift()) {
            if (remove) {
                giftAnimViewRequire?.containerViewToAddBigGiftView?.removeView(bigGiftView)
            } else {
                bigGiftView.gone()
            }
        }

        if (isExistNiceGift()) {
            if (remove) {
                niceGiftChannel.unbind()
            } else {
                niceGiftChannel.ivSecondaryGift.gone()
            }
        }

    }

    //全部出现即返回 --> true
    private fun isBusy(): Boolean {

        if (viewsArray.size() < GIFT_CHANNEL_COUNT) {
            return false
        }
        for (i in 0 until viewsArray.size()) {
            val channel = viewsArray.get(i)
            if (channel.isEnabled()) {
                return false
            }
        }
        return true
    }

    /**
     * True only when the channel found is the tagged one, not merely a free channel.
     */
    private fun isPlaying(gift: GiftReceiver): Boolean {
        return findGiftChannel(gift.tag)?.root?.tag == gift.tag
    }

    private fun isExistBigGift(): Boolean {
        return giftAnimViewRequire?.isExistBigGift ?: false
    }

    /**
     * Always false, so hideAll never touches the nice channel and isNiceBusy depends only on
     * bigGiftView.
     */
    private fun isExistNiceGift(): Boolean {
        return false
    }

    private fun isNiceBusy(): Boolean {
        return (isExistBigGift() && !bigGiftView.isEnabled) || (isExistNiceGift() && !niceGiftChannel.isEnabled())
    }

    //定制有动画的礼物，播完动画后 它与with下面的view从屏幕中消失
    internal fun playFullScreenGift() {
        if (isNiceBusy()) {
            return
        }
        val gift = niceGiftQueue.poll() ?: return

        when {
            gift.giftLevel.toInt() == 1 -> {
                with(niceGiftChannel) {
                    // If the nice channel is busy, the gift goes back to the tail of the queue.
                    if (!this.isEnabled()) {
                        niceGiftQueue.put(gift)
                    } else {
                        if (isEnabled) {
                            val url = gift.photoId.orEmpty()
                            // Marks the nice channel busy until the delayed cleanup below.
                            root.isEnabled = false

                            ivSecondaryGift.visible()

                            val liveImageUrl = LiveRepo.getLiveImageUrl(url)
                            ImageLoader.request
                                .display(niceGiftChannel.ivSecondaryGift.context, niceGiftChannel.ivSecondaryGift, liveImageUrl)

                            val scaleX =
                                ObjectAnimator.ofFloat(niceGiftChannel.ivSecondaryGift, "scaleX", 1f, 2f)
                            val scaleY =
                                ObjectAnimator.ofFloat(niceGiftChannel.ivSecondaryGift, "scaleY", 1f, 2f)
                            // Both axes scale from 1x to 2x over 1500ms. Cleanup then runs 500ms
                            // after the end, so each level-1 gift holds the track for about two
                            // seconds.
                            AnimatorSet().apply {
                                duration = 1500
                                interpolator = showSecondaryGiftInterpolator
                                addListener(SimpleAnimationListener().apply {
                                    onAnimationEnd_ {
                                        this@with.root.postDelayed({
                                            root.isEnabled = true
                                            ivSecondaryGift.gone()
                                            playFullScreenGift()
                                        }, 500)
                                    }
                                })

                                playTogether(scaleX, scaleY)
                                start()
                            }

                            // The same gift is also shown in a side channel when no normal gifts
                            // are waiting.
                            emulateNormal(gift)
                        }
                    }
                }
            }
            else -> {
                with(bigGiftView) {
                    // A busy bigGiftView sends the gift back to the tail of niceGiftQueue.
                    if (!isEnabled) {
                        niceGiftQueue.put(gift)
                    } else if (this@GiftAnimView.isEnabled) {
                        // Without a full-screen image the gift is skipped and the next one is
                        // tried, but it still reaches emulateNormal.
                        if (!gift.fullScreenPhotoId.isNullOrEmpty()) {
                            this.isEnabled = false
                            if (this.visibility != View.VISIBLE) {
                                this.visible()
                            }

                            val uri =
                                Uri.parse(LiveRepo.getLiveImageUrl(gift.fullScreenPhotoId.orEmpty()))
                            Timber.i("礼物播报：%s", uri.toString())
                            val controllerListener = object : BaseControllerListener<ImageInfo>() {
                                override fun onFinalImageSet(
                                    id: String,
                                    imageInfo: ImageInfo?,
                                    animatable: Animatable?
                                ) {
                                    // For an AnimatedDrawable2, freeing the view and continuing
                                    // happen in its stop listener. The 3000ms timer below stops
                                    // it, so one full-screen animation lasts at most about three
                                    // seconds.
                                    if (animatable is AnimatedDrawable2) {
                                        animatable.setAnimationListener(FrescoAnimationListener().apply {
                                            onAnimationStop_ {
                                                this@with.isEnabled = true
                                                this@with.gone()
                                                playFullScreenGift()
                                            }
                                        })
                                    }
                                    animatable?.start()
                                    this@with.postDelayed({
                                        // When the final image has no animation, the timer itself
                                        // frees the view and moves on.
                                        if (animatable == null) {
                                            this@with.isEnabled = true
                                            this@with.gone()
                                            playFullScreenGift()
                                        } else {
                                            animatable.stop()
                                        }
                                    }, 3000)
                                }

                                // On a final load failure the view is freed and the chain
                                // continues, so one bad image does not block the queue.
                                override fun onFailure(id: String?, throwable: Throwable) {
                                    throwable.printStackTrace()
                                    this@with.post {
                                        this@with.isEnabled = true
                                        this@with.gone()
                                        playFullScreenGift()
                                    }
                                }

                                // Intermediate failures are only logged; only onFailure frees the
                                // view.
                                override fun onIntermediateImageFailed(
                                    id: String?,
                                    throwable: Throwable
                                ) {
                                    throwable.printStackTrace()
                                }
                            }
                            val controller = Fresco.newDraweeControllerBuilder()
                                .setUri(uri)
                                .setAutoPlayAnimations(false)
                                .setControllerListener(controllerListener)
                                .build()
                            this.controller = controller
                        } else {
                            playFullScreenGift()
                        }
                        emulateNormal(gift)
                    }
                }
            }
        }
    }

    @Synchronized
    internal fun playGift(channel: SportWidgetGiftViewBinding, gift: GiftReceiver) {
        if (!isEnabled) {
            return
        }

        when {
            channel.isEnabled() -> {
            }

            else -> {
                if (channel.root.tag != gift.tag) {
                    giftQueue.put(gift)
                    return
                }

                giftHandler.removeMessages(gift.giftId, channel)
            }
        }
        channel.showGift(gift)
        val giftTime = getGiftTime(gift)
        val msg = giftHandler.obtainMessage(gift.giftId, channel)
        giftHandler.sendMessageDelayed(msg, giftTime)

    }

    /**
     * A gift matching a queued one by uid and giftId only updates its giftNumber. Otherwise
     * high-level gifts also start the full-screen track and then continue into the normal channel
     * path. They are queued only when all channels are busy and none shows this tag.
     */
    fun addGift(gift: GiftReceiver) {
        if (giftQueue.find {
                (it.uid == gift.uid && it.giftId == gift.giftId)
            }?.also {
                it.giftNumber = gift.giftNumber
            } != null) {
            return
        }
        checkHighLevelGift(gift) //     true ---> 此为高等级礼物， 走第二套动画
        if (isBusy() && !isPlaying(gift)) {
            giftQueue.put(gift)
            return
        }
        playGift(findChannel(gift), gift)
    }

    override fun detachAllViewsFromParent() {
        super.detachAllViewsFromParent()
        hideAll(true)
    }

    /**
     * Pending slide-out messages are dropped before the views are unbound, so no handler callback
     * touches an unbound channel.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        giftHandler.removeCallbacksAndMessages(null)
        hideAll(true)
    }

    /**
     * Recomputes the big gift's size after rotation, since bigGiftLayoutParams depends on
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        if (isExistBigGift()) {
            bigGiftView.layoutParams = bigGiftLayoutParams
        }
    }

}

/**
 * A cubic curve with control points (0, 0.7) and (0.1, 1): the scale rises fast at first and eases
 * into its end value.
 */
private val showSecondaryGiftInterpolator = PathInterpolator(0f, 0.7f, 0.1f, 1f)
