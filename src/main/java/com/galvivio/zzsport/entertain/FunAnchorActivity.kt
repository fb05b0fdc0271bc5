/*
 * Runs one anchor's live room: a video player on top, and three bottom tabs that swap the chat,
 * self-bet odds and more-anchors fragments inside a single container. onCreate first parses the
 * anchor JSON that start passed in and builds the LivePage. It then wires the video fragment, the
 * observers and a delayed chat-socket connection, in that order. Anchor updates come from the
 * off-work LiveData and from the shared more-anchors wrapper; each replaces viewModel.anchorModel,
 * re-runs the video UI and forces a red envelope refresh. The red envelope flow checks eligibility
 * and then polls status every 15 seconds; onStop resets it and onResume queries it again. start
 * pushes a snapshot of the shared match-detail caches onto a static stack before clearing them,
 * and finish or onDestroy pops and restores the newest snapshot once.
 */
package com.galvivio.zzsport.entertain

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.activity.VMBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.image.SelfGlideUrl
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.CallBack
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.screenHeight
import com.lp.st.base.utils.extention.screenWidth
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.extention.statusBarHeight
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.isLandscape
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.beans.SeoDataWrapper
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.live.DetailChatRoomRepository
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.live.VideoViewData
import com.galvivio.zzcommon.live.imp.IChatroomHelper
import com.galvivio.zzcommon.push.ChatPushManage
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeStatusResult
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.live.model.MoreAnchorsWrapper
import com.galvivio.zzcommon.source.live.model.PlazaAllAnchorsWrapper
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.push.model.FootballHalfScoreData
import com.galvivio.zzcommon.source.push.model.LiveStatusChangeEvent
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.detail.event.ComDataObject
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.WVActivityParams
import com.galvivio.zzcommon.webview.WebViewActivity
import com.galvivio.zzcommon.widget.floatingview.checkPermissionAndShowVideoFloatView
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportActivityFunAnchorBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.TabLiveVisibleState
import com.galvivio.zzsport.detail.castscreen.PausePlayEvent
import com.galvivio.zzsport.detail.castscreen.TVSelectFragment
import com.galvivio.zzsport.detail.fragment.ChatFragment
import com.galvivio.zzsport.detail.fragment.live.ILivePageRequire
import com.galvivio.zzsport.detail.fragment.live.LivePage
import com.galvivio.zzsport.detail.fragment.moreanchors.MoreAnchorsFragment
import com.galvivio.zzsport.detail.fragment.odds.EventOddsTypeFragment
import com.galvivio.zzsport.detail.fragment.video.BaseVideoFragment
import com.galvivio.zzsport.detail.model.DetailBottomType
import com.galvivio.zzsport.dialog.DismissInputFragmentEvent
import com.galvivio.zzsport.dialog.StreamSettingPopupWindow
import com.galvivio.zzsport.util.ChatKeyboardUtil
import com.galvivio.zzsport.widget.live.FullScreenFunAnchorVideoUIFix
import com.galvivio.zzsport.widget.live.FunAnchorCoverUIFixPort
import com.galvivio.zzsport.widget.live.FunAnchorVideoUIBottom
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * 娱乐集合页面
 */
