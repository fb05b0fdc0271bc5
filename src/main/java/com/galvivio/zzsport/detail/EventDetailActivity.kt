/*
 * Runs the event detail screen. onCreate copies the DetailParam from the intent into
 * DetailDataRepository when its event id differs, then creates the LivePage that the rest of the
 * class reads through livePage. After that it wires the header panels, the bottom tabs, the
 * repository observers and the chat input. Header panels are switched through showPanel, which
 * also locks or frees the app bar. Bottom tabs go through selectBottomTab, which hides, shows,
 * adds or drops fragments in one container. The chat room is joined at most once, on the first
 * chat fragment request made while a parameter is held.
 */
package com.galvivio.zzsport.detail

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.lp.st.base.activity.VMBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.screenHeight
import com.lp.st.base.utils.extention.screenWidth
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.isLandscape
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.live.DetailChatRoomRepository
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.live.imp.IChatroomHelper
import com.galvivio.zzcommon.push.ChatPushManage
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.live.model.MoreAnchorsWrapper
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModelsMapper
import com.galvivio.zzcommon.source.live.model.SingleEventAnchorsWrapper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.detail.event.ComDataObject
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.widget.floatingview.checkPermissionAndShowVideoFloatView
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportActivityEventDetailBinding
import com.galvivio.zzsport.detail.castscreen.PausePlayEvent
import com.galvivio.zzsport.detail.fragment.ChatFragment
import com.galvivio.zzsport.detail.fragment.EventCoverFragment
import com.galvivio.zzsport.detail.fragment.NestWebViewFragment
import com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanFragment
import com.galvivio.zzsport.detail.fragment.live.ILivePageRequire
import com.galvivio.zzsport.detail.fragment.live.LivePage
import com.galvivio.zzsport.detail.fragment.moreanchors.MoreAnchorsFragment
import com.galvivio.zzsport.detail.fragment.odds.EventOddsTypeFragment
import com.galvivio.zzsport.detail.model.DetailBottomType
import com.galvivio.zzsport.detail.model.HandleOpenType
import com.galvivio.zzsport.detail.timer.DetailEventTimerImp

/**
 * 赛事详情：头部（比分封面 / 滚分动画 / 视频 / 主播直播，左右滑动切换），底部页签（投注、聊天室、数据、计划、
 * 更多主播）。打开参数放在 [DetailDataRepository.detailParam]，列表里带来的赛事在 eventItemData。
 */
