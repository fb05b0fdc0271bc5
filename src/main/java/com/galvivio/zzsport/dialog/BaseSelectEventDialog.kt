/*
 * A fragment that acts as a full-screen dialog: a list of events grouped by league, shown in a
 * sheet over a dimmed background that animates in from above and back out. Callers pass the league
 * data, event id and title through the chained setters before the view is created. When the view
 * is created, the subclass's observers are set up first, then the list is built once. After the
 * first layout and on every window-insets change, the sheet's height is fitted to the list's
 * content. Background, top-bar and row clicks all pass one shared throttle that also blocks input
 * while either animation runs.
 */
package com.galvivio.zzsport.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.base.AppManager
import com.lp.st.base.list.BaseRecyclerView
import com.lp.st.base.list.LayoutManager
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.blankj.PixelUtil
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.model.Odd
import com.galvivio.zzcommon.source.sport.stream.EventsStreamLeagueData
import com.galvivio.zzsport.R
import com.galvivio.zzsport.select.EmptyBeen
import com.galvivio.zzsport.select.SelectEventAdapter
import com.galvivio.zzsport.select.SelectEvents

/**
 * Subclasses supply the observer setup and the navigation done when a different event is chosen.
 */
abstract class BaseSelectEventDialog : Fragment() {

    /**
     * Set to true when the dialog is closed through the background or the top bar, just before the
     * exit animation starts.
     */
    val hideLiveDate: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Time of the last accepted click, shared by the close clicks and the row clicks through
     * isCanClick; starting at 0 lets the first click through.
     */
    var lastClickTime: Long = 0L
    private lateinit var rvEvents: BaseRecyclerView
    val selectEventAdapter: SelectEventAdapter by lazy {
        SelectEventAdapter()
    }
    private var currentEventsId: String? = null
    private var title: String? = null
    /**
     * Read only once, in initView, so setData must be called before the view is created; a later
     * call does not refresh the list.
     */
    private var streamLeagueDatas: List<EventsStreamLeagueData> = ArrayList()

    private lateinit var customView: View
    private lateinit var sheetView: View
    private lateinit var dimView: View
    private lateinit var rootView: View

    /**
     * Filled by the insets listener and subtracted in updateSheetHeight; both stay 0 until the
     * first insets arrive.
     */
    private var statusBarInset: Int = 0
    private var navBarInset: Int = 0
    private var isAnimating: Boolean = false

    lateinit var playData: Odd

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        customView = inflater.inflate(R.layout.sport_dialog_select_event, null, false)
        return customView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        if (window != null) {
            // Lets the activity's content draw behind the system bars; the insets listener below
            // makes up for it by sizing top_view to the status bar.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        rootView = customView.findViewById(R.id.root)
        dimView = customView.findViewById(R.id.viewBg)
        sheetView = customView.findViewById(R.id.layout)
        customView.alpha = 1f
        // The dim layer and the sheet start invisible so nothing shows before the enter animation
        // fades them in.
        dimView.alpha = 0f
        sheetView.alpha = 0f
        val top_view = customView.findViewById<View>(R.id.top_view)
        initViewObservable()
        initView()
        // Posted so that the root has a measured height; before layout, updateSheetHeight returns
        // early on a zero height.
        customView.post {
            updateSheetHeight()
            viewInAnimal()
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            statusBarInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            navBarInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            top_view.layoutParams.height = statusBarInset
            top_view.requestLayout()
            updateListPadding()
            updateSheetHeight()
            insets
        }
    }