class FunAnchorActivity : VMBaseActivity<SportActivityFunAnchorBinding, FunAnchorViewModel>(), IChatroomHelper,
    ILivePageRequire {

    /**
     * Portrait video height, set in initPageData to 9/16 of the screen width. For example, a width
     * of 1080 gives 1080 / 16 * 9 = 607.5, truncated to 607.
     */
    private var videoHeightPort: Int = 0
    /**
     * Landscape video height, taken from the screen width read in initPageData;
     * onConfigurationChanged applies it when the device turns.
     */
    private var videoHeightLand: Int = 0
    /**
     * Time of initPageData in milliseconds. The more-anchors observer compares against it to
     * ignore updates that arrive in the first two seconds.
     */
    private var initDataTime = 0L

    /**
     * Portrait bottom bar, kept so initVideoControlUI can show or hide its full-screen button. It
     * stays null until the video fragment reaches ON_CREATE.
     */
    private var videoUIBottomPort: FunAnchorVideoUIBottom? = null
    /**
     * Replaced on every addChatFragment call and removed, but not nulled, when another tab opens.
     * Its callers therefore check isAdded and view before use.
     */
    private var chatFragment: ChatFragment? = null
    var baseVideoFragment = BaseVideoFragment()
    val oddsTypeFragment = EventOddsTypeFragment.newInstance()
    /**
     * Lazy, so currentHostId is read from the LivePage on first access, which comes after
     * initPageData has set livePage.
     */
    private val moreAnchorsFragment: MoreAnchorsFragment by lazy {
        MoreAnchorsFragment.newInstance(curLivePage.currentHostId)
    }
    /**
     * Non-null and not disposed only while an eligibility request is in flight; its doFinally sets
     * it back to null.
     */
    private var activityRedEnvelopeEligibilityDisposable: Disposable? = null
    /**
     * Non-null and not disposed only while the 15-second status poll is running.
     */
    private var activityRedEnvelopePollDisposable: Disposable? = null
    /**
     * Ids from the last eligibility or poll response; 0 means none. The poll reads them on each
     * tick, so a later response can update the ids that the next request sends.
     */
    private var activityRedEnvelopeEnvelopeId: Long = 0L
    private var activityRedEnvelopeRedItemId: Long = 0L
    /**
     * Room type and coin code of the current envelope session; -1 and "" mean no session.
     * refreshActivityRedEnvelopeState compares them to decide whether the session changed.
     */
    private var activityRedEnvelopeRoomType: Int = -1
    private var activityRedEnvelopeCoinCode: String = ""
    /**
     * True once eligibility succeeded for the stored session. A non-forced refresh skips the query
     * while this is set.
     */
    private var activityRedEnvelopeInitialized = false
    /**
     * True when the server or the view has ended the envelope for the stored session. A non-forced
     * refresh for the same session then does nothing, until the session changes or a forced
     * refresh runs.
     */
    private var activityRedEnvelopeTerminated = false
    /**
     * Guards restoreMatchDetailCacheIfNeeded, so that finish and onDestroy together pop the
     * snapshot stack at most once.
     */
    private var hasRestoredMatchDetailCache = false
    /**
     * Pending chat-connect task posted on statusView; the task clears this field when it runs.
     * onStop removes the callback but keeps the reference, so onStart can post the task again.
     */
    private var connectChatRoomRunnable: Runnable? = null

    /**
     * Fixed values reported through IChatroomHelper and ILivePageRequire: this page always reports
     * matchType 1, an empty matchId, no anchor binding to a match, and the chat tab as selected.
     */
    override val chatroomDataSource: DetailChatRoomRepository get() = viewModel.chatRoomDataSource
    override val curLivePage: LivePage get() = viewModel.livePage
    override val matchType: Int get() = 1
    override val matchId: String get() = ""
    override val isAnchorBindOfMatch: Boolean get() = false
    override val isSelectedChatTab: Boolean
        get() = true

    /**
     * 获取 PlazaAnchorModel
     */
    fun getPlazaAnchorModel(): PlazaAnchorModel? {
        // Looks up the current anchor in the shared more-anchors wrapper by id and matchId.
        // Returns null while that wrapper has no value.
        return CommonRepository.getInstance().moreAnchorsWrapper.value?.findAnchorModelWith(
            viewModel.anchorModel.id,
            viewModel.anchorModel.matchId ?: ""
        )
    }

    override fun getActivityOrientationLiveData(): MutableLiveData<Int> = viewModel.orientationLiveData

    /**
     * Subscription info is queried only for a logged-in user; for guests the call does nothing.
     */
    override fun querySubscribeInfo(anchorList: List<AnchorModel>) {
        if (LoginHelper.getInstance().isLogin)
            viewModel.queryAnchorSubscribeInfo(this, anchorList)
    }

    override fun clickPostOrder() {

    }

    override fun clickEmojiButton() {
    }

    override fun clickGiftButton() {
    }

    override fun setShopCartStatus(show: Boolean) {
    }

    override fun visibleFunActivityTabBar(show: Boolean) {
    }

    override fun expandAppBar() {
    }

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int = R.layout.sport_activity_fun_anchor

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): FunAnchorViewModel = createViewModel(FunAnchorViewModel::class.java)

    private fun initPageData() {
        // The extra is the anchor JSON written by start. Without it, anchorModel keeps whatever
        // value the view model already holds.
        val extra = intent.getStringExtra(EXTRA)
        if (null != extra) {
            viewModel.anchorModel = GsonUtils.fromJson(extra, AnchorModel::class.java)
            // Stores a DetailParam with sport id 9 and the anchor's matchId, so that shared detail
            // consumers see this room's match.
            DetailDataRepository.instance.detailParam = DetailParam(
                9,
                viewModel.anchorModel.matchId ?: ""
            )
        }

        initDataTime = System.currentTimeMillis()
        videoHeightPort = (screenWidth * 1f / 16 * 9).toInt()
        videoHeightLand = screenWidth
        // The LivePage is seeded with the single anchor from the intent before it is assigned to
        // the view model. The SEO lookup uses the anchor id as a string.
        viewModel.apply {
            val page = LivePage(this@FunAnchorActivity)
            page.provideAnchorModels(listOf(viewModel.anchorModel))
            fetchSeoCustomer68Id(viewModel.anchorModel.id.toString())
            livePage = page
        }
    }

    /**
     * 添加聊天室
     */
    private fun addChatFragment() {
        // Any existing ChatFragment with this tag is removed first, so the container never holds
        // two chat instances.
        FragmentController.findFragment(supportFragmentManager, ChatFragment::class.java.simpleName)?.run {
            FragmentController.remove(this)
        }
        val vmAnchorModels = viewModel.livePage.ldSingleEventAnchorsWrapper.value
        chatFragment = ChatFragment.newInstance(
            vmAnchorModels?.currentAnchorModel, this, viewModel.livePage.hasAnchor(), 1,
            ChatFragment.ChatInitData()
        )
        // commitNow attaches the fragment at once, so tabToChatRoom can call
        // ensureChatInputVisibleOnChatTab right after this method returns.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.funDetailContentContainer, chatFragment!!, ChatFragment::class.java.simpleName)
        }.commitNow()
    }

    private fun addOddsTypeFragment(): Boolean {
        // Returns false when the odds fragment is already attached, whether by instance or by tag.
        // Callers then show it instead of adding it again.
        if (oddsTypeFragment.isAdded
            || FragmentController.findFragment(supportFragmentManager, oddsTypeFragment.javaClass.simpleName) != null
        ) {
            return false
        }

        FragmentController.findFragment(supportFragmentManager, oddsTypeFragment.javaClass.simpleName)?.run {
            FragmentController.remove(this)
        }
        supportFragmentManager.beginTransaction().apply {
            add(R.id.funDetailContentContainer, oddsTypeFragment, EventOddsTypeFragment::class.java.simpleName)
        }.commitNow()
        return true
    }

    /**
     * Pads the content container by the keyboard height only when the chat tab is selected, the
     * screen is portrait, the soft input is visible and the height is above 0; in every other case
     * the padding becomes 0. For example, height 800 on the portrait chat tab gives padding 800,
     * and a later call with 0 clears it.
     */
    private fun applyChatImeInset(keyboardHeight: Int) {
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val isChatRoomTabSelected = binding.tabLayoutContainer.tabLayout.selectedTabPosition ==
            DetailBottomType.ChatRoom.funPosition
        val shouldApplyInset =
            isChatRoomTabSelected && isPortrait && KeyBoardUtils.isSoftInputVisible(this) && keyboardHeight > 0
        val targetBottomPadding = if (shouldApplyInset) keyboardHeight else 0
        // Padding is set only when it actually changes, which avoids a layout pass on every
        // keyboard event that repeats the same value.
        if (binding.funDetailContentContainer.paddingBottom != targetBottomPadding) {
            binding.funDetailContentContainer.setPadding(
                binding.funDetailContentContainer.paddingLeft,
                binding.funDetailContentContainer.paddingTop,
                binding.funDetailContentContainer.paddingRight,
                targetBottomPadding
            )
        }
    }

    /**
     * Same guard as addOddsTypeFragment, but the lookup is by class instead of tag. A false return
     * tells tabToMoreAnchors to show the existing fragment.
     */
    private fun addMoreAnchorsFragment(): Boolean {
        if (moreAnchorsFragment.isAdded
            || FragmentController.findFragment(supportFragmentManager, moreAnchorsFragment.javaClass) != null
        ) {
            return false
        }

        // 移除子 Fragment
        FragmentController.findFragment(
            supportFragmentManager,
            moreAnchorsFragment.javaClass
        )?.run { FragmentController.remove(this) }
        FragmentController.add(
            supportFragmentManager, moreAnchorsFragment,
            R.id.funDetailContentContainer, false
        )
        return true
    }


    /**
     * Runs after initPageData, because it reads anchorModel, livePage and videoHeightPort.
     */
    private fun initView() {
        initBottomTab()
        updateAnchorView()
        binding.statusView.setHeight(statusBarHeight)
        binding.videoFrameLayout.setHeight(videoHeightPort)
        viewModel.initAnchor(viewModel.anchorModel)
        // The observer is registered before the fragment is added, so it sees ON_CREATE and can
        // build the player UI then. When the video fragment is destroyed, the whole activity
        // finishes.
        baseVideoFragment.lifecycleEvent.observe(this) {
            when (it) {
                Lifecycle.Event.ON_CREATE -> {
                    initBaseVideoFragment()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    this@FunAnchorActivity.finish()
                }

                else -> {}
            }
        }
        FragmentController.add(
            supportFragmentManager,
            baseVideoFragment,
            R.id.videoFrameLayout,
            "videoFragment"
        )
    }


    /**
     * 初始化Tab控件
     */
    private fun initBottomTab() {
        // The tabs are added in the order chat, self bet, more anchors; onTabSelected matches
        // these positions against DetailBottomType funPosition values.
        val tabLayout = binding.tabLayoutContainer
        tabLayout.tabLayout.addTab(
            tabLayout.tabLayout.newTab().setText(
                resources.getText(R.string.all_tab_chatroom)
            )
        )
        tabLayout.tabLayout.addTab(
            tabLayout.tabLayout.newTab().setText(
                resources.getText(R.string.all_sport_yl)
            )
        )
        tabLayout.tabLayout.addTab(
            tabLayout.tabLayout.newTab().setText(
                resources.getText(R.string.sport_tab_more_anchor)
            )
        )
        // The listener is attached after the tabs exist, so the automatic selection of the first
        // tab does not fire it. The chat fragment is added instead by the delayed task in
        // startConnectChatRoom.
        tabLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabPosition = tab?.position
                when (tabPosition) {
                    DetailBottomType.ChatRoom.funPosition -> {
                        tabToChatRoom()

                    }

                    DetailBottomType.YLSelfBet.funPosition -> {
                        // A guest is sent to login and the method returns before any fragment is
                        // swapped, so the previous tab's content stays in the container.
                        if (!LoginHelper.getInstance().isLogin) {
                            STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
                            return
                        }
                        tabToSelfBet()

                    }

                    DetailBottomType.MoreAnchors.funPosition -> {
                        if (!LoginHelper.getInstance().isLogin) {
                            STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
                            return
                        }
                        tabToMoreAnchors()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * 更多主播
     */
    private fun tabToMoreAnchors() {
        // Uses bottom type 4 for this tab. The IME inset is cleared because it applies only on the
        // chat tab.
        viewModel.bottomType.set(4)
        viewModel.updateDetailBottomType(4)
        applyChatImeInset(0)
        // 移除主逻辑的 Fragment，避免堆叠 隐藏
        chatFragment?.let { FragmentController.remove(it) }
        if (oddsTypeFragment.activity != null)
            FragmentController.hide(oddsTypeFragment)
        if (!addMoreAnchorsFragment()) {
            FragmentController.show(moreAnchorsFragment)
        }
        viewModel.updateDetailBottomType(4)
    }

    /**
     * 跳转到聊天室
     */
    private fun tabToChatRoom() {
        //添加状态管理
        viewModel.bottomType.set(2)
        viewModel.updateDetailBottomType(2)
        applyChatImeInset(0)
        // 添加主逻辑的 Fragment
        addChatFragment()
        chatFragment?.ensureChatInputVisibleOnChatTab()
        // 隐藏子 fragment
        if (oddsTypeFragment.activity != null)
            FragmentController.hide(oddsTypeFragment)
        if (moreAnchorsFragment.activity != null)
            FragmentController.hide(moreAnchorsFragment)
    }

    /**
     * 自身投注
     */
    private fun tabToSelfBet() {
        // Uses bottom type 5. oddCache is cleared before the bet data is fetched, so earlier odds
        // do not mix with the new ones.
        viewModel.bottomType.set(5)
        viewModel.updateDetailBottomType(5)
        applyChatImeInset(0)
        CommonRepository.getInstance().oddCache.clear()
        getYLBetData()
        // 移除主逻辑的 Fragment，避免堆叠 隐藏
        chatFragment?.let { FragmentController.remove(it) }
        if (!addOddsTypeFragment()) {
            FragmentController.show(oddsTypeFragment)
        }
        if (moreAnchorsFragment.activity != null)
            FragmentController.hide(moreAnchorsFragment)

        // Forces a balance refresh every time the self-bet tab opens.
        BalanceRepository.getInstance().updateBalance(true)
    }

    /**
     * Stores a detailParam carrying the live room id, then requests event and odds data and hands
     * them to the shared detail repository; the request is disposed on ON_DESTROY.
     */
    private fun getYLBetData(){
        val sportIdOri = 9
        val matchId = viewModel.anchorModel.matchId?:""
        val param = DetailParam(sportIdOri, matchId)
        // liveRoomId is set before the param is published, so readers of detailParam and the
        // request both see it.
        param.liveRoomId = viewModel.anchorModel.liveRoomId
        DetailDataRepository.instance.detailParam = param
        SportDataCenter.instance.getSportData(9)
            .detailEventAndOdds(param)
            .map {
                return@map YlBetDataMapper(param)(it)
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                YlBetDataFetchCallback(it)
            }
    }

    /**
     * Wires the envelope view's callbacks: the pre-check and claim-ready callbacks stop the
     * current requests, refresh forces a new query, and disabled ends the session until the room
     * type or coin changes. onDestroy nulls all four.
     */
    private fun setupActivityRedEnvelopeView() {
        binding.activityRedEnvelopeView.isEnabled = true
        binding.activityRedEnvelopeView.visible()
        binding.activityRedEnvelopeView.onBeforeEligibilityCheckCallback = {
            stopActivityRedEnvelopePolling()
        }
        binding.activityRedEnvelopeView.onClaimReadyCallback = {
            stopActivityRedEnvelopePolling()
        }
        binding.activityRedEnvelopeView.onEnvelopeRefreshCallback = {
            refreshActivityRedEnvelopeState(force = true)
        }
        binding.activityRedEnvelopeView.onEnvelopeDisabledCallback = {
            stopActivityRedEnvelopePolling()
            activityRedEnvelopeTerminated = true
            binding.activityRedEnvelopeView.clearEnvelope()
        }
    }

    /**
     * Entry point of the envelope flow. A non-forced call skips work when a check is already
     * running, or when the same session is already terminated, polling or initialized. For
     * example, onStop resets the stored room type to -1, so the onResume call that follows sees a
     * changed session and queries again.
     */
    private fun refreshActivityRedEnvelopeState(force: Boolean = false) {
        val roomType = resolveActivityRedEnvelopeRoomType()
        val coinCode = getCurrentActivityRedEnvelopeCoinCode()
        // Any invalid input also counts as a change, and the login check below then resets the
        // state.
        val hasSessionChanged =
            roomType <= 0 || coinCode.isBlank() ||
                roomType != activityRedEnvelopeRoomType ||
                coinCode != activityRedEnvelopeCoinCode
        val isEligibilityCheckRunning =
            activityRedEnvelopeEligibilityDisposable?.isDisposed == false
        val isPollingRunning =
            activityRedEnvelopePollDisposable?.isDisposed == false
        logActivityRedEnvelope(
            "refreshState force=$force roomType=$roomType coinCode=$coinCode " +
                "sameSession=${!hasSessionChanged} eligibilityRunning=$isEligibilityCheckRunning " +
                "pollingRunning=$isPollingRunning initialized=$activityRedEnvelopeInitialized " +
                "terminated=$activityRedEnvelopeTerminated"
        )
        if (!LoginHelper.getInstance().isLogin || roomType <= 0 || coinCode.isBlank()) {
            resetActivityRedEnvelopeState()
            return
        }
        if (!force) {
            if (isEligibilityCheckRunning) {
                return
            }
            if (!hasSessionChanged && activityRedEnvelopeTerminated) {
                return
            }
            if (!hasSessionChanged && (isPollingRunning || activityRedEnvelopeInitialized)) {
                return
            }
        }
        // A new session clears the view and both flags before querying. A forced refresh of the
        // same session only stops the current requests.
        if (hasSessionChanged) {
            stopActivityRedEnvelopePolling()
            binding.activityRedEnvelopeView.clearEnvelope()
            activityRedEnvelopeInitialized = false
            activityRedEnvelopeTerminated = false
        } else if (force) {
            stopActivityRedEnvelopePolling()
        }
        queryActivityRedEnvelope(roomType, coinCode)
    }

    /**
     * 查询当前直播间红包活动
     */
    private fun queryActivityRedEnvelope(roomType: Int, coinCode: String) {
        // Checks login and inputs again, because this method can be reached without
        // refreshActivityRedEnvelopeState having validated them.
        if (!LoginHelper.getInstance().isLogin) {
            resetActivityRedEnvelopeState()
            return
        }
        if (roomType <= 0 || coinCode.isBlank()) {
            resetActivityRedEnvelopeState()
            return
        }
        checkActivityRedEnvelopeEligibility(roomType, coinCode)
    }

    /**
     * Uses the coin code of the selected wallet balance, and falls back to
     * ZZCoinCodeUtil.getLastCoinCode() when that code is blank.
     */
    private fun getCurrentActivityRedEnvelopeCoinCode(): String {
        return BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode.ifBlank {
            ZZCoinCodeUtil.getLastCoinCode()
        }
    }

    /**
     * Returns 1 when any of the four sources reports the anchor as living. When none does, it
     * returns 2 if the anchor has a non-blank voidSourceUrl, and -1 otherwise; -1 makes the
     * envelope flow reset.
     */
    private fun resolveActivityRedEnvelopeRoomType(): Int {
        val hasCurrentAnchorModelWithLiving =
            viewModel.livePage.currentAnchorModel?.isLiving() == true ||
                (
                    viewModel.livePage.ldCurrentAnchorInfo.value?.let { (status, _) ->
                        status == LiveStatus.LIVING
                    } ?: false
                    ) ||
                viewModel.livePage.getLivingAnchors().isNotEmpty() ||
                viewModel.anchorModel.isLiving()
        val noCdnLinkOrFalse = viewModel.anchorModel.voidSourceUrl.isBlank()
        return if (hasCurrentAnchorModelWithLiving) {
            1
        } else {
            if (noCdnLinkOrFalse) -1 else 2
        }
    }

    private fun checkActivityRedEnvelopeEligibility(roomType: Int, coinCode: String) {
        // Only one eligibility request runs at a time; a second call is ignored instead of
        // cancelling the first.
        if (activityRedEnvelopeEligibilityDisposable?.isDisposed == false) {
            logActivityRedEnvelope(
                "checkEligibility skipped running roomType=$roomType coinCode=$coinCode"
            )
            return
        }
        logActivityRedEnvelope("checkEligibility start roomType=$roomType coinCode=$coinCode")
        // Stops any running poll, and clears the stored ids, before the new session's room type
        // and coin are recorded.
        stopActivityRedEnvelopePolling()
        binding.activityRedEnvelopeView.prepareForEligibilityCheck()
        activityRedEnvelopeEnvelopeId = 0L
        activityRedEnvelopeRedItemId = 0L
        activityRedEnvelopeRoomType = roomType
        activityRedEnvelopeCoinCode = coinCode
        activityRedEnvelopeEligibilityDisposable = LiveRepo.checkActivityRedEnvelopeEligibility(
            envelopeId = 0L,
            roomType = roomType,
            coinCode = coinCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Clearing the reference here makes isDisposed checks read "not running" once the
                // request ends, by success, error or dispose.
                activityRedEnvelopeEligibilityDisposable = null
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                { response ->
                    logActivityRedEnvelope(
                        "checkEligibility result code=${response.code} msg=${response.message} " +
                            "eligibilityStatus=${response?.data?.eligibilityStatus} " +
                            "showFlag=${response?.data?.showFlag} " +
                            "envelopeId=${response?.data?.envelopeId} " +
                            "redItemId=${response?.data?.redItemId}"
                    )
                    // A response code other than 1, or missing data, ends the session for this
                    // room type and coin.
                    if (response.code != 1 || null == response.data) {
                        activityRedEnvelopeInitialized = false
                        activityRedEnvelopeTerminated = true
                        stopActivityRedEnvelopePolling()
                        binding.activityRedEnvelopeView.clearEnvelope()
                        return@subscribe
                    }
                    activityRedEnvelopeRoomType = roomType
                    activityRedEnvelopeCoinCode = coinCode
                    activityRedEnvelopeInitialized = true
                    activityRedEnvelopeTerminated = false
                    response.data?.let { data ->
                        activityRedEnvelopeEnvelopeId = data.envelopeId
                        activityRedEnvelopeRedItemId = data.redItemId
                        // When showFlag is false and the envelope is already received or sold out,
                        // the session is terminated and nothing is shown.
                        if (!data.showFlag && (data.isReceivedFinished || data.isSoldOut)) {
                            logActivityRedEnvelope(
                                "checkEligibility suppressed by showFlag"
                            )
                            activityRedEnvelopeInitialized = false
                            activityRedEnvelopeTerminated = true
                            stopActivityRedEnvelopePolling()
                            binding.activityRedEnvelopeView.clearEnvelope()
                            return@subscribe
                        }
                        if (data.isEligible) {
                            logActivityRedEnvelope(
                                "checkEligibility eligible -> startPolling " +
                                    "envelopeId=${activityRedEnvelopeEnvelopeId} " +
                                    "redItemId=${activityRedEnvelopeRedItemId}"
                            )
                            // An eligible result without a positive envelopeId cannot be polled,
                            // so the session is terminated. The return@let skips the remaining
                            // branches.
                            if (activityRedEnvelopeEnvelopeId <= 0L) {
                                activityRedEnvelopeInitialized = false
                                activityRedEnvelopeTerminated = true
                                stopActivityRedEnvelopePolling()
                                binding.activityRedEnvelopeView.clearEnvelope()
                                return@let
                            }
                            // The stored room type and coin already equal the arguments at this
                            // point, so startActivityRedEnvelopePolling does not stop anything
                            // before it starts.
                            startActivityRedEnvelopePolling(
                                envelopeId = activityRedEnvelopeEnvelopeId,
                                redItemId = activityRedEnvelopeRedItemId,
                                roomType = roomType,
                                coinCode = coinCode
                            )
                        } else if (data.isReceivedFinished) {
                            logActivityRedEnvelope("checkEligibility receivedFinished")
                            stopActivityRedEnvelopePolling()
                            binding.activityRedEnvelopeView.bindReceived(
                                eligibilityResult = data,
                                coinCode = coinCode,
                                roomType = roomType
                            )
                        } else if (data.isSoldOut) {
                            logActivityRedEnvelope("checkEligibility soldOut")
                            stopActivityRedEnvelopePolling()
                            binding.activityRedEnvelopeView.bindSoldOut(
                                eligibilityResult = data,
                                coinCode = coinCode,
                                roomType = roomType
                            )
                        } else {
                            // Unlike the received and sold-out branches, this one does not stop
                            // polling before binding the view.
                            logActivityRedEnvelope("checkEligibility conditionUnmet")
                            binding.activityRedEnvelopeView.bindConditionUnmet(
                                eligibilityResult = data,
                                coinCode = coinCode,
                                roomType = roomType
                            )
                        }
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    logActivityRedEnvelope("checkEligibility error=${throwable.message}")
                    binding.activityRedEnvelopeView.clearEnvelope()
                }
            )
    }

    /**
     * Starts a poll that fires at once and then every 15 seconds. A call for a different room type
     * or coin stops the running poll first; a call for the same session while a poll is running
     * returns without change.
     */
    private fun startActivityRedEnvelopePolling(
        envelopeId: Long,
        redItemId: Long,
        roomType: Int,
        coinCode: String
    ) {
        logActivityRedEnvelope(
            "startPolling envelopeId=$envelopeId redItemId=$redItemId " +
                "roomType=$roomType coinCode=$coinCode"
        )
        if (activityRedEnvelopeRoomType != roomType ||
            activityRedEnvelopeCoinCode != coinCode
        ) {
            stopActivityRedEnvelopePolling()
        }
        if (activityRedEnvelopePollDisposable?.isDisposed == false) {
            return
        }
        activityRedEnvelopeEnvelopeId = envelopeId
        activityRedEnvelopeRedItemId = redItemId
        activityRedEnvelopeRoomType = roomType
        activityRedEnvelopeCoinCode = coinCode
        activityRedEnvelopeInitialized = true
        activityRedEnvelopeTerminated = false
        activityRedEnvelopePollDisposable = Observable.interval(
            0,
            15L,
            TimeUnit.SECONDS
        )
            .switchMap {
                // The ids are read from the fields on each tick rather than captured, so ids
                // updated by an earlier response are used.
                LiveRepo.pollActivityRedEnvelopeStatus(
                    envelopeId = activityRedEnvelopeEnvelopeId,
                    redItemId = activityRedEnvelopeRedItemId,
                    roomType = roomType,
                    clientTimestamp = System.currentTimeMillis(),
                    coinCode = coinCode
                )
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { BaseResponse<ActivityRedEnvelopeStatusResult>(-1, it.message, null) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                { response ->
                    logActivityRedEnvelope(
                        "pollStatus result code=${response.code} msg=${response.message} " +
                            "status=${response?.data?.status} " +
                            "envelopeId=${response?.data?.envelopeId} " +
                            "redItemId=${response?.data?.redItemId} " +
                            "remain=${response?.data?.watchRemainingSeconds}"
                    )
                    // Only positive ids in a response replace the stored ones; 0 leaves the
                    // current values.
                    response?.data?.let { data ->
                        if (data.envelopeId > 0L) {
                            activityRedEnvelopeEnvelopeId = data.envelopeId
                        }
                        if (data.redItemId > 0L) {
                            activityRedEnvelopeRedItemId = data.redItemId
                        }
                    }
                    // Sold out stops polling and clears the view, without binding the envelope.
                    if (response?.data?.isSoldOut == true) {
                        logActivityRedEnvelope("pollStatus soldOut -> clearEnvelope")
                        stopActivityRedEnvelopePolling()
                        binding.activityRedEnvelopeView.clearEnvelope()
                        return@subscribe
                    }
                    val data = response?.data
                    // The view receives null, which the poll also passes after an error response,
                    // unless the status should be displayed or is already received.
                    val status = data?.takeIf {
                        it.shouldDisplay() || it.isReceived
                    }
                    binding.activityRedEnvelopeView.bindEnvelope(
                        envelope = status,
                        coinCode = coinCode,
                        roomType = roomType
                    )
                    // Polling stops once the envelope can be claimed or no watch time remains; the
                    // view's onClaimReadyCallback also stops it.
                    if (data?.isClaimable == true || data?.watchRemainingSeconds == 0L) {
                        logActivityRedEnvelope(
                            "pollStatus claim ready -> stopPolling " +
                                "envelopeId=${data?.envelopeId} redItemId=${data?.redItemId}"
                        )
                        stopActivityRedEnvelopePolling()
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    logActivityRedEnvelope("pollStatus error=${throwable.message}")
                    binding.activityRedEnvelopeView.clearEnvelope()
                }
            )
    }

    /**
     * Disposes both the eligibility check and the poll, so any path that stops polling also
     * cancels a pending check.
     */
    private fun stopActivityRedEnvelopePolling() {
        logActivityRedEnvelope("stopPolling")
        activityRedEnvelopeEligibilityDisposable?.dispose()
        activityRedEnvelopeEligibilityDisposable = null
        activityRedEnvelopePollDisposable?.dispose()
        activityRedEnvelopePollDisposable = null
    }

    /**
     * Returns all envelope fields to their no-session values and clears the view; it runs on
     * logout, on invalid input, in onStop and in onDestroy.
     */
    private fun resetActivityRedEnvelopeState() {
        stopActivityRedEnvelopePolling()
        activityRedEnvelopeEnvelopeId = 0L
        activityRedEnvelopeRedItemId = 0L
        activityRedEnvelopeRoomType = -1
        activityRedEnvelopeCoinCode = ""
        activityRedEnvelopeInitialized = false
        activityRedEnvelopeTerminated = false
        binding.activityRedEnvelopeView.clearEnvelope()
    }

    // 日志输出已关闭
    private fun logActivityRedEnvelope(message: String) {
    }


    fun setLockMaskVisible(isVisible: Boolean) {
        binding.lockMask.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Runs when the video fragment reaches ON_CREATE. It builds a portrait and a landscape bottom
     * bar, two landscape fix views built with modes 1 and 2, then loads the video and applies the
     * living or not-living UI.
     */
    private fun initBaseVideoFragment() {
        //视频控制器
        videoUIBottomPort = FunAnchorVideoUIBottom(this, childFragmentManager = supportFragmentManager)

        val isLiving = viewModel.anchorModel.isLiving()
        videoUIBottomPort?.setParam(
            baseVideoFragment, chatroomDataSource, true,
            isLiving, viewModel.ldVideoMaskViewResult
        )
        val videoUIBottomLand = FunAnchorVideoUIBottom(this, childFragmentManager = supportFragmentManager)
        videoUIBottomLand.setParam(
            baseVideoFragment, chatroomDataSource, false,
            isLiving, viewModel.ldVideoMaskViewResult
        ) {
            // The landscape settings button requires login. Auto-hide of the controls is turned
            // off while the popup is open and turned back on when it is dismissed.
            if (!LoginHelper.getInstance().isLogin) {
                STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
                return@setParam
            }
            baseVideoFragment.setAutoHide(false)
            val streamSettingPopupWindow = StreamSettingPopupWindow(
                this,
                genStreamSettingParamsWith(true)
            )
            streamSettingPopupWindow.showAsLandscape(it)
            streamSettingPopupWindow.setOnDismissListener {
                baseVideoFragment.setAutoHide(true)
            }
        }
        val videoUIFixLand =
            FullScreenFunAnchorVideoUIFix(this, 1)
        videoUIFixLand.setParam(
            baseVideoFragment, viewModel.ldVideoMaskViewResult, viewModel.anchorModel
        )
        val videoUIFixRevLand =
            FullScreenFunAnchorVideoUIFix(this, 2)
        videoUIFixRevLand.setParam(
            baseVideoFragment, viewModel.ldVideoMaskViewResult, viewModel.anchorModel
        )

        baseVideoFragment.addFixView(videoUIFixLand, videoUIFixRevLand)
        baseVideoFragment.addBottomView(videoUIBottomPort, videoUIBottomLand)
        startVideoPlayerByUrl()
        initVideoControlUI()
    }

    /**
     * Opens a floating player only when the video fragment has data with a non-blank URL that is
     * living. Playback in the page is paused on show and resumed on close.
     */
    override fun showPIPFloatView() {
        val videoViewData = baseVideoFragment.videoData.value ?: return
        if (videoViewData.videoUrl.isBlank() || !videoViewData.isLiving) {
            return
        }
        val detailParam = DetailDataRepository.instance.detailParam
        // The anchor JSON is captured when the float view opens. Exiting picture-in-picture from
        // another screen starts a new FunAnchorActivity with it; if this page is current, playback
        // simply resumes.
        val anchorModelStr = GsonUtils.toJson(viewModel.anchorModel)
        val videoUrl = videoViewData.videoUrl
        val hostId = videoViewData.hostId
        val eventId = videoViewData.eventId
        checkPermissionAndShowVideoFloatView(
            tag = "video_player_app_float_view_tag",
            url = videoUrl,
            matchId = eventId,
            hostId = hostId,
            XYPosition = intArrayOf(0, screenHeight / 2),
            sportBusiness = detailParam?.realSportBusiness ?: 9,
            sportIdOri = detailParam?.sportIdOri ?: -1,
            onCloseClick = {
                baseVideoFragment.onEvent(PausePlayEvent(false))
            },
            onShow = {
                baseVideoFragment.onEvent(PausePlayEvent(true))
            },
            onExitPipClick = {
                val activity = AppManager.currentActivity()
                if (activity is FunAnchorActivity) {
                    baseVideoFragment.onEvent(PausePlayEvent(true))
                } else
                    STRouter.service(ISportRouter::class.java).startFunAnchorActivity(anchorModelStr)
            }
        )
    }


    private fun handleCastScreen(){
        // Casting opens only when the view model allows it, using the anchor's voidSourceUrl.
        if (!viewModel.castScreenVisible) {
            return
        }
        TVSelectFragment.show(viewModel.anchorModel.voidSourceUrl ?: "")
    }


    /**
     * The popup gets fixed values 3 and true, the cast flag, and the post-order state, which
     * defaults to true when it is unset. Each toggle stores the negation of isChecked.
     */
    private fun genStreamSettingParamsWith(isHorizontally: Boolean): StreamSettingPopupWindow.Params {
        return StreamSettingPopupWindow.Params(
            3,
            isHorizontally,
            true,
            viewModel.castScreenVisible,
            ChatFragment.isDisplayPostOrder.value ?: true ,
            object : StreamSettingPopupWindow.Callback {
                override fun onGiftEffectClick(isChecked: Boolean) {
                    // The gift flag is saved to SharedPreferences under "open_gift", set
                    // synchronously on the shared LiveData, and then handed to the video fragment.
                    SPUtils.getInstance().put("open_gift", !isChecked)
                    ChatInputManager.instance.giftSwitchLiveData.value = !isChecked
                    baseVideoFragment.clickGiftSwitch()
                }

                override fun onDanmuClick(isChecked: Boolean) {
                    SPUtils.getInstance().put("open_danma", !isChecked)
                    ChatInputManager.instance.danmuSwitchLiveData.postValue(!isChecked)
                }

                override fun onCastScreenClick() {
                    handleCastScreen()
                }

                override fun onPIPClick() {
                    showPIPFloatView()
                }

                override fun onPostOrderClick(isChecked: Boolean) {
                    ChatFragment.isDisplayPostOrder.postValue(!isChecked)
                }
            }
        )
    }


    private fun initListener() {
        // Acts only when the off-work channel id matches this anchor. It then refetches the plaza
        // anchors to get the latest status for that channel.
        chatroomDataSource.ldAnchorOffwork.observe(this) {
            if (viewModel.anchorModel?.chId != it) return@observe
            LiveRepo.getPlazaAllAnchors(
                this,
                if (UrlManage.isVerification()) "zzp3" else LiveRepo.ProjectPid.ZZ.value,
                LiveRepo.AnchorMatchSourceType.YJ_SPORT.value,
                object : CallBack<PlazaAllAnchorsWrapper> {
                    override fun onSuccess(result: PlazaAllAnchorsWrapper) {
                        val latestAnchorModel = result.getAnchorModelWith(viewModel.anchorModel?.chId)
                        // Ignores the result when the channel id differs or the plaza response
                        // code is not 1.
                        if (viewModel.anchorModel?.chId != latestAnchorModel?.chId ||
                            result?.plazaDetailResponse?.code != 1
                        ) {
                            return
                        }
                        if (viewModel.anchorModel == null) {
                            viewModel.anchorModel = GsonUtils.fromJson("{}", AnchorModel::class.java)
                        }
                        latestAnchorModel?.paramsAnchorModel()?.let {
                            // When the live status has not changed, this returns from onSuccess
                            // and nothing else runs.
                            if (viewModel.anchorModel?.liveStatus == it.liveStatus) return
                            // Video data is cleared for any anchor that is not a casino source, so
                            // the player does not keep the previous stream.
                            if (it.casinoSourceType != AnchorModel.CASINO_SOURCE_TYPE_CASINO) {
                                //清理视频播放间最新数据
                                baseVideoFragment.videoData.value = null
                            }

                            viewModel.anchorModel = it
                            initVideoControlUI()

                            // A living anchor gets new video data. Otherwise the data is cleared
                            // and the chat connection is scheduled again; both paths force an
                            // envelope refresh.
                            if (it.isLiving()) {
                                startVideoPlayerByUrl()
                            } else {
                                //清理视频播放间最新数据
                                baseVideoFragment.videoData.value = null
                                startConnectChatRoom()
                            }
                            refreshActivityRedEnvelopeState(force = true)
                        }
                    }

                    override fun onFailure(errorMsg: String?) {
                    }
                }
            )
        }

        // Applies shared more-anchors updates that contain this anchor. Updates within two seconds
        // of initPageData are ignored; for example, one arriving after 1500 ms is dropped and one
        // after 2500 ms is applied.
        CommonRepository.getInstance().moreAnchorsWrapper.observe(this) { wrapper ->
            if (wrapper == null) return@observe

            getAnchorData(wrapper)?.let { anchorModel ->
                // 初始化后 2 秒内的更新不处理
                if ((System.currentTimeMillis() - initDataTime) < 2000) return@observe
                viewModel.anchorModel = anchorModel
                initVideoControlUI()
                startVideoPlayerByUrl()
                refreshActivityRedEnvelopeState(force = true)
            }
        }


        val anchorModel = viewModel.anchorModel
        // The toolbar settings button requires login and opens the portrait stream settings popup.
        binding.toolbar.setParam(
            baseVideoFragment,
            anchorModel
        ) {
            if (!LoginHelper.getInstance().isLogin) {
                STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
                return@setParam
            }
            val streamSettingPopupWindow = StreamSettingPopupWindow(
                this,
                genStreamSettingParamsWith(false)
            )
            streamSettingPopupWindow.showAsPortrait(it)
        }


        viewModel.ldVideoMaskViewResult.observe(this) {
        }

        // 小视频投屏弹窗状态
        viewModel.ldCastScreenVisible.observe(this) {
        }
    }


    /**
     * Finds the fun anchor whose hostId equals this anchor's id and whose matchId matches. It is
     * converted to an AnchorModel by a JSON round-trip; null when there is no match or no wrapper.
     */
    private fun getAnchorData(wrapper: MoreAnchorsWrapper?): AnchorModel? {
        if (null == wrapper) {
            return null
        }
        viewModel.anchorModel.let { anchorModel ->
            val funAnchorsSearch = wrapper.funAnchors.firstOrNull { it.hostId == anchorModel.id && it.matchId == anchorModel.matchId}
            if (null != funAnchorsSearch) {
                return GsonUtils.fromJson(GsonUtils.toJson(funAnchorsSearch), AnchorModel::class.java)
            }
        }
        return null
    }

    /**
     * 更新主播介绍数据
     */
    private fun updateAnchorView() {
        val anchorModel = viewModel.anchorModel
        // runCatching drops any failure while binding the name, avatar and click, so a bad model
        // cannot crash onCreate.
        kotlin.runCatching {
            binding.tabLayoutContainer.tvAnchorName.text = anchorModel.name

            val placeHolder = R.drawable.sport_live_default

            val photoIdPath = SelfGlideUrl(LiveRepo.getLiveImageUrl(anchorModel.photoId))
            // The avatar is circle-cropped first, then given 20 dp rounded corners, with the
            // default live drawable as placeholder.
            Glide.with(binding.root)
                .load(photoIdPath)
                .placeholder(placeHolder)
                .dontAnimate()
                .transform(
                    MultiTransformation(
                        CircleCrop(),
                        RoundedCorners(20.toPX())
                    )
                ).into(binding.tabLayoutContainer.imgAnchorHead)

            binding.tabLayoutContainer.llAnchorSubBtn.visible()
            // Avatar taps are throttled to one per second and disposed on ON_DESTROY.
            RxView.clicks(binding.tabLayoutContainer.imgAnchorHead).throttleFirst(1, TimeUnit.SECONDS)
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            this, Lifecycle.Event.ON_DESTROY
                        )
                    )
                ).subscribe {
                    jumpToAnchorInfo()
                }
        }
    }


    /**
     * 主播详情
     */
    private fun jumpToAnchorInfo() {
        if (!LoginHelper.getInstance().isLogin) {
            STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
            return
        }
        // The anchor detail page is the plaza base URL plus "/anchor/detail/" plus the anchor id,
        // opened without a navigator bar.
        val url = UrlManage.getPlazaUrl() + "/anchor/detail/" + viewModel.anchorModel.id
        WebViewActivity.start(
            this,
            WVActivityParams.Builder().url(url).needNavigator(false).build()
        )
    }


    /**
     * Shows the more-anchors tab only for HasAnchors.Visible; both NoneAnchors and HasAnchors.Gone
     * hide it.
     */
    private fun initMoreAnchorsButtonLiveData() {
        viewModel.ldTabLiveVisible.observe(this) {
            val videoTab = binding.tabLayoutContainer.tabLayout.getTabAt(DetailBottomType.MoreAnchors.funPosition)
            when (it) {
                TabLiveVisibleState.NoneAnchors -> {
                    videoTab?.view?.visibility = View.GONE
                }

                TabLiveVisibleState.HasAnchors.Visible -> {
                    videoTab?.view?.visibility = View.VISIBLE
                }

                TabLiveVisibleState.HasAnchors.Gone -> {
                    videoTab?.view?.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Switches the player view, the portrait full-screen button and max-screen support on the
     * anchor's living state. It is called again after every anchor update.
     */
    private fun initVideoControlUI() {
        //有无直播
        val anchorModel = viewModel.anchorModel
        val isLiving = anchorModel.isLiving()
        baseVideoFragment.isCanMaxScreen(isLiving)
        if (isLiving) {
            baseVideoFragment.playVideoView.visible()
            videoUIBottomPort?.binding?.imgFullScreen?.visible()
            baseVideoFragment.isCanMaxScreen(true)

        } else {
            // 隐藏视频 player
            baseVideoFragment.playVideoView.gone()
            videoUIBottomPort?.binding?.imgFullScreen?.gone()
            baseVideoFragment.isCanMaxScreen(false)
        }
        // A new portrait cover view is handed to the video fragment on each call, bound to the
        // current anchor model.
        baseVideoFragment.addPortFixBackView(FunAnchorCoverUIFixPort(this, 1).apply {
            setParam(viewModel.ldVideoMaskViewResult, anchorModel)
        })
    }

    /**
     * 启动播放视频
     */
    private fun startVideoPlayerByUrl() {
        // Only a living anchor sets video data; for anyone else the current data is left as it is.
        viewModel.anchorModel.let {
            if (it.isLiving()) {
                baseVideoFragment.videoData.value = VideoViewData.getData(it)
            }
        }
    }

    /**
     * super handles the touch first and its result is returned; the chat notification comes after.
     * A null event returns false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return (ev?.let {
            val handled = super.dispatchTouchEvent(ev)
            postNotifyTouchEventToChat(ev)
            handled
        } ?: false)
    }

    private fun postNotifyTouchEventToChat(ev: MotionEvent) {
        // Only ACTION_DOWN is forwarded to chat.
        if (ev.actionMasked != MotionEvent.ACTION_DOWN) return

        // A copy is taken because the framework can recycle the original after dispatch; the copy
        // is recycled on both exits below.
        val copiedEvent = MotionEvent.obtain(ev)
        val decorView = window?.decorView
        if (decorView == null) {
            copiedEvent.recycle()
            return
        }

        // runCatching makes sure a failure in the chat callback still lets the copy be recycled.
        decorView.post {
            runCatching {
                postNotifyTouchEventToChatRun(this, copiedEvent)
            }
            copiedEvent.recycle()
        }
    }

    private fun postNotifyTouchEventToChatRun(activity: FunAnchorActivity, copiedEvent: MotionEvent){
        // The post may run after the activity has begun finishing, so it is skipped then, and also
        // when the chat fragment is detached or has no view.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        activity.chatFragment?.takeIf { it.isAdded && it.view != null }?.notifyTouchEventToChat(copiedEvent)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Back in landscape returns to portrait and consumes the key, so the page is not
            // closed.
            if (isLandscape()) {
                //横屏调回竖屏
                AndroidUtils.gotoScreenNormal(this)
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Publishes the new orientation, which getActivityOrientationLiveData and the custom-image
        // close handler read. The IME inset is cleared because it applies only in portrait.
        viewModel.orientationLiveData.value = newConfig.orientation

        applyChatImeInset(0)

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            binding.statusView.visible()
            binding.toolbar.visible()
            binding.videoFrameLayout.setHeight(videoHeightPort)
        } else {
            // 横屏，隐藏状态栏
            binding.statusView.gone()
            binding.toolbar.gone()
            binding.videoFrameLayout.setHeight(videoHeightLand)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard hidden on entry and resizes the window when it shows, which
        // applyChatImeInset depends on when it reads the keyboard height.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // initPageData() must run first, because initView() reads anchorModel, livePage and
        // videoHeightPort, which it sets.
        initPageData()
        initView()
        initMoreAnchorsButtonLiveData()
        initListener()
        startConnectChatRoom()
        initChatListener()
        initImeObserver()
        setupActivityRedEnvelopeView()
        // 读取一次赛事详情数据
        DetailDataRepository.instance.detailEventAllDate
    }

    /**
     * 开始连接聊天
     */
    private fun startConnectChatRoom() {
        // The chat socket is connected only when the app language is Chinese; otherwise nothing is
        // scheduled.
        if (!ZZLanguageUtil.isChinese()) {
            return
        }
        // A pending task is removed first, so repeated calls, such as the one after an anchor goes
        // off air, leave only one connection task.
        connectChatRoomRunnable?.let { binding.statusView.removeCallbacks(it) }
        val runnable = Runnable {
            // The field is cleared when the task runs, so onStart will not post a task that has
            // already run.
            connectChatRoomRunnable = null
            viewModel.chatRoomDataSource.connectChatSocket()
            val anchorModel = viewModel.anchorModel
            // The anchor id becomes the host id, and an empty one means hasAnchor is false. The
            // sport business is fixed at 9.
            val hostId = anchorModel?.id?.toString() ?: ""
            val roomId = anchorModel.liveRoomId.toString()
            viewModel.chatRoomDataSource.subscribeChannel(
                anchorId = hostId,
                anchorName = anchorModel.name,
                liveRoomId = roomId,
                chId = anchorModel.chId ?: ""
            )
            viewModel.chatRoomDataSource.setExtraData(
                matchId = anchorModel.matchId ?: "",
                realSportBusiness = 9,
                hasAnchor = hostId.isNotEmpty(),
                isFunAnchor = anchorModel.isFunAnchor(),
                hostId = hostId,
                liveRoomId = roomId
            )
            // The chat fragment is rebuilt after subscribing, but only when the chat tab is
            // selected.
            if (binding.tabLayoutContainer.tabLayout.selectedTabPosition == DetailBottomType.ChatRoom.funPosition) {
                addChatFragment()
            }
        }
        connectChatRoomRunnable = runnable
        // Runs 500 ms later on statusView's queue.
        binding.statusView.postDelayed(runnable, 500)
    }

    /**
     * Delivered on the main thread while registered, that is from onStart or onResume until
     * onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LiveStatusChangeEvent) {
        viewModel.onWatchPermissionChange(event, viewModel.anchorModel.liveRoomId)
    }

    override fun onStart() {
        super.onStart()
        // Watch permission is fetched again each time the page starts, for the current live room.
        viewModel.fetchWatchPermission(viewModel.anchorModel.liveRoomId)
        viewModel.addSeoDisplayLiveDataSource(viewModel.livePage.ldCurrentAnchorInfo)
        // A connection task that onStop removed before it ran is posted again with a fresh 500 ms
        // delay.
        connectChatRoomRunnable?.let {
            binding.statusView.removeCallbacks(it)
            binding.statusView.postDelayed(it, 500)
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //更多主播的liveData设置
        viewModel.mergeTabLiveData(CommonRepository.getInstance().moreAnchorsWrapper)

    }

    override fun onResume() {
        super.onResume()
        // onPause unregisters, so onResume must register again after a pause that did not go
        // through onStart.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A non-forced refresh; after onStop's reset it always queries again, because the stored
        // session is empty.
        refreshActivityRedEnvelopeState()
    }

    private fun initImeObserver() {
        ChatKeyboardUtil.onSoftInputChange.observe(this) { keyboardHeight ->
            applyChatImeInset(keyboardHeight ?: 0)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops the pending chat connect and ends the envelope session whenever the page leaves the
     * screen.
     */
    override fun onStop() {
        super.onStop()
        connectChatRoomRunnable?.let { binding.statusView.removeCallbacks(it) }
        resetActivityRedEnvelopeState()
    }

    /**
     * Restores the match-detail caches before the activity finishes.
     */
    override fun finish() {
        restoreMatchDetailCacheIfNeeded()
        super.finish()
    }

    /**
     * Restores only when start pushed a snapshot, which the intent flag records, and only once.
     * pollLast takes the newest snapshot, which belongs to this launch.
     */
    private fun restoreMatchDetailCacheIfNeeded() {
        if (hasRestoredMatchDetailCache || !intent.getBooleanExtra(EXTRA_RESTORE_MATCH_DETAIL_CACHE, false)) {
            return
        }
        previousMatchDetailCacheSnapshots.pollLast()?.restore()
        hasRestoredMatchDetailCache = true
    }

    override fun onDestroy() {
        // Also restores when the activity is finishing without finish() having done it; the flag
        // makes a second call do nothing.
        if (isFinishing) {
            restoreMatchDetailCacheIfNeeded()
        }
        connectChatRoomRunnable?.let { binding.statusView.removeCallbacks(it) }
        connectChatRoomRunnable = null
        resetActivityRedEnvelopeState()
        binding.activityRedEnvelopeView.onBeforeEligibilityCheckCallback = null
        binding.activityRedEnvelopeView.onClaimReadyCallback = null
        binding.activityRedEnvelopeView.onEnvelopeRefreshCallback = null
        binding.activityRedEnvelopeView.onEnvelopeDisabledCallback = null
        // The shared chat push is stopped unless another FunAnchorActivity is now the current
        // activity, which keeps its own connection.
        if (null != AppManager.currentActivity()) {
            val activity = AppManager.currentActivity()
            if (activity !is FunAnchorActivity) {
                ChatPushManage.instance.stopConnect()
            }
        } else {
            ChatPushManage.instance.stopConnect()
        }
        super.onDestroy()
        // The chat source, the LivePage and the chat input are torn down after super.onDestroy.
        chatroomDataSource.onDestroy()
        viewModel.livePage.onActivityDestroy()
        viewModel.chatRoomDataSource.clearChatInputManager()
    }

    private fun initChatListener() {
        // Messages are refused while the chat rule is unavailable, unless the user is a super
        // manager; the refusal posts a prompt and the filter action to chatForbid. A sent message
        // clears the pending reply target.
        ChatInputManager.instance.sendMsgLiveData
            .observe(this) {
                if (it != null) {
                    val chatGetRuleData = chatroomDataSource.chatGetRuleData
                    if (null != chatGetRuleData && !chatGetRuleData.isAvailable && !chatroomDataSource.isSuperManager) {
                        chatroomDataSource.chatForbid.value = arrayOf(
                            getString(R.string.send_filter_prompt),
                            "action_send_filter"
                        )
                        return@observe
                    }
                    chatroomDataSource.sendMsg(it.toString())
                    chatroomDataSource.replyMsgBean = null
                }
            }

        // Custom emoji follow the same rule, and a refusal also closes the custom image panel.
        ChatInputManager.instance.sendCustomEmojiLiveData.observe(this) {
            it?.let { emoji ->
                val chatGetRuleData = chatroomDataSource.chatGetRuleData
                if (null != chatGetRuleData && !chatGetRuleData.isAvailable && !chatroomDataSource.isSuperManager) {
                    chatroomDataSource.chatForbid.value = arrayOf(
                        getString(R.string.send_filter_prompt),
                        "action_send_filter"
                    )
                    chatroomDataSource.mldCustomImageClose.value = true
                    return@let
                }
                chatroomDataSource.executeSendIMG(
                    emoji.imageId,
                    emoji.name,
                    emoji.emojiSize
                )
            }
        }

        // Any close signal hides the chat input; in landscape it also posts
        // DismissInputFragmentEvent to close the input dialog.
        chatroomDataSource.mldCustomImageClose.observe(this) {
            it?.let {
                chatFragment?.hideChatInputBottomLayout()
                if (Configuration.ORIENTATION_LANDSCAPE == viewModel.orientationLiveData.value) {
                    EventBus.getDefault().post(DismissInputFragmentEvent())
                }
            }
        }

        // A reply target is stored only when sending is allowed; otherwise the same forbid prompt
        // is posted.
        ChatInputManager.instance.replyUserInputLiveData.observe(this) {
            if (it == null) return@observe

            val chatGetRuleData = chatroomDataSource.chatGetRuleData
            if (null != chatGetRuleData && !chatGetRuleData.isAvailable && !chatroomDataSource.isSuperManager) {
                chatroomDataSource.chatForbid.value = arrayOf(
                    getString(R.string.send_filter_prompt),
                    "action_send_filter"
                )
                return@observe
            }
            chatroomDataSource.replyMsgBean = it
        }

    }

    // =========================================直播界面页面seo 下载功能 线上开关================================================
    /**
     * 当前赛事的SEO按钮的展示状态，底部状态
     */
    private fun initSeoLayoutDisplayObserve() {
        // Runs only for the main SEO configuration, and loads all SEO data before observing.
        if (viewModel.seoHelper.isNotMainSeo()) return
        viewModel.getAllSeoData()
        // 直播间切换，底部状态可能也切换
        viewModel.ldSeoDownloadDisplay.observe(this) {
            // The layout is shown only on the chat tab, when the area has SEO data, the status is
            // LIVING or READY and a SEO entry exists; every other case hides it.
            val (_, status, seo, bottomType, isHaveChangeAreaSeo) = it

            if (!isHaveChangeAreaSeo) {
                binding.clSeoDownloadLayout.root.gone()
                return@observe
            }
            when (bottomType) {
                //聊天室
                DetailBottomType.ChatRoom -> {
                    if (status != LiveStatus.LIVING && status != LiveStatus.READY) {
                        binding.clSeoDownloadLayout.root.gone()
                        return@observe
                    }
                    if (seo == null) {
                        binding.clSeoDownloadLayout.root.gone()
                        return@observe
                    }

                    initSeoDownloadViews(seo)
                }

                // 其他底部tab界面，都隐藏
                else -> {
                    binding.clSeoDownloadLayout.root.gone()
                }
            }
        }
    }

    /**
     * Shows the layout, with the announcement marquee only if there is one. The download and copy
     * buttons are shown together by hasButton, and nothing more is bound when it is false.
     */
    private fun initSeoDownloadViews(seoDataResponse: SeoDataWrapper) {
        seoDataResponse.let {
            binding.clSeoDownloadLayout.root.visibility = View.VISIBLE
            binding.clSeoDownloadLayout.clAnnouncementLayout.visibility = if (it.hasAnnouncement) View.VISIBLE else View.GONE
            if (it.hasAnnouncement) {
                binding.clSeoDownloadLayout.clAnnouncementLayout.setMarqueText(it.announcements)
            }

            binding.clSeoDownloadLayout.ivDownloadSeo.visibility = if (it.hasButton) View.VISIBLE else View.GONE
            binding.clSeoDownloadLayout.ivCopyAnchorId.visibility = if (it.hasButton) View.VISIBLE else View.GONE

            if (!it.hasButton) return
            ImageLoader.getRequest().display(this, binding.clSeoDownloadLayout.ivDownloadSeo, it.downloadImageUrl
                ?: ""
            )
            // Both buttons are throttled to one tap per second and disposed on ON_DESTROY; copy
            // also requires login.
            RxView.clicks(binding.clSeoDownloadLayout.ivDownloadSeo).throttleFirst(1, TimeUnit.SECONDS)
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                    )
                ).subscribe {
                    viewModel.seoHelper.handleDownloadClickAction(this)
                }
            ImageLoader.getRequest().display(this, binding.clSeoDownloadLayout.ivCopyAnchorId, it.copyImageUrl
                ?: ""
            )
            RxView.clicks(binding.clSeoDownloadLayout.ivCopyAnchorId).throttleFirst(1, TimeUnit.SECONDS)
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                    )
                ).subscribe {
                    if (!LoginHelper.getInstance().isLogin) {
                        STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
                        return@subscribe
                    }
                    viewModel.seoHelper.handleCopyClickAction(this)
                }
        }
    }

    companion object {
        private const val EXTRA = "extra"
        private const val EXTRA_RESTORE_MATCH_DETAIL_CACHE = "extra_restore_match_detail_cache"
        /**
         * Static stack of cache snapshots shared by all instances. Each start from a detail or
         * anchor page pushes one, and each finish pops the newest.
         */
        private val previousMatchDetailCacheSnapshots = ArrayDeque<MatchDetailCacheSnapshot>()

        /**
         * Launches the page with the anchor JSON. For example, EventDetail to anchor A pushes S1,
         * and A to anchor B pushes S2; finishing B restores S2, then finishing A restores S1.
         */
        fun start(json: String) {
            val currentActivity = AppManager.currentActivity()
            val shouldRestoreOnFinish =
                currentActivity is EventDetailActivity || currentActivity is FunAnchorActivity
            if (shouldRestoreOnFinish) {
                // oddCache is copied into a new LinkedHashMap, so the clear that follows does not
                // empty the snapshot.
                previousMatchDetailCacheSnapshots.addLast(
                    MatchDetailCacheSnapshot(
                        DetailDataRepository.instance.snapshot(),
                        LinkedHashMap(CommonRepository.getInstance().oddCache),
                        ComDataObject.halfData
                    )
                )
            }
            // Shared caches are cleared, and chat push stopped, before the new page starts, so it
            // begins from empty match data.
            clearMatchDetailCacheData()
            ChatPushManage.instance.stopConnect()
            Intent(currentActivity, FunAnchorActivity::class.java).apply {
                putExtra(EXTRA, json)
                // The flag tells the new page whether a snapshot was pushed for it to restore.
                putExtra(EXTRA_RESTORE_MATCH_DETAIL_CACHE, shouldRestoreOnFinish)
            }.let {
                currentActivity.startActivity(it)
            }
        }

        fun test() {
            val extra =
                "{\"activityStatus\":0,\"backgroundImage\":\"\",\"benefitsAssistantSwitch\":1,\"id\":134,\"language\":-1,\"league\":\"開發要充值直播\",\"liveHostType\":3,\"liveHostTypeShow\":\"客服充提直播\",\"liveRoomId\":2473,\"liveStatus\":1,\"liveUserGroupId\":0,\"masterTeamName\":\"開發要充值直播\",\"matchId\":\"10000355\",\"matchType\":\"娱乐\",\"name\":\"充值教學人\",\"photoId\":\"63c78e819c395a29bb62484e.gif\",\"sort\":1,\"startDate\":1674195281000,\"status\":0,\"subscribeStatus\":0,\"videoSource\":{\"flv\":\"https://hdl.stream.example/live/6540646406_gaoqing.flv\",\"m3u8\":\"https://hls.stream.example/live/6540646406_gaoqing.m3u8\",\"rtmp\":\"rtmp://hdl.stream.example/live/6540646406_gaoqing\"}}"
            start(extra)
        }

        /**
         * Clears the three shared stores that MatchDetailCacheSnapshot saves and restores.
         */
        private fun clearMatchDetailCacheData() {
            CommonRepository.getInstance().oddCache.clear()
            DetailDataRepository.instance.clear()
            ComDataObject.clear()
        }

        /**
         * Holds the detail repository state, a copy of the odds cache and the half-score data
         * taken in start.
         */
        private data class MatchDetailCacheSnapshot(
            val detailSnapshot: DetailDataRepository.Snapshot,
            val oddCache: LinkedHashMap<String, String>,
            val halfData: FootballHalfScoreData?
        ) {
            fun restore() {
                DetailDataRepository.instance.restore(detailSnapshot)
                // The cache is cleared before putAll, so keys added while the anchor page was open
                // do not survive the restore.
                CommonRepository.getInstance().oddCache.clear()
                CommonRepository.getInstance().oddCache.putAll(oddCache)
                ComDataObject.halfData = halfData
            }
        }
    }
}
