/*
 * Shows live-room gift broadcasts. Normal gifts play in up to CHANNEL_COUNT row channels, and
 * gifts of level 1 or higher also go through a second queue to a pulsing secondary image or a
 * full-screen drawee. addGift merges repeats by uid and giftId, then picks a row by tag or queues
 * the gift. playGift shows the gift and schedules a delayed main-thread message; that message
 * slides the row out, frees it and plays the next queued gift in the same row. Rows, the nice
 * channel root and the big view are marked free by setting enabled to true, and this view's own
 * enabled flag, set by toggleGift, gates playback.
 */
package com.galvivio.zzsport.widget.live

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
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
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.isLandscape
import com.lp.st.base.utils.screenWidth
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.GiftReceiver
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportNiceGiftBinding
import com.galvivio.zzsport.databinding.SportWidgetGiftViewBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import timber.log.Timber

class UserEnteringAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Row limit: isBusy reports busy only once this many rows exist and none is free.
     */
    val CHANNEL_COUNT = 2
    /**
     * Id given to the full-screen drawee view, taken from this view's hashCode() at construction.
     */
    val BIG_GIFT_ID = hashCode()

    /**
     * Normal gifts waiting for a row. addGift merges a repeat from the same uid and giftId by
     * updating giftNumber instead of adding an entry.
     */
    private val queue: BlockingQueue<GiftReceiver> = LinkedBlockingQueue()
    /**
     * Gifts of level 1 or higher waiting for the secondary image or the full-screen view, drained
     * one at a time by playFullScreenGift.
     */
    private val niceGiftQueue: BlockingQueue<GiftReceiver> = LinkedBlockingQueue()

    init {
        View.inflate(context, R.layout.sport_layout_video_gift, this)
    }

    private val channelContainer by lazy { findViewById<LinearLayout>(R.id.channelContainer) }

    /**
     * Runs on the main thread. Each message comes from playGift with what = giftId and obj = the
     * row binding, sent after the gift's display time.
     */
    private val giftHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val giftChannel = msg.obj as? SportWidgetGiftViewBinding
            giftChannel?.let { gc ->
                val v = gc.root
                val translationX = 0f
                // Slide distance is the measured width plus the right margin, so the row leaves
                // fully; e.g. width 600 and margin 20 move it 620px to the right.
                val moveX = v.measuredWidth + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
                ObjectAnimator.ofFloat(v, "translationX", translationX, moveX.toFloat()).apply {
                    duration = 300
                    addListener(SimpleAnimationListener().apply {
                        // When the slide ends the row is hidden and freed, then takes the next
                        // queued gift of any tag, so the queue drains row by row.
                        onAnimationEnd_ {
                            v.invisible()
                            v.isEnabled = true
                            val gift = queue.poll()
                            if (gift == null) {
                                gc.root.isEnabled = true
                                Timber.i("礼物播报-->%s", "没有礼物播放了...")
                            } else {
                                playGift(gc, gift)
                            }
                        }
                    })
                    start()
                }
            }
        }
    }

    /**
     * Rows keyed 0, 1, ... in creation order, so get(index) and valueAt(index) address the same
     * entries.
     */
    private val viewsArray = SparseArray<SportWidgetGiftViewBinding>()

    /**
     * Inflates a new row into channelContainer, marks its root free and stores it under the next
     * key; the caller plays on the returned binding at once.
     */
    private fun addGiftChannel(): SportWidgetGiftViewBinding {
        return DataBindingUtil.inflate<SportWidgetGiftViewBinding>(
            LayoutInflater.from(context), R.layout.sport_widget_gift_view, channelContainer, true
        ).apply {
            root.isEnabled = true
            val index = viewsArray.size()
            viewsArray.put(index, this)
        }
    }

    /**
     * Created on first use, which inflates sport_nice_gift and attaches it to this view.
     */
    private val niceGiftChannel by lazy { addNiceChannel() }

    private fun addNiceChannel(): SportNiceGiftBinding {
        val b = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.sport_nice_gift,
            this,
            true
        )
        return (b as SportNiceGiftBinding)
    }

    /**
     * First access builds the drawee and adds it to the host activity's coordinator layout, so the
     * context must be an EventDetailActivity or the cast throws. Elevation lifts it above sibling
     * content.
     */
    private val bigGiftView by lazy {
        SimpleDraweeView(context).apply {
            id = BIG_GIFT_ID
            val g = GenericDraweeHierarchyBuilder(resources)
                .apply { setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER) }
                .build()
            hierarchy = g

            val newLayoutParams = bigGiftLayoutParams
            setElevation(10f.toPX().toFloat())
            (context as EventDetailActivity)
                .findViewById<CoordinatorLayout>(R.id.matchCoordinatorLayoutRoot)
                .addView(this@apply, newLayoutParams)
        }
    }

    /**
     * Portrait uses this view's measured height; landscape uses PixelUtil.getHeight().
     */
    private val bigGiftViewHeight
        get() = if (!isLandscape())
            measuredHeight else PixelUtil.getHeight()

    /**
     * Square box: side = min(screenWidth, max(height, 300.toPX())), capped again at 300.toPX()
     * with a 100.toPX() top margin when not landscape. E.g. if 300.toPX() is 900, portrait height
     * 400 and width 1080 give 900. Landscape height 1080 and width 2340 give 1080 with no margin.
     */
    private val bigGiftLayoutParams: CoordinatorLayout.LayoutParams
        get() {
            val p = bigGiftViewHeight.coerceAtLeast(300.toPX())
            var size = screenWidth.coerceAtMost(p)
            var topMargin = 0
            if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                size = size.coerceAtMost(300.toPX())
                topMargin = 100.toPX()
            }
            val lp = CoordinatorLayout.LayoutParams(size, size)
            lp.topMargin = topMargin
            lp.gravity = Gravity.CENTER_HORIZONTAL
            return lp
        }

    /**
     * Synchronized on this view, together with findChannel and toggleGift. A disabled view drops
     * the gift without queuing it.
     */
    @Synchronized
    private fun playGift(
        giftChannel: SportWidgetGiftViewBinding, gift: GiftReceiver
    ) {
        if (!isEnabled) return
        if (!giftChannel.isEnabled()) {
            // 渠道忙时只续播同一标签的礼物，否则排队等待
            if (giftChannel.root.tag != gift.tag) {
                queue.put(gift)
                return
            }
            // A same-tag gift extends the display. The pending slide-out with this giftId on this
            // row is cancelled, and a new one is scheduled below, so a streak stays on screen.
            giftHandler.removeMessages(gift.giftId, giftChannel)
        }
        //展示礼物
        giftChannel.showGift(gift)
        val delay = getGiftTime(gift)
        //发送时间延迟
        giftHandler.sendMessageDelayed(giftHandler.obtainMessage(gift.giftId, giftChannel), delay)
    }

    /**
     * Display time in ms, shortened when the queue is long and never above giftDuration seconds.
     * With giftDuration 5: queue 0 gives max(500, 5000) = 5000, queue 2 gives 3000 and queue 4
     * gives 1000. giftDuration 2 with queue 3 gives 3000 capped to 2000; giftDuration 0 ends at 0.
     */
    private fun getGiftTime(gift: GiftReceiver): Long {
        var giftTime = 500L
        when {
            queue.size >= 4 -> giftTime = 1000
            queue.size in 2..3 -> giftTime = 3000
            else -> giftTime = giftTime.coerceAtLeast(gift.giftDuration.toLong() * 1000)
        }
        giftTime = giftTime.coerceAtMost(gift.giftDuration.toLong() * 1000)
        return giftTime
    }

    private fun isExistBigGift(): Boolean {
        return false
    }

    private fun isExistNiceGift(): Boolean {
        return false
    }

    /**
     * The isExist checks come first, so the && short-circuit keeps either lazy view from being
     * created just by asking whether it is busy.
     */
    private fun isNiceBusy(): Boolean {
        if (isExistBigGift() && !bigGiftView.isEnabled) {
            return true
        }
        return isExistNiceGift() && !niceGiftChannel.isEnabled()
    }

    /**
     * Reuses a row by tag or a free row, and adds a row only when neither exists. With addGift's
     * checks before it, the row count stays at CHANNEL_COUNT.
     */
    @Synchronized
    private fun findChannel(gift: GiftReceiver): SportWidgetGiftViewBinding {
        return (findGiftChannel(gift.tag) ?: addGiftChannel())
    }

    /**
     * True when the row findGiftChannel picks already carries this gift's tag.
     */
    private fun isPlaying(gift: GiftReceiver): Boolean {
        return findGiftChannel(gift.tag)?.root?.tag == gift.tag
    }

    /**
     * Fewer rows than CHANNEL_COUNT means one can still be added; otherwise the view is busy only
     * when no row reports isEnabled().
     */
    private fun isBusy(): Boolean {
        if (viewsArray.size() < CHANNEL_COUNT) {
            return false
        } else {
            for (index in 0 until viewsArray.size()) {
                val giftChannel = viewsArray.get(index)
                if (giftChannel.isEnabled()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Returns the row whose tag matches, else the first row reporting isEnabled(), else null,
     * which includes the case of no rows. The scan stops one step after the first free row, so
     * with two rows a tag match on either still wins: asking for y with [free x, y] returns the
     * second.
     */
    private fun findGiftChannel(tag: String): SportWidgetGiftViewBinding? {
        var giftChannel: SportWidgetGiftViewBinding? = null
        if (0 == viewsArray.size()) {
        } else
            for (index in 0 until viewsArray.size()) {
                val g = viewsArray.valueAt(index)
                if (g.root.tag == tag) {
                    giftChannel = g
                    break
                } // 找当前播放礼物渠道
                // Stop once an earlier step found a free row; the current row was already checked
                // for a tag match above.
                if (null != giftChannel) {
                    break
                }
                if (g.isEnabled()) {
                    giftChannel = g
                }
            }
        return giftChannel
    }

    /**
     * remove = true also unbinds every binding, for detach; false only hides the rows so they can
     * be reused after toggleGift(true).
     */
    private fun hideAll(remove: Boolean) {
        for (it in 0 until viewsArray.size()) {
            val binding = viewsArray.valueAt(it)
            val v = binding.root
            val translationX = 0f
            val moveX = v.measuredWidth + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            ObjectAnimator.ofFloat(v, "translationX", translationX, moveX.toFloat()).apply {
                // Zero duration jumps straight to the off-screen position; the end listener then
                // hides and frees the row as the handler does.
                duration = 0
                addListener(SimpleAnimationListener().apply {
                    onAnimationEnd_ {
                        v.invisible()
                        v.isEnabled = true
                    }
                })
                start()

                if (remove) {
                    binding.unbind()
                }
            }
        }
        // The big view leaves the activity layout only when removing; otherwise it is just hidden.
        if (isExistBigGift()) {
            if (remove) {
                (context as EventDetailActivity)
                    .findViewById<ViewGroup>(R.id.matchCoordinatorLayoutRoot)
                    .removeView(bigGiftView)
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

    /**
     * Detaching all children also clears and unbinds the gift rows.
     */
    override fun detachAllViewsFromParent() {
        super.detachAllViewsFromParent()
        hideAll(true)
    }

    override fun onDetachedFromWindow() {
        // A null token removes every pending slide-out message, so none runs on a row that is
        // unbound next.
        giftHandler.removeCallbacksAndMessages(null)
        hideAll(true)
        super.onDetachedFromWindow()
    }

    /**
     * The full-screen box depends on orientation, so its params are recomputed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (isExistBigGift()) {
            bigGiftView.layoutParams = bigGiftLayoutParams
        }
    }

    /**
     * Disabling empties both queues and hides every row, while messages already posted still run.
     * Enabling only lets later gifts play and resumes nothing.
     */
    @Synchronized
    fun toggleGift(enable: Boolean) {
        if (enable) {
            this.isEnabled = true
        } else {
            this.isEnabled = false

            this.queue.clear()
            this.niceGiftQueue.clear()

            hideAll(false)
        }
    }

    fun addGift(gift: GiftReceiver) {
        val oldGift = queue.find { gift.uid == it.uid && gift.giftId == it.giftId }
        if (oldGift != null) {
            oldGift.giftNumber = gift.giftNumber
        }
        if (null != oldGift) {
            return
        }//相同用户的礼物，只更新礼物数量
        // Every new gift of level 1 or higher also enters the full-screen path, and the gift still
        // goes on to a normal row whatever this returns.
        checkHighLevelGift(gift)

        if (isBusy() && !isPlaying(gift)) { //信道渠道繁忙并且不是相同用户的礼物，排队处理
            queue.put(gift)
            return
        }

        // Gets a free row or one with the same tag; playGift queues the gift again if that row is
        // busy with another tag.
        val giftChannel = findChannel(gift)
        playGift(giftChannel, gift)
    }

    /**
     * Merges by uid and giftId into niceGiftQueue or appends, then tries to start the next
     * full-screen gift. Returns false for levels below 1.
     */
    private fun checkHighLevelGift(gift: GiftReceiver): Boolean {
        if (!isLevelLeast(gift.giftLevel.toInt())) {
            return false
        }
        val oldGift = niceGiftQueue.find { gift.uid == it.uid && gift.giftId == it.giftId }
        if (oldGift != null) {
            oldGift.giftNumber = gift.giftNumber
        } else
            niceGiftQueue.put(gift)

        playFullScreenGift()
        return true
    }

    private fun isLevelLeast(level: Int): Boolean {
        return level >= 1
    }

    /**
     * A new interpolator on each access; tension 3 overshoots the target scale more than the
     * default of 2.
     */
    private val secondaryGiftInterpolator get() = OvershootInterpolator(3f)
    /**
     * Plays one gift from niceGiftQueue and chains to the next when it ends. Level 1 pulses the
     * secondary image, and any higher level plays fullScreenPhotoId in the big view. A gift whose
     * target is busy goes back to the tail, and a gift polled while this view is disabled is
     * dropped.
     */
    private fun playFullScreenGift() {
        if (isNiceBusy()) {
            return
        }

        val gift = niceGiftQueue.poll() ?: return
        val isNiceGift = gift.giftLevel.toInt() == 1
        if (isNiceGift) {
            val niceChannel = niceGiftChannel
            if (!niceChannel.isEnabled()) {
                niceGiftQueue.put(gift)
            } else if (isEnabled) { // 重新判断当前View是否启用，未启用就不在此时播放礼物了
                val photoId = gift.photoId ?: ""
                // The nice channel stays busy until 500 ms after the 1500 ms scale from 1x to 2x
                // ends.
                niceChannel.root.isEnabled = false
                niceChannel.ivSecondaryGift.visible()
                val imageUrl = LiveRepo.getLiveImageUrl(photoId)
                ImageLoader.request.display(
                    niceChannel.ivSecondaryGift.context,
                    niceChannel.ivSecondaryGift,
                    imageUrl
                )
                val ao1 = ObjectAnimator.ofFloat(niceChannel.ivSecondaryGift, "scaleX", 1f, 2f)
                val ao2 = ObjectAnimator.ofFloat(niceChannel.ivSecondaryGift, "scaleY", 1f, 2f)
                AnimatorSet().apply {
                    duration = 1500
                    interpolator = secondaryGiftInterpolator
                    addListener(SimpleAnimationListener().apply {
                        onAnimationEnd_ {
                            niceChannel.root.postDelayed({
                                niceChannel.root.isEnabled = true
                                niceChannel.ivSecondaryGift.gone()
                                //继续播放队列中的下一个礼物
                                playFullScreenGift()
                            }, 500)
                        }
                    })
                    playTogether(ao1, ao2)
                    start()
                }
                // 同时也模拟播放普通礼物
                emulateNormal(gift)
            }
        } else {
            val bigGift = bigGiftView
            if (!bigGift.isEnabled) {
                niceGiftQueue.put(gift)
            } else if (isEnabled) {
                val fid = gift.fullScreenPhotoId
                // Without a full-screen image the gift is skipped and the next one is tried at
                // once.
                if (fid.isNullOrEmpty()) {
                    playFullScreenGift()
                } else {
                    // Busy until a failure, the animation's stop or the 3 s cap below.
                    bigGift.isEnabled = false
                    if (bigGift.visibility != View.VISIBLE) {
                        bigGift.visible()
                    }
                    val uri = Uri.parse(LiveRepo.getLiveImageUrl(gift.fullScreenPhotoId.orEmpty()))
                    Timber.i("礼物播报：%s", uri.toString())
                    // Autoplay is off, so the animation starts only in onFinalImageSet, after the
                    // stop listener is attached.
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(false)
                        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                            override fun onFailure(id: String?, throwable: Throwable) {
                                throwable.printStackTrace()
                                // Posts to the view's thread before freeing the view and chaining
                                // to the next gift.
                                bigGift.post {
                                    bigGift.isEnabled = true
                                    bigGift.gone()
                                    playFullScreenGift()
                                }
                            }

                            override fun onIntermediateImageFailed(id: String?, throwable: Throwable) {
                                throwable.printStackTrace()
                            }

                            override fun onFinalImageSet(
                                id: String,
                                imageInfo: ImageInfo?,
                                animatable: Animatable?
                            ) {
                                if (animatable is AnimatedDrawable2) {
                                    animatable.setAnimationListener(FrescoAnimationListener().apply {
                                        onAnimationStop_ {
                                            bigGift.isEnabled = true
                                            bigGift.gone()
                                            playFullScreenGift()
                                        }
                                    })
                                }
                                animatable?.start()
                                // Caps playback at 3 s. A still image is hidden and the chain
                                // resumes; an animation is stopped, which for AnimatedDrawable2
                                // fires the stop listener above to do the same.
                                bigGift.postDelayed({
                                    if (animatable == null) {
                                        bigGift.isEnabled = true
                                        bigGift.gone()
                                        playFullScreenGift()
                                    } else {
                                        animatable.stop()
                                    }
                                }, 3000)
                            }
                        })
                        .build()
                    bigGift.controller = controller
                }
                // 同时也模拟播放普通礼物
                emulateNormal(gift)
            }
        }
    }

    /**
     * Also plays the gift in a normal row, but only when nothing waits in queue and a row with its
     * tag or a free row exists; no row is added here.
     */
    private fun emulateNormal(gift: GiftReceiver) {
        if (!queue.isEmpty()) {
            return
        }
        findGiftChannel(gift.tag)?.run(emulate(gift))
    }

    /**
     * Wraps playGift as an extension lambda, so run applies it with the found binding as receiver.
     */
    private fun emulate(gift: GiftReceiver): SportWidgetGiftViewBinding.() -> Unit? {
        return { playGift(this, gift) }
    }
}