    fun initView() {
        rvEvents = customView.findViewById(R.id.rvEvents)
        rvEvents.layoutManager = LayoutManager.linear()
        rvEvents.clipToPadding = true
        rvEvents.isNestedScrollingEnabled = false
        rvEvents.overScrollMode = View.OVER_SCROLL_NEVER
        // During down and move events, parents are asked not to take the gesture, so they cannot
        // steal the list's scroll; returning false still lets the RecyclerView handle the event
        // itself.
        rvEvents.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        val uiData = buildUIdata(streamLeagueDatas)
        // Spacer items are put at the head and the tail of the list; they are not SelectEvents, so
        // the row click handler ignores them.
        uiData.add(0, EmptyBeen(4))
        uiData.add(EmptyBeen(8))
        selectEventAdapter.setList(uiData)
        rvEvents.adapter = selectEventAdapter
        // Runs again after the adapter is attached, when the list's scroll range can reflect the
        // new items.
        rvEvents.post { updateSheetHeight() }
        customView.findViewById<View>(R.id.viewBg).setOnClickListener(hideClick)
        customView.findViewById<View>(R.id.top_view).setOnClickListener(hideClick)
        selectEventAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!isCanClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.framlayoutSelect -> {
                    val entity = adapter.getItem(position)
                    if (entity is SelectEvents) {
                        jumpDetail(entity, view)
                    }
                }
            }
        }
    }

    private fun updateListPadding() {
        if (!this::rvEvents.isInitialized) return
        // The bottom padding is a fixed 8dp whatever navBarInset is; at density 2.75 this is 22px.
        val bottomPadding = dpPxInt(8)
        rvEvents.setPadding(rvEvents.paddingLeft, rvEvents.paddingTop, rvEvents.paddingRight, bottomPadding)
    }

    private fun updateSheetHeight() {
        if (!this::rootView.isInitialized || !this::sheetView.isInitialized || !this::rvEvents.isInitialized) return
        val rootHeight = rootView.height
        if (rootHeight <= 0) return
        // Example: root 2400px, status bar 80, navigation bar 60, density 3 (56dp = 168px) gives
        // 2400-80-60-168 = 2092px of room.
        val availableHeight = (rootHeight - statusBarInset - navBarInset - dpPxInt(56)).coerceAtLeast(0)
        if (availableHeight == 0) return
        // The full scroll range is preferred because it covers rows outside the viewport; the
        // measured height is used only when that range is still 0.
        val contentHeight = rvEvents.computeVerticalScrollRange().takeIf { it > 0 }
            ?: rvEvents.measuredHeight
        if (contentHeight <= 0) {
            // The content has not been laid out yet, so the check is retried on the list's next
            // posted pass.
            rvEvents.post { updateSheetHeight() }
            return
        }
        // With 2092px available, content of 1500px gives a 1500px sheet, and 3000px is capped at
        // 2092px, leaving the list to scroll inside it.
        val targetHeight = contentHeight.coerceAtMost(availableHeight)
        if (sheetView.layoutParams.height != targetHeight) {
            val params = sheetView.layoutParams
            params.height = targetHeight
            sheetView.layoutParams = params
            sheetView.requestLayout()
        }
    }

    private fun dpPxInt(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    fun setData(streamLeagueDatas: List<EventsStreamLeagueData>): BaseSelectEventDialog {
        this.streamLeagueDatas = streamLeagueDatas
        return this
    }

    fun setEventsId(currentEventsId: String): BaseSelectEventDialog {
        this.currentEventsId = currentEventsId
        return this
    }

    fun setTitle(title: String): BaseSelectEventDialog {
        this.title = title
        return this
    }


    /*
    * 把各联赛的赛事拼接成列表数据，每个联赛第一场正在直播的赛事做标记
    * */
    private fun buildUIdata(streamLeagueDatas: List<EventsStreamLeagueData>): MutableList<MultiItemEntity> {

        val mulList = mutableListOf<MultiItemEntity>()
        // The detail event's pt decides the filtering below; it is null when the repository holds
        // no detail event.
        val detailEventAllDate = DetailDataRepository.getInstance().detailEventAllDate
        val preformType = detailEventAllDate?.detailEvent?.pt

        for (streamLeagueData in streamLeagueDatas) {
            // Reset for each league, so only the first live event of each league gets the top-live
            // flag.
            var liveMarked = false
            streamLeagueData.events?.forEachIndexed { index, eventItem ->
                val shouldShowTopLive = eventItem.isGoingLive && !liveMarked
                if (shouldShowTopLive) liveMarked = true
                // When pt is neither 1 nor 2, every event is added; for example, a league with
                // [live, live, not live] is flagged true, false, false. When pt is 1 or 2, live
                // events are dropped, so every added item carries false.
                if (preformType != 1 && preformType != 2) {
                    mulList.add(
                        SelectEvents(
                            eventItem,
                            preformType ?: 1,
                            streamLeagueData.leagueLogo ?: "",
                            shouldShowTopLive
                        )
                    )
                } else if (!eventItem.isGoingLive) {
                    mulList.add(
                        SelectEvents(
                            eventItem,
                            preformType ?: 1,
                            streamLeagueData.leagueLogo ?: "",
                            shouldShowTopLive
                        )
                    )
                }
            }
        }
        return mulList
    }

    /*
    * 进场动画：从上方下滑、纵向放大并淡入
    * */
    private fun viewInAnimal() {
        // The offset is based on the sheet's height, then on the list's height, then on 40dp when
        // both are still 0.
        val sheetHeight = sheetView.height.toFloat().takeIf { it > 0f } ?: rvEvents.height.toFloat()
        // Example: a 1000px sheet starts 120px above its resting place.
        val enterOffset = if (sheetHeight > 0f) sheetHeight * 0.12f else PixelUtil.dip2px(40f).toFloat()
        isAnimating = true
        sheetView.translationY = -enterOffset
        sheetView.scaleY = 0.98f
        sheetView.alpha = 0f
        val topAnim = ObjectAnimator.ofFloat(sheetView, "translationY", -enterOffset, 0f)
        val scaleAnim = ObjectAnimator.ofFloat(sheetView, "scaleY", 0.98f, 1f)
        val cardAlphaAnim = ObjectAnimator.ofFloat(sheetView, "alpha", 0f, 1f)
        val bgAlphaAnim = ObjectAnimator.ofFloat(dimView, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(topAnim, scaleAnim, cardAlphaAnim, bgAlphaAnim)
        animatorSet.duration = TIME_DURSTION
        animatorSet.interpolator = FastOutSlowInInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // The end values are set again here, so an interrupted animation still leaves the
            // sheet fully shown and clickable.
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                sheetView.translationY = 0f
                sheetView.scaleY = 1f
                sheetView.alpha = 1f
                dimView.alpha = 1f
            }
        })
        animatorSet.start()
    }

    private fun viewOutAnimal() {
        val sheetHeight = sheetView.height.toFloat().takeIf { it > 0f } ?: rvEvents.height.toFloat()
        // The exit animation moves 10% of the height upward, faster (220ms) and with acceleration,
        // in contrast to the 300ms decelerating enter animation.
        val offsetTopPx = if (sheetHeight > 0f) sheetHeight * 0.10f else PixelUtil.dip2px(40f).toFloat()
        isAnimating = true
        val topAnim = ObjectAnimator.ofFloat(sheetView, "translationY", 0f, -offsetTopPx)
        val scaleAnim = ObjectAnimator.ofFloat(sheetView, "scaleY", 1f, 0.985f)
        val cardAlphaAnim = ObjectAnimator.ofFloat(sheetView, "alpha", 1f, 0f)
        val bgAlphaAnim = ObjectAnimator.ofFloat(dimView, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(topAnim, scaleAnim, cardAlphaAnim, bgAlphaAnim)
        animatorSet.duration = 220
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                // The fragment is removed only once the animation ends; isAnimating blocks further
                // clicks until then.
                dismiss()
            }
        })
        animatorSet.start()
    }

    private fun dismiss() {
        FragmentController.remove(this)
    }

    abstract fun initViewObservable()
    abstract fun jumpDetailImp(itemEvents: SelectEvents, view: View)
    abstract fun getPlay(sportID: Int): List<Odd>
    abstract fun firstSelect(): Int
    /**
     * The enter animation's duration in milliseconds; the exit animation uses its own literal 220.
     */
    val TIME_DURSTION: Long = 300


    /**
     * Shared by the dim background and the top bar.
     */
    val hideClick = View.OnClickListener {
        if (!isCanClick()) {
            return@OnClickListener
        }
        hideLiveDate.value = true
        viewOutAnimal()
    }


    /**
     * Acts only when the repository's detailParam has an eventId; otherwise the click does
     * nothing. Choosing the event already shown just closes the dialog, while another event closes
     * it, hands navigation to the subclass and applies a fade transition to the current activity.
     * Both paths remove the fragment at once, without the exit animation.
     */
    private fun jumpDetail(entity: SelectEvents, view: View) {
        val detailParam = DetailDataRepository.getInstance().detailParam
        detailParam?.eventId?.let {
            if (entity.eventItem.eventId == it) {
                dismiss()
            } else {
                dismiss()
                jumpDetailImp(entity, view)
                AppManager.currentActivity()
                    .overridePendingTransition(R.anim.anim_animo_alph_open, R.anim.anim_animo_alph_close)
            }
        }
    }

    /**
     * Example: after a click accepted at 1000ms, one at 1400ms is rejected and one at 1600ms is
     * accepted (600 > 500). A rejected click does not move lastClickTime.
     */
    private fun isCanClick(): Boolean {
        if (isAnimating) {
            return false
        }
        if (System.currentTimeMillis() - lastClickTime > 500L) {
            lastClickTime = System.currentTimeMillis()
            return true
        }
        return false
    }

}
