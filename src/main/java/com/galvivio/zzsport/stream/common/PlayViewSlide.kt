/*
 * A FrameLayout that shows a horizontally scrolling row of market titles above a row of
 * PlayItemView cards, two cards per view width, filled from the EventsStreamData inside a
 * PlaySlideData set through data binding. onMeasure derives pixels-per-dp from the view height
 * against an 88dp design height and sizes the cards from it. buildViewData only runs once those
 * sizes are positive, so updateData retries every 100 ms until then. Scroll offset is shared
 * through PlayScrollBus and streamScrollX, and a suppress flag keeps programmatic scrolls from
 * being published back. Tapping a card builds a commodity and either toggles a single bet or adds
 * a multiple, depending on pt.
 */
package com.galvivio.zzsport.stream.common

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.visible
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.CircularAnim
import com.galvivio.zzcommon.router.ISportBetRouter
import com.galvivio.zzcommon.source.model.Odd
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.PlayBean
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.utils.interceptSportBetRestriction
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.utils.VibrateHelper
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportViewSlideBinding
import com.galvivio.zzsport.util.BetAnimHelper
import kotlin.math.roundToInt

class PlayViewSlide @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this FrameLayout.
     */
    private val binding: SportViewSlideBinding =
        SportViewSlideBinding.inflate(LayoutInflater.from(context), this, true)

    private var playBeanItem: PlayBean? = null
    private var playBean: PlaySlideData? = null
    private var odds: List<Odd>? = null
    /**
     * Last known horizontal offset, seeded from streamScrollX; scrollTo compares it together with
     * the scroll view's real offset before scrolling.
     */
    private var scroll: Int = streamScrollX
    /**
     * Title views and cards are created lazily by index and reused; entries past the current
     * market count are hidden, never removed.
     */
    private val pankouViews = mutableListOf<TextView>()
    private val playViews = mutableListOf<PlayItemView>()
    private val singleWinnerTitle: String by lazy {
        StringUtils.getString(R.string.sport_market_single_winner)
    }

    /**
     * Pushed to every existing card here and read by ensurePlayItemView for new ones; layout is
     * requested because onMeasure uses it to choose the gap between cards.
     */
    var useHomeFigmaLayout: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            playViews.forEach { it.useHomeFigmaStyle = value }
            requestLayout()
        }

    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Set by scrollStatus(); buildViewData defers cards after the second only while this is 1, and
     * a later 0 binds them.
     */
    private var scrollStatus = 0
    private var deferredPending = false
    /**
     * True from a programmatic scroll until the next posted frame; shouldPublishScroll returns its
     * negation.
     */
    private var suppressScrollPublish = false
    /**
     * Incremented by each scheduled restore; a posted restore whose version is older stops, so
     * only the latest one applies.
     */
    private var restoreScrollVersion = 0
    /**
     * Pixels per design dp from the measured height; 0 before the first measure, when stableDpPx
     * falls back to display density.
     */
    private var stableDensity = 0f

    private val itemSpace: Int
        get() = stableDpPx(2f)

    /**
     * Applies offsets published by other slides to this one.
     */
    private val playScrollObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            scrollTo(PlayScrollBus.scrollX.get())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removal in onDetachedFromWindow so the bus does not keep calling a detached
        // view.
        PlayScrollBus.scrollX.addOnPropertyChangedCallback(playScrollObserver)
        scheduleRestoreScrollPosition()
    }

    override fun onDetachedFromWindow() {
        PlayScrollBus.scrollX.removeOnPropertyChangedCallback(playScrollObserver)
        super.onDetachedFromWindow()
    }

    /**
     * 在子 View measure 之前按高度固定 guideline / llContainer 的顶部间距，并按稳定高度缓存子项宽高。
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Example: a height of 264px gives 264 / 88 = 3 px per dp, so the 22dp guideline becomes
        // 66px regardless of screen density.
        val density = if (heightSize > 0) {
            heightSize / DESIGN_PLAY_HEIGHT_DP
        } else {
            resources.displayMetrics.density
        }
        // Done before super.onMeasure so children are measured with the new guideline and top
        // margin.
        applyStableChildMetrics(density)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Recomputed from the final measured height, which can differ from the spec size.
        stableDensity = if (measuredHeight > 0) {
            measuredHeight / DESIGN_PLAY_HEIGHT_DP
        } else {
            density
        }

        val spacing = if (useHomeFigmaLayout) {
            itemSpace
        } else {
            itemSpace + stableDpPx(8f)
        }
        // Example at 3 px/dp with width 400: itemSpace is 6, the non-figma gap adds 24 for 30, so
        // each card is (400 - 30) / 2 = 185.
        val newItemWidth = ((measuredWidth - spacing).coerceAtLeast(0)) / 2
        // Reserves 22dp for the title band plus 12dp; a 264px height at 3 px/dp leaves 264 - 66 -
        // 36 = 162.
        val newItemHeight = (measuredHeight - stableDpPx(22f) - stableDpPx(12f)).coerceAtLeast(0)
        // Unchanged sizes skip reassigning layout params, which would request another layout pass.
        if (newItemWidth == itemWidth && newItemHeight == itemHeight) return
        itemWidth = newItemWidth
        itemHeight = newItemHeight
        updateCachedChildLayoutParams()
    }

    private fun applyStableChildMetrics(density: Float) {
        if (density <= 0f) return
        // Guideline and card row top margin are kept equal, and layoutParams are reassigned only
        // on change because each assignment requests layout.
        val guideBegin = (22f * density).roundToInt()
        val lpGuide = binding.guidelineHorizontal.layoutParams as? ConstraintLayout.LayoutParams
        if (lpGuide != null && lpGuide.guideBegin != guideBegin) {
            lpGuide.guideBegin = guideBegin
            binding.guidelineHorizontal.layoutParams = lpGuide
        }
        val lpContainer = binding.llContainer.layoutParams as? ConstraintLayout.LayoutParams
        if (lpContainer != null && lpContainer.topMargin != guideBegin) {
            lpContainer.topMargin = guideBegin
            binding.llContainer.layoutParams = lpContainer
        }
    }

    private fun stableDpPx(dp: Float): Int {
        val density = stableDensity.takeIf { it > 0f } ?: resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    private fun updateCachedChildLayoutParams() {
        // Titles only get a width; their height stays wrap_content.
        pankouViews.forEach { view ->
            val lp = view.layoutParams as? LinearLayout.LayoutParams ?: return@forEach
            if (lp.width != itemWidth) {
                lp.width = itemWidth
                view.layoutParams = lp
            }
        }
        playViews.forEach { view ->
            val lp = view.layoutParams as? LinearLayout.LayoutParams ?: return@forEach
            if (lp.width != itemWidth || lp.height != itemHeight) {
                lp.width = itemWidth
                lp.height = itemHeight
                view.layoutParams = lp
            }
        }
    }

    private fun buildViewData(streamData: EventsStreamData) {
        // Without measured sizes there is nothing to size views with; updateData keeps retrying
        // until this passes.
        if (itemWidth <= 0 || itemHeight <= 0) return

        // The market list is chosen by sportBusiness; any value other than 5 or 6 uses playListYJ.
        val pankouStrings = when (streamData.sportBusiness) {
            5 -> playListIM(streamData.sportId)
            6 -> playListOB(streamData.sportId)
            else -> playListYJ(streamData.sportId)
        }
        // Kept so scrollStatus can bind deferred cards later.
        odds = pankouStrings

        val size = pankouStrings.size
        // Two cards fill the width, so the bar is only shown with three or more; invisible keeps
        // its space in the layout.
        if (size <= 2) {
            binding.scrollBarView.invisible()
        } else {
            binding.scrollBarView.visible()
        }

        // Cards after the first two are deferred only while scrollStatus is 1, the row sits within
        // 4dp of its start and the layout is not RTL, when just the first two are on screen.
        val shouldDeferLazy = scrollStatus == 1 &&
            streamScrollX <= stableDpPx(4f) &&
            !isRtl()
        // With two or fewer markets nothing is deferred, so nothing waits for scrollStatus.
        deferredPending = shouldDeferLazy && size > 2

        pankouStrings.forEachIndexed { index, _pankou ->
            bindPankou(index, _pankou.title)
            if (!shouldDeferLazy || index < 2) {
                bindPlay(index, _pankou, streamData)
            } else {
                // getOrNull because a deferred index may have no card yet on the first bind.
                playViews.getOrNull(index)?.visibility = GONE
            }
        }
        for (i in size until pankouViews.size) {
            pankouViews[i].visibility = GONE
        }
        for (i in size until playViews.size) {
            playViews[i].visibility = GONE
        }

        // Content width may have changed, so the saved offset is applied again.
        scheduleRestoreScrollPosition()
    }

    private fun bindPankou(index: Int, title: String) {
        val pankouView = ensurePankouView(index) ?: return
        if (pankouView.text != title) {
            pankouView.text = title
        }
        pankouView.textDirection =
            if (title == singleWinnerTitle) TEXT_DIRECTION_LTR else TEXT_DIRECTION_INHERIT
        pankouView.visibility = VISIBLE
    }

    private fun ensurePankouView(index: Int): TextView? {
        // Returns null before measurement; buildViewData already guards this, so it only matters
        // for other callers.
        if (itemWidth <= 0) return null
        pankouViews.getOrNull(index)?.let { return it }
        val textView = TextView(context).apply {
            typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
            setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8D))
            textSize = 10f
            gravity = Gravity.CENTER_HORIZONTAL
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
        val lp = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.llPankou.addView(textView, lp)
        pankouViews.add(textView)
        return textView
    }

    private fun bindPlay(index: Int, odd: Odd, stream: EventsStreamData) {
        val playAndOdds = stream.marketOperator?.getPlayAndOdds(odd.key)
        val playView = ensurePlayItemView(index)
        playView.updateData(
            PlayBean(
                odd.key,
                playAndOdds,
                stream.sportBusiness,
                "${stream.sportBusiness}:${stream.eventId}:${odd.key}",
            )
        ) { oddKey, position, view ->
            clickPlayExe(oddKey, position, view)
        }
        playView.visibility = VISIBLE
    }

    private fun ensurePlayItemView(index: Int): PlayItemView {
        // No size check here; both callers run after buildViewData has confirmed positive sizes.
        playViews.getOrNull(index)?.let { return it }
        val playView = PlayItemView(context).apply {
            useHomeFigmaStyle = useHomeFigmaLayout
        }
        val lp = LinearLayout.LayoutParams(itemWidth, itemHeight).apply {
            marginEnd = itemSpace
            gravity = Gravity.CENTER_VERTICAL
        }
        binding.llContainer.addView(playView, lp)
        playViews.add(playView)
        return playView
    }

    private fun scheduleRestoreScrollPosition() {
        val version = ++restoreScrollVersion
        // Posted so newly added or resized children are laid out before content width is read.
        binding.scrollView.post {
            restoreScrollPosition(version, 0)
        }
    }

    private fun restoreScrollPosition(version: Int, attempt: Int) {
        if (version != restoreScrollVersion) return
        val contentWidth = binding.scrollView.getChildAt(0)?.measuredWidth ?: 0
        val savedScroll = streamScrollX
        // Content no wider than the view means children are not measured yet; with a saved offset
        // it re-posts up to five times, then scrolls anyway.
        if (contentWidth <= width && savedScroll > 0 && attempt < 5) {
            binding.scrollView.post { restoreScrollPosition(version, attempt + 1) }
            return
        }
        if (savedScroll <= 0) {
            // No saved offset: RTL starts at the right edge, LTR at zero.
            if (isRtl()) {
                runProgrammaticScroll {
                    binding.scrollView.fullScroll(View.FOCUS_RIGHT)
                }
                // Read back from the view because fullScroll computes the offset itself.
                scroll = binding.scrollView.scrollX
                updateScrollBarProgress(scroll)
            } else {
                scrollTo(0)
            }
        } else {
            scrollTo(savedScroll)
        }
    }

    private fun runProgrammaticScroll(block: () -> Unit) {
        suppressScrollPublish = true
        block()
        // Cleared in a posted runnable so scroll callbacks raised during this frame still see the
        // flag set.
        binding.scrollView.post { suppressScrollPublish = false }
    }

    private fun clickPlayExe(oddKey: String, position: Int, view: View) {
        VibrateHelper.vibrate()
        playBean?.also {
            // The pair's first value goes to the repository and restriction checks, its second is
            // the bet item; a null result ends the tap after the vibration.
            val buildCommodity = it.eventsStreamData?.marketOperator?.getBuildCommodity(
                oddKey,
                position
            ) ?: return
            resetInteractionTime()
            // The bet action runs when the 200 ms ripple, centred on the card's left edge,
            // completes.
            CircularAnim.rippleAnimStart(view, view, Point(0, view.height / 2), 200L) {
                // Any pt other than 3 is a single bet: a selection already in MultipleRepository
                // is deleted instead, so a second tap toggles it off.
                if (playBean!!.pt != 3) {
                    val id = buildCommodity.second.id

                    with(MultipleRepository.getInstance()) {
                        if (hasMultipleData(id, buildCommodity.first)) {
                            return@rippleAnimStart delete(buildCommodity.second.id,buildCommodity.first)
                        }
                    }

                    // A false result from jumpLoginMethod stops the bet.
                    if (!jumpLoginMethod()) return@rippleAnimStart

                    // 投注限制验证 - 单注
                    if (interceptSportBetRestriction(buildCommodity.first)) return@rippleAnimStart

                    with(MultipleRepository.getInstance()) {
                        this.setPlayItemClicked(true)
                        this.setClickSelectedBetEventBean(buildCommodity.second)
                        val launchSingleBet = STRouter.service(ISportBetRouter::class.java)
                        launchSingleBet.launchSingleBet(buildCommodity.second, buildCommodity.first)
                    }
                } else {
                    if (!jumpLoginMethod()) return@rippleAnimStart

                    // 投注限制验证 - 串关
                    if (interceptSportBetRestriction(buildCommodity.first)) return@rippleAnimStart

                    // pt 3 adds to the multiple; success vibrates again, and the animation plays
                    // only once more than one selection exists.
                    val isAdd =
                        MultipleRepository.getInstance().addMultiple(buildCommodity.second, buildCommodity.first)
                    if (isAdd) {
                        VibrateHelper.vibrate()
                        if (MultipleRepository.getInstance().count(buildCommodity.first) > 1) {
                            BetAnimHelper.multiplesAnim(view)
                        }
                    }
                }
            }
        }
    }

    private fun updateScrollBarProgress(scrollX: Int) {
        // Example: content 800 wide in a 400 view gives a range of 400, so scrollX 200 sets
        // progress 0.5; no range leaves the bar unchanged.
        val total = binding.scrollView.getChildAt(0).measuredWidth - this@PlayViewSlide.width
        if (total <= 0) return
        binding.scrollBarView.setProgress(scrollX.toFloat() / total)
    }

    fun scrollStatus(status: Int) {
        scrollStatus = status
        if (status == 0 && deferredPending) {
            val currentOdds = odds
            // Returns without clearing deferredPending, so a later idle status can still bind the
            // cards.
            if (currentOdds.isNullOrEmpty()) return
            deferredPending = false
            playBean?.eventsStreamData?.let { stream ->
                odds?.forEachIndexed { index, odd ->
                    if (index >= 2) {
                        bindPlay(index, odd, stream)
                    }
                }
                scheduleRestoreScrollPosition()
            }
        }
    }

    /**
     * 返回横向滚动的 ScrollView
     */
    fun getHorizontalScrollView(): HorizontalScrollView? = binding.scrollView

    fun scrollTo(scrollX: Int) {
        // Skipped only when both the cached and real offsets already match.
        if (scrollX == scroll && binding.scrollView.scrollX == scrollX) return
        runProgrammaticScroll {
            binding.scrollView.scrollTo(scrollX, 0)
        }
        scroll = scrollX
        updateScrollBarProgress(scrollX)
    }

    /** 是否将用户横滑同步到 [PlayScrollBus]（程序化滚动时为 false） */
    fun shouldPublishScroll(scrollX: Int): Boolean {
        // Records the user offset and bar progress in every case; only the return value depends on
        // whether a programmatic scroll is in progress.
        scroll = scrollX
        updateScrollBarProgress(scrollX)
        return !suppressScrollPublish
    }

    private fun updateData(playBean: PlaySlideData) {
        this.playBean = playBean
        if (itemWidth > 0 && itemHeight > 0) {
            buildViewData(playBean.eventsStreamData)
        } else {
            // Retries while detached or replaced are dropped, so only the current bean keeps
            // polling.
            postDelayed({
                if (isAttachedToWindow && this.playBean == playBean) {
                    updateData(playBean)
                }
            }, 100)
        }
    }

    companion object {
        /**
         * Design height in dp that the measured height is divided by to get pixels per dp.
         */
        private const val DESIGN_PLAY_HEIGHT_DP = 88f

        @JvmStatic
        @BindingAdapter("playViewSlide_verticalScrollStatus")
        fun setVerticalScrollStatus(playView: PlayViewSlide?, status: Int?) {
            // Null binding values are ignored, so an unset attribute leaves the view's state
            // unchanged.
            status?.also {
                playView?.scrollStatus(it)
            }
        }

        @JvmStatic
        @BindingAdapter("playViewSlide_data")
        fun setViewData(playView: PlayViewSlide?, playBean: PlaySlideData?) {
            playBean?.also {
                playView?.updateData(playBean)
            }
        }

        @JvmStatic
        @BindingAdapter("playViewSlide_scroll")
        fun setViewscroll(playView: PlayViewSlide?, scroll: Int?) {
            scroll?.also {
                playView?.scrollTo(scroll)
            }
        }
    }
}