class EventDetailActivity : VMBaseActivity<SportActivityEventDetailBinding, EventDetailViewModel>(),
    IChatroomHelper, ILivePageRequire {

    /**
     * Shows and hides the player overlays (top and bottom bars) on touch.
     */
    val gestureVideoUiControl = VideoUiControl()

    /**
     * Slides between the score cover and the animation, video and live panels.
     */
    val videoAnimViewControl = VideoAnimViewControl()

    /**
     * Created with the activity and shared by the Betting and YLSelfBet tabs, so both show the
     * same instance.
     */
    val eventOddsTypeFragment: EventOddsTypeFragment = EventOddsTypeFragment.newInstance()
    /**
     * Holds the chat fragment only while the chat tab is the one shown; selectBottomTab drops it
     * when another tab is chosen.
     */
    private var chatFragment: ChatFragment? = null
    private val expertPlanFragment: ExpertPlanFragment by lazy { ExpertPlanFragment.newInstance() }
    /**
     * Lazy: built on the first Data tab selection, with the URL the view model gives at that
     * moment; later selections reuse it.
     */
    private val dataFragment: NestWebViewFragment by lazy {
        NestWebViewFragment.newInstance(viewModel.getDataUrl(), HashMap())
    }
    /**
     * Built once, with the host id that is current at the first more-anchors selection.
     */
    private val moreAnchorsFragment: MoreAnchorsFragment by lazy {
        MoreAnchorsFragment.newInstance(livePage.currentHostId)
    }
    /**
     * Set in initHeader. dispatchTouchEvent checks isInitialized, so a touch that comes earlier is
     * not fed to it.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Never reset, so the chat socket is set up at most once per activity.
     */
    private var hasConnectedChat = false

    /**
     * The !! throws NullPointerException if this is read before onCreate assigns
     * viewModel.livePage, so every caller must run after that step.
     */
    val livePage: LivePage get() = viewModel.livePage!!

    /**
     * The current anchor's (status, id), in the nullable form the SEO display merge takes.
     */
    @Suppress("UNCHECKED_CAST")
    private val anchorInfoLiveData: LiveData<Pair<LiveStatus, String>?>
        get() = livePage.ldCurrentAnchorInfo as LiveData<Pair<LiveStatus, String>?>

    override val chatroomDataSource: DetailChatRoomRepository get() = viewModel.chatRoomDataSource
    override val curLivePage: LivePage get() = livePage
    override val matchType: Int get() = 0
    /**
     * Empty string when no detail parameter is held.
     */
    override val matchId: String get() = DetailDataRepository.instance.detailParam?.eventId ?: ""
    override val isAnchorBindOfMatch: Boolean get() = true
    override val isSelectedChatTab: Boolean
        get() = viewModel.ldDetailBottomType.value == DetailBottomType.ChatRoom

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int = R.layout.sport_activity_event_detail

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): EventDetailViewModel = createViewModel(EventDetailViewModel::class.java)

    override fun getActivityOrientationLiveData(): MutableLiveData<Int> = viewModel.orientationLiveData

    /**
     * Logged-out users get no subscribe query.
     */
    override fun querySubscribeInfo(anchorList: List<AnchorModel>) {
        if (LoginHelper.getInstance().isLogin) viewModel.queryAnchorSubscribeInfo(this, anchorList)
    }

    /**
     * The emoji, gift and order-posting buttons all just switch to the chat tab.
     */
    override fun clickEmojiButton() {
        selectBottomTab(DetailBottomType.ChatRoom)
    }

    override fun clickGiftButton() {
        selectBottomTab(DetailBottomType.ChatRoom)
    }

    override fun clickPostOrder() {
        selectBottomTab(DetailBottomType.ChatRoom)
    }

    override fun setShopCartStatus(show: Boolean) {
        if (show) binding.shopCart.visible() else binding.shopCart.gone()
    }

    override fun visibleFunActivityTabBar(show: Boolean) {
    }

    override fun expandAppBar() {
        binding.matchAppBar.setExpanded(true, true)
    }

    /**
     * The header collapses with the list only while the score cover is shown; over a playing panel
     * it stays fixed.
     */
    fun controlAppBarScroll(canScroll: Boolean) {
        // Returns quietly if the toolbar's params are not AppBarLayout ones.
        val params = binding.matchCollapsingToolbarLayout.layoutParams as? AppBarLayout.LayoutParams ?: return
        params.scrollFlags = if (canScroll) {
            // SCROLL with EXIT_UNTIL_COLLAPSED lets the header scroll away down to its collapsed
            // height; 0 pins it.
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else 0
        // Assigning the params back makes the new flags take effect.
        binding.matchCollapsingToolbarLayout.layoutParams = params
        // When pinning, the header is opened at once without animation, so it cannot stay pinned
        // in a collapsed state.
        if (!canScroll) binding.matchAppBar.setExpanded(true, false)
    }

    /**
     * The floating player takes the stream of the panel that plays now, if it is live.
     */
    override fun showPIPFloatView() {
        // Takes the panel at curShowIndex if it is a VideoFragment, otherwise the live fragment.
        // On the cover curShowIndex is -1, so getOrNull gives null and the live fragment is tried.
        // With neither, nothing floats.
        val videoFragment = videoAnimViewControl.scrollFragment
            .getOrNull(videoAnimViewControl.curShowIndex) as? com.galvivio.zzsport.detail.fragment.VideoFragment
            ?: videoAnimViewControl.getLiveFragment() ?: return
        val videoViewData = videoFragment.videoData ?: return
        // A blank stream URL means there is nothing to play, so no float view is shown.
        if (videoViewData.videoUrl.isBlank()) return
        val detailParam = DetailDataRepository.instance.detailParam
        // The float view starts at the left edge, halfway down the screen. Without a parameter,
        // sport business falls back to 3 and sportIdOri to -1. Showing the float pauses the
        // in-page player, and closing it resumes playback.
        checkPermissionAndShowVideoFloatView(
            tag = "video_player_app_float_view_tag",
            url = videoViewData.videoUrl,
            matchId = detailParam?.eventId ?: "",
            hostId = livePage.currentHostId,
            XYPosition = intArrayOf(0, screenHeight / 2),
            sportBusiness = detailParam?.realSportBusiness ?: 3,
            sportIdOri = detailParam?.sportIdOri ?: -1,
            onShow = { videoFragment.baseVideoFragment.onEvent(PausePlayEvent(true)) },
            onCloseClick = { videoFragment.baseVideoFragment.onEvent(PausePlayEvent(false)) },
            onExitPipClick = {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard is hidden on entry; when it opens, the window resizes instead of being
        // covered.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        (intent.getSerializableExtra(EXTRA_PARAM) as? DetailParam)?.let {
            // A parameter for the same event id leaves the repository as it is, so data that
            // start() prepared for this event is kept.
            if (DetailDataRepository.instance.detailParam?.eventId != it.eventId) {
                DetailDataRepository.instance.detailParam = it
            }
        }
        viewModel.screenWidth = screenWidth
        viewModel.screenHeight = screenHeight
        // Must come before initObservers and loadAnchors, which both read livePage.
        viewModel.livePage = LivePage(this)
        viewModel.updateEventDataFromPrev()

        initHeader()
        initBottomTabs()
        initObservers()
        initChatListener()
        DetailDataRepository.instance.applyEventItemDataSnapshot()
        EventDetailItemOddsSnapshot.apply()
        viewModel.detailTimer.addTimeListener(DetailEventTimerImp())
        // Fills the anchors from the current value right away; the observer in initObservers
        // delivers the same value again once the activity starts.
        loadAnchors(CommonRepository.getInstance().moreAnchorsWrapper.value)
    }

    private fun initHeader() {
        // videoAnimViewControl receives the gestures that dispatchTouchEvent feeds in.
        gestureDetector = GestureDetector(this, videoAnimViewControl)
        videoAnimViewControl.screenWidth = screenWidth.toFloat()
        videoAnimViewControl.setViewLayout(this)
        FragmentController.add(supportFragmentManager, EventCoverFragment(), R.id.framentLayoutConver)

        val fixed = binding.layoutFixedUnFold
        fixed.ivAnimation.setOnClickListener { showPanel(binding.animalFrameLayout) }
        fixed.ivVideo.setOnClickListener { showPanel(binding.videoFrameLayout) }
        fixed.liveViewGroup.setOnClickListener { showPanel(binding.liveFrameLayout) }
        // The data button returns the header to the score cover.
        fixed.ivData.setOnClickListener { showPanel(null) }
    }

    /**
     * null brings the score cover back; the app bar scrolls only then.
     */
    private fun showPanel(layout: android.widget.FrameLayout?) {
        // Panel requests are dropped while the view model disallows them; a request for the cover
        // (null) is never blocked.
        if (layout != null && !viewModel.isCanClickAnimaVideo()) return
        videoAnimViewControl.showView(layout)
        // what the header shows: 0 the cover, 1 the animation, 2 the video, 3 the anchor's live
        viewModel.ivClickType.set(when (layout) {
            binding.animalFrameLayout -> 1
            binding.videoFrameLayout -> 2
            binding.liveFrameLayout -> 3
            else -> 0
        })
        // The index is read after showView has updated it.
        controlAppBarScroll(videoAnimViewControl.curShowIndex == -1)
    }

    private fun initBottomTabs() {
        val bottom = binding.layoutEventDetailBottom
        bottom.tabBetting.setOnClickListener { selectBottomTab(DetailBottomType.Betting) }
        bottom.tabChatRoom.setOnClickListener { selectBottomTab(DetailBottomType.ChatRoom) }
        bottom.tabData.setOnClickListener { selectBottomTab(DetailBottomType.Data) }
        bottom.tabPlan.setOnClickListener { selectBottomTab(DetailBottomType.Plan) }
        bottom.tabLive.setOnClickListener {
            // The tab in use is saved before switching, so tabLiveClose can return to it.
            viewModel.updateRestoreBottomType()
            selectBottomTab(DetailBottomType.MoreAnchors)
        }
        bottom.tabLiveClose.setOnClickListener { selectBottomTab(viewModel.getRestoreBottomType()) }
        // The screen opens on the betting tab.
        selectBottomTab(DetailBottomType.Betting)
    }

    /**
     * One fragment per tab in the bottom container; the others are hidden, the chat room is
     * removed when left (it is rebuilt with the current anchor when it comes back). The plan and
     * more-anchors tabs need a login.
     */
    fun selectBottomTab(type: DetailBottomType) {
        // Without a login, the login page opens and the tab state is left untouched.
        if ((type == DetailBottomType.Plan || type == DetailBottomType.MoreAnchors) && !LoginHelper.getInstance().isLogin) {
            STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
            return
        }
        viewModel.detailBottomType.set(type.type)
        viewModel.updateDetailBottomType(type.type)
        viewModel.ldTabSelected.value = type
        // The when has no else branch, so it covers every DetailBottomType; YLSelfBet reuses the
        // betting fragment.
        val target: Fragment = when (type) {
            DetailBottomType.Betting, DetailBottomType.YLSelfBet -> eventOddsTypeFragment
            DetailBottomType.ChatRoom -> newChatFragment()
            DetailBottomType.Data -> dataFragment
            DetailBottomType.Plan -> expertPlanFragment
            DetailBottomType.MoreAnchors -> moreAnchorsFragment
        }
        // Only fragments in the bottom container count. Chat fragments are left out here because
        // they are removed below, not hidden.
        val tabFragments = supportFragmentManager.fragments
            .filter { it.id == R.id.eventDetailContentContainer && it !is ChatFragment }
        tabFragments.filter { it !== target && it.isAdded }.forEach { FragmentController.hide(it) }
        if (target !is ChatFragment) {
            chatFragment?.let { FragmentController.remove(it) }
            chatFragment = null
        }
        // A fragment seen before is shown again; a new one is added to the container.
        if (target.isAdded) {
            FragmentController.show(target)
        } else {
            FragmentController.add(supportFragmentManager, target, R.id.eventDetailContentContainer, false)
        }
    }

    private fun newChatFragment(): ChatFragment {
        // Reusing the held fragment means that reselecting the chat tab neither rebuilds it nor
        // reconnects.
        chatFragment?.let { return it }
        connectChatRoom()
        return ChatFragment.newInstance(
            livePage.currentAnchorModel, this, livePage.hasAnchor(), 0,
            ChatFragment.ChatInitData(), isClickDetailChatTabClick = true
        ).also { chatFragment = it }
    }

    /**
     * The match room is joined once; with a living anchor the anchor's room is used.
     */
    private fun connectChatRoom() {
        if (hasConnectedChat) return
        val detailParam = DetailDataRepository.instance.detailParam ?: return
        // The flag is set only once a parameter exists, so a call made without one can be retried
        // later.
        hasConnectedChat = true
        val anchor = livePage.currentAnchorModel
        // With no anchor, the host and room ids are empty and false is passed for the anchor flag.
        val hostId = anchor?.id?.toString() ?: ""
        val roomId = anchor?.liveRoomId?.toString() ?: ""
        viewModel.chatRoomDataSource.setExtraData(
            detailParam.eventId, detailParam.realSportBusiness, anchor != null, false, hostId, roomId
        )
        // The socket is connected before the channel subscription.
        viewModel.chatRoomDataSource.connectChatSocket()
        viewModel.chatRoomDataSource.subscribeChannel(
            anchorId = hostId,
            anchorName = anchor?.name ?: "",
            liveRoomId = roomId,
            chId = detailParam.chatroomId
        )
    }

    /**
     * What the chat input hands over: a picked custom emoji goes out as an image message (which
     * closes the panel), a chosen bet of this match as a shared order.
     */
    private fun initChatListener() {
        ChatInputManager.instance.sendCustomEmojiLiveData.observe(this) { emoji ->
            emoji?.let { viewModel.chatRoomDataSource.executeSendIMG(it.imageId, it.name, it.emojiSize) }
        }
        // parentId falls back to an empty string when no parameter is held.
        ChatInputManager.instance.sendShowOrderLiveData.observe(this) { json ->
            json?.let { viewModel.chatRoomDataSource.executeSendOrder(DetailDataRepository.instance.detailParam?.parentId ?: "", it, null) }
        }
        viewModel.chatRoomDataSource.mldCustomImageClose.observe(this) { chatFragment?.hideChatInputBottomLayout() }
    }

    private fun initObservers() {
        // On failure only the completion handler runs; on success the event data, timer and
        // animation visibility are refreshed first.
        DetailDataRepository.instance.newEventDataLiveData?.eventObserve(this) { isSuccess ->
            if (isSuccess) {
                viewModel.updateEventDate()
                viewModel.addTimerImp()
                viewModel.refreshAnimationVisibility()
            }
            viewModel.handleEventDataUpdateCompletion(isSuccess)
        }
        CommonRepository.getInstance().moreAnchorsWrapper.observe(this) { loadAnchors(it) }
        // the video node's feed: this match's animation (and video lines) as it comes and goes
        CommonRepository.getInstance().allMatchVideoLiveData.observe(this) { all ->
            val param = DetailDataRepository.instance.detailParam ?: return@observe
            // Video models are picked by realSportBusiness and parentId; without a parameter the
            // update is skipped.
            viewModel.updateAnimationVisibility(all.getVideoModelsWithMatchId(param.realSportBusiness, param.parentId))
        }
        // Only true starts the open-type mapping; false and null are ignored.
        viewModel.onOpenTypeDataHandledEvent.observe(this) { handled ->
            if (handled == true) {
                viewModel.handleOpenTypeMapping(
                    livePage.ldSingleEventAnchorsWrapper.value, DetailDataRepository.instance.detailParam
                )
            }
        }
        // Every open type other than Live, Video and Animation returns the header to the cover.
        viewModel.onHandleOpenTypeEvent.observe(this) {
            when (it) {
                HandleOpenType.Live -> showPanel(binding.liveFrameLayout)
                HandleOpenType.Video -> showPanel(binding.videoFrameLayout)
                HandleOpenType.Animation -> showPanel(binding.animalFrameLayout)
                else -> showPanel(null)
            }
        }
        livePage.ldCurrentAnchorInfo.observe(this) {
            viewModel.updateCurrentAnchorId(it.second)
            // The off-work view is shown only for a known anchor who is not living. For example,
            // (LIVING, "12") hides it, any status with "" hides it, and a non-living status with
            // "12" shows it.
            binding.anchorOffworkView.visibility = if (it.first == LiveStatus.LIVING || it.second.isEmpty()) View.GONE else View.VISIBLE
        }
        // The close button appears only on the more-anchors tab.
        viewModel.ldDetailBottomType.observe(this) {
            binding.layoutEventDetailBottom.tabLiveClose.visibility =
                if (it == DetailBottomType.MoreAnchors) View.VISIBLE else View.GONE
        }
    }

    /**
     * The match's anchors come from the plaza list: every anchor bound to this match id.
     */
    private fun loadAnchors(wrapper: MoreAnchorsWrapper?) {
        // Without an event id nothing is provided. A null wrapper still yields an empty list,
        // which is passed on.
        val eventId = DetailDataRepository.instance.detailParam?.eventId ?: return
        val anchors = wrapper?.allAnchorsList.orEmpty()
            .filter { it.matchId == eventId }
            .map { PlazaAnchorModelsMapper.asAnchorModel(it, "") }
        livePage.provideAnchorModels(anchors, viewModel.onAllAnchorsCheckedEvent)
    }

    override fun onStart() {
        super.onStart()
        viewModel.detailTimer.refreshByPoll(this)
        // The source added here is removed in onStop, so each start and stop cycle keeps at most
        // one registration.
        viewModel.addSeoDisplayLiveDataSource(anchorInfoLiveData)
        @Suppress("UNCHECKED_CAST")
        viewModel.mergeTabLiveData(
            CommonRepository.getInstance().moreAnchorsWrapper as LiveData<MoreAnchorsWrapper?>,
            livePage.ldSingleEventAnchorsWrapper as LiveData<SingleEventAnchorsWrapper?>
        )
    }

    override fun onStop() {
        super.onStop()
        viewModel.removeSeoDisplayLiveDataSource(anchorInfoLiveData)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // Every touch goes to the gesture detector and the view model first. The detector's
            // result is ignored, so normal dispatch to the views always follows.
            if (this::gestureDetector.isInitialized) gestureDetector.onTouchEvent(it)
            viewModel.eventMotionLiveData.value.value = it
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // In landscape, Back returns to the normal screen and consumes the key instead of leaving
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && isLandscape()) {
            AndroidUtils.gotoScreenNormal(this)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape means full screen with the bottom bar hidden, and portrait the reverse; an
        // undefined orientation sets both flags to false.
        viewModel.orientationLiveData.value = newConfig.orientation
        viewModel.isFullScreen.set(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        viewModel.bottomViewVisible.set(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onDestroy() {
        videoAnimViewControl.release()
        viewModel.detailTimer.onClear()
        // The push connection is kept when the activity now on top is another event detail, such
        // as one detail opened from another.
        if (AppManager.currentActivity() !is EventDetailActivity) {
            ChatPushManage.instance.stopConnect()
        }
        super.onDestroy()
        // chatroomDataSource and viewModel.chatRoomDataSource are the same object, released after
        // super.onDestroy.
        chatroomDataSource.onDestroy()
        livePage.onActivityDestroy()
        viewModel.chatRoomDataSource.clearChatInputManager()
    }

    companion object {
        private const val EXTRA_PARAM = "extra_detail_param"

        /**
         * Opening a detail replaces the detail data of the page before; the list item, when
         * given, is shown until the detail request answers.
         */
        fun start(context: Context?, param: DetailParam, eventItem: EventsStreamData?) {
            // A null context falls back to the current activity; with neither, nothing starts.
            val from = context ?: AppManager.currentActivity() ?: return
            // The clears run before the new parameter and list item are stored, so the new values
            // land in emptied repositories.
            CommonRepository.getInstance().oddCache.clear()
            DetailDataRepository.instance.clear()
            ComDataObject.clear()
            DetailDataRepository.instance.detailParam = param
            DetailDataRepository.instance.eventItemData = eventItem
            val intent = Intent(from, EventDetailActivity::class.java).apply {
                putExtra(EXTRA_PARAM, param)
                // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                if (from !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            from.startActivity(intent)
        }
    }
}
