/*
 * Runs the home screen: a ViewPager2 of child pages (two sport pages whose order is chosen by a
 * server sort, a game page and a plaza web page), a title bar tab strip kept in step with the
 * pager, and a collapsing app bar holding a banner. On view creation the list starts with the DB
 * page first. A show-state request may then drop or restore the DB page, and a sort request may
 * swap the two sport pages. Every such rebuild is posted to the pager as the single
 * pendingTabRelocation runnable. After it swaps the list, it clamps selectedPosition and resyncs
 * the view model, bet tab, scroll-top button and banner. EventBus handlers and LiveData observers
 * read the same fragments list and selectedPosition, so both must stay consistent after each
 * rebuild.
 */
package com.galvivio.sport.home.newui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.looper.GlobalLooper
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.sport.R
import com.galvivio.sport.databinding.HomeFragmentNewBinding
import com.galvivio.sport.home.PlazaWebFragment
import com.galvivio.sport.home.topnav.TopNavRefreshObserver
import com.galvivio.sport.home.topnav.TopNavSession
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.event.SwipeState
import com.galvivio.zzcommon.maintain.ChangeB_DB_LocationEvent
import com.galvivio.zzcommon.maintain.DisableScrollVerticalEvent
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.IsDBTabShowEvent
import com.galvivio.zzcommon.source.userinfo.model.NavigationModel
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.configInt
import com.galvivio.zzcommon.widget.IndicatorView
import com.galvivio.zzcommon.widget.hometab.isObDisabled
import com.galvivio.zzcommon.widget.hometab.isOBEnable
import com.galvivio.zzcommon.widget.hometab.isRefreshSportListIsTopStatus
import com.galvivio.zzcommon.widget.hometab.plazaPosition
import com.galvivio.zzcommon.widget.hometab.reduceDragSensitivity
import com.galvivio.zzcommon.widget.hometab.sportListIsTopLiveData
import com.galvivio.zzcommon.widget.hometab.sportListScrollToTop
import com.galvivio.zzentertainment.HomeGameFragment
import com.galvivio.zzentertainment.HomeGameFragmentV3
import com.galvivio.zzsport.newui.stream.SportEventFragmentNew
import com.galvivio.zzsport.stream.SportEventFragment
import com.galvivio.zzsport.util.IRefreshByPoll
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentNew : VMBaseFragment<HomeFragmentNewBinding, HomeFragmentNewViewModel>() {
    /**
     * Index into fragments of the page last selected or restored after a rebuild. Most lookups
     * bound-check it or use getOrNull because the list can shrink from four pages to three.
     */
    var selectedPosition = 0

    private var titleBar: HomeTitleBarNew? = null

    /**
     * Pager pages in tab order: four entries with the DB page, three without. Rebuilds assign a
     * new list rather than editing this one.
     */
    private var fragments: MutableList<BaseFragment> = mutableListOf()

    /**
     * Null until the first offset callback, so the first report always posts a SwipeState. It is
     * reset in onDestroyView so a recreated view reports again.
     */
    private var lastAppBarExpanded: Boolean? = null

    /**
     * At most one posted rebuild is pending. Each new rebuild removes the previous runnable from
     * the pager queue first, so only the latest list is applied. The runnable clears this field
     * when it runs.
     */
    private var pendingTabRelocation: Runnable? = null
    /**
     * sportBusiness value whose page must not scroll vertically, set from
     * DisableScrollVerticalEvent. A value of -1 matches no page.
     */
    private var maintainSportId = -1

    /**
     * Lazy because requireContext() is unavailable while the fragment is being constructed. The
     * first use is in initView or onResume.
     */
    private val topNavSessionValue: TopNavSession by lazy { TopNavSession(requireContext()) }

    /**
     * Registered on the child fragment manager; each callback re-enters the session and refreshes
     * the title bar look.
     */
    private val topNavRefreshObserver = TopNavRefreshObserver {
        topNavSessionValue.enter()
        titleBar?.refreshAppearance()
    }

    // 只在“状态变化”时通知
    private var lastBannerVisibility: Int = Int.MIN_VALUE

    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.home_fragment_new
    override fun getViewModelId(): Int = 26
    /**
     * The factory receives the application context, so the view model never holds this fragment's
     * context. The view model is scoped to this fragment.
     */
    override fun getViewModel(): HomeFragmentNewViewModel {
        val applicationContext = requireContext().applicationContext
        return ViewModelProvider(
            this,
            HomeFragmentNewViewModelFactory(applicationContext)
        ).get(HomeFragmentNewViewModel::class.java)
    }


    /**
     * selectedPosition must be updated before refreshData and
     * updateScrollTopButtonStateForCurrentPage, because both read it to find the current page.
     */
    private val viewPagerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Mirrors a pager swipe into the tab strip.
            titleBar?.selectTab(position, false)
            selectedPosition = position
            viewModel?.selectPage(position)
            refreshData()
            updateScrollTopButtonStateForCurrentPage()
            // Vertical scrolling is disabled only on a sport page whose sportBusiness equals
            // maintainSportId. Example: maintainSportId 6 locks the page built with 6, and moving
            // to the game page unlocks it.
            when (val currentFragment = fragments[selectedPosition]) {
                is SportEventFragmentNew -> {
                    val sportId = currentFragment.arguments?.getInt("sportBusiness")
                    val shouldDisable = sportId != null && sportId == maintainSportId
                    applyVerticalScrollEnabled(!shouldDisable)
                }
                else -> applyVerticalScrollEnabled(true)
            }
            // Posted on every selection except the plaza page.
            if (!isPlazaTab(position)) EventBus.getDefault().post(Event.MainTabEvent(null, 0))
        }
    }

    /**
     * The bar counts as expanded only at offset exactly 0, and events fire only on change. Offsets
     * 0, -5, -20, 0 post true, false, true.
     */
    private val appBarOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val expanded = verticalOffset == 0
            if (lastAppBarExpanded != expanded) {
                lastAppBarExpanded = expanded
                EventBus.getDefault().post(SwipeState(expanded))
            }
        }

    // ================= 生命周期 =================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recursive flag makes nested child fragments report too. This pairs with the
        // unregister in onDestroyView.
        childFragmentManager.registerFragmentLifecycleCallbacks(topNavRefreshObserver, true)
        // Guarded because EventBus throws when a subscriber is registered twice, and the view can
        // be recreated while this instance lives.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Clears any lock left from an earlier view before initView reapplies
        // isVerticalScrollDisabled.
        resetVerticalScrollState()
        // On true, asks the current page to recompute whether its list is at the top. Null and
        // false do nothing, and any exception is printed and dropped.
        isRefreshSportListIsTopStatus.observe(viewLifecycleOwner) {
            it ?: return@observe
            try {
                if (it && selectedPosition <= fragments.size - 1) {
                    when (val fragment = fragments[selectedPosition]) {
                        is SportEventFragmentNew -> fragment.streamFragment.updateListIsTop()
                        is SportEventFragment -> fragment.streamFragment.updateListIsTop()
                        is HomeGameFragment -> fragment.updateListIsTop()
                        else -> {}
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Any non-null emission sends a sport page back to its first page, or scrolls a game page
        // to item 0.
        sportListScrollToTop.observe(viewLifecycleOwner) {
            it ?: return@observe
            try {
                if (selectedPosition <= fragments.size - 1) {
                    val fragment: BaseFragment = fragments[selectedPosition]
                    when(fragment){
                        is SportEventFragmentNew -> fragment.streamFragment.forceRefreshToFirstPage()
                        is SportEventFragment -> fragment.streamFragment.forceRefreshToFirstPage()
                        else -> {}
                    }
                    if (fragment is HomeGameFragment) {
                        fragment.smoothScrollToPositionZero()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // initView must come first: it fills fragments and creates titleBar, which the later init
        // calls and live observers read.
        initView()
        initScrollTopButton()
        initBanner()
        startPoll()
        initLiveObserve()
        startDbShowStateLoop()
    }

    /**
     * Messages load in lazyLoad; balance, bet tab, scroll button and login state refresh
     * afterwards in afterLazyLoad.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        getMessage()
    }

    override fun afterLazyLoad() {
        super.afterLazyLoad()
        getMoney()
        refreshData()
        updateScrollTopButtonStateForCurrentPage()
        binding?.headerView?.updateLoginState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBannerEvent(type: Event.RefreshBanner) {
        // New banner data reaches the screen through the isBannerVisible observer set in
        // initBanner.
        viewModel?.getBannerData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun turnMainPage(sportTabEvent: Event.SportTabEventNew) {
        // "DB_sports" is honoured only in the four-page layout, where a DB page exists.
        when (sportTabEvent.name) {
            "B_sports" -> titleBar?.selectTab(indexYj(), false)
            "DB_sports" -> if (fragments.size == 4) titleBar?.selectTab(indexDb(), false)
        }
    }

    fun selectYjTab() {
        titleBar?.selectTab(indexYj(), false)
    }
    fun selectPlazaTab() {
        // Falls back to plazaPosition() when the list holds no PlazaWebFragment.
        val plazaIndex = fragments.indexOfFirst { it is PlazaWebFragment }
        titleBar?.selectTab(if (plazaIndex >= 0) plazaIndex else plazaPosition(), false)
    }

    override fun onResume() {
        super.onResume()
        topNavSessionValue.enter()
        titleBar?.refreshAppearance()
        // Set only after the first sort request has finished, so a resume never races the initial
        // sort.
        if (refreshBAndDBSortOnResume) {
            requestBAndDBSortOnResume()
        }
    }

    override fun onDestroyView() {
        // Teardown removes the pending rebuild first so it cannot run against a released binding.
        // It then detaches listeners, releases the banner and title bar, and resets cached flags
        // so a recreated view applies its state again.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(topNavRefreshObserver)
        binding?.let { currentBinding ->
            pendingTabRelocation?.let { currentBinding.viewPager.removeCallbacks(it) }
            unregisterOnPageChangeCallbackSafe(currentBinding.viewPager, viewPagerPageChangeCallback)
            currentBinding.appbarlayout2.removeOnOffsetChangedListener(appBarOffsetChangedListener)
            currentBinding.banner.release()
        }
        pendingTabRelocation = null
        titleBar?.release()
        titleBar = null
        lastAppBarExpanded = null
        lastBannerVisibility = Int.MIN_VALUE
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // ================= 视图初始化 =================
    private fun initView() {
        binding?.viewPager?.registerOnPageChangeCallback(viewPagerPageChangeCallback)
        // Starts with the DB page first; the server sort may reorder it later.
        val initFragments = buildHomeFragmentsCn(true)
        fragments = initFragments.toMutableList()
        // Publishes the plaza index to the view model after every list change.
        syncViewModelTabPositions()
        binding?.let {
            titleBar = HomeTitleBarNew(requireContext(), it.headerView.tabsContainer(), topNavSessionValue)
            titleBar?.setupWithViewPager(it.viewPager, this, fragments, 0)
            it.viewPager.reduceDragSensitivity(2)
            // Reapplies the current lock flag to the freshly bound views.
            applyVerticalScrollEnabled(!isVerticalScrollDisabled)
        }
        binding?.appbarlayout2?.addOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    private fun initScrollTopButton() {
        // Only a sport page reacts. runCatching drops any exception from reaching its stream
        // fragment.
        binding?.ivScrollTop?.setOnClickListener {
            when (fragments.getOrNull(selectedPosition)) {
                is SportEventFragmentNew -> {
                    runCatching {
                        (fragments[selectedPosition] as SportEventFragmentNew).streamFragment.forceRefreshToFirstPage()
                    }
                }
                else -> Unit
            }
        }
        sportListIsTopLiveData.observe(viewLifecycleOwner) { isTop ->
            isTop ?: return@observe
            // Shows the button only on a sport page whose list is scrolled away from the top.
            setScrollTopButtonVisible(isCurrentSportFragment() && !isTop)

        }
        updateScrollTopButtonStateForCurrentPage()
    }

    private fun applyVerticalScrollEnabled(enabled: Boolean) {
        if (!enabled) {
            // Before locking, the bar is expanded without animation so the banner stays in view
            // while scrolling is off.
            ensureTopBannerVisible(animate = false)
        }
        isVerticalScrollDisabled = !enabled
        binding?.let { binding ->
            binding.nestedScrollContainer.setVerticalScrollEnabled(enabled)
            (binding.appbarlayout2.layoutParams as? CoordinatorLayout.LayoutParams)
                ?.behavior
                ?.let { behavior ->
                    if (behavior is AppBarLayout.Behavior) {
                        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean = enabled
                        })
                    }
                }
            // When locked, the listener consumes only ACTION_MOVE, so drags are swallowed but taps
            // still reach the views. When unlocked, null removes the listener.
            val touchInterceptor = if (enabled) null else View.OnTouchListener { _, event ->
                event.actionMasked == MotionEvent.ACTION_MOVE
            }
            binding.banner.setOnTouchListener(touchInterceptor)
            binding.homeTopView.setOnTouchListener(touchInterceptor)
        }
    }

    private fun setScrollTopButtonVisible(visible: Boolean) {
        val button = binding?.ivScrollTop ?: return
        // Cancelling first stops a running show and hide animation from fighting over alpha and
        // scale.
        button.animate().cancel()
        if (visible) {
            // A hidden button restarts from alpha 0 and scale 0.8 before fading in over 180 ms. An
            // already visible button just animates to full.
            if (button.visibility != View.VISIBLE) {
                button.alpha = 0f
                button.scaleX = 0.8f
                button.scaleY = 0.8f
                button.visibility = View.VISIBLE
            }
            button.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(180)
                .start()
        } else {
            // Already hidden means nothing to animate. Otherwise it fades and shrinks over 160 ms
            // and becomes GONE only when the animation ends.
            if (button.visibility != View.VISIBLE) return
            button.animate()
                .alpha(0f)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(160)
                .withEndAction {
                    button.visibility = View.GONE
                }
                .start()
        }
    }

    private fun updateScrollTopButtonStateForCurrentPage() {
        when (val fragment = fragments.getOrNull(selectedPosition)) {
            is SportEventFragmentNew -> {
                // If asking the stream fragment throws, the button is hidden; otherwise it is left
                // as is. Non-sport pages always hide it.
                val updated = runCatching { fragment.streamFragment.updateListIsTop() }.isSuccess
                if (!updated) setScrollTopButtonVisible(false)
            }
            else -> setScrollTopButtonVisible(false)
        }
    }

    private fun isCurrentSportFragment(): Boolean = fragments.getOrNull(selectedPosition) is SportEventFragmentNew

    private fun unregisterOnPageChangeCallbackSafe(
        vp2: ViewPager2,
        cb: ViewPager2.OnPageChangeCallback
    ) {
        // Any exception from unregistering is discarded.
        runCatching { vp2.unregisterOnPageChangeCallback(cb) }
    }

    // ================= CN 构造 =================
    private fun buildHomeFragmentsCn(dbFirst: Boolean):
            List<BaseFragment> {
        val sportFragments = mutableListOf<BaseFragment>()
        // dbFirst true gives pages [6, 3, game, plaza] with index0SportId 50 and index1SportId 44;
        // false swaps both pairs. The view model ids are written even when the caller later finds
        // the order unchanged.
        if (dbFirst) {
            sportFragments.add(SportEventFragmentNew.newInstance(6))
            viewModel?.index0SportId = 50

            sportFragments.add(SportEventFragmentNew.newInstance(3))
            viewModel?.index1SportId = 44
        } else {
            sportFragments.add(SportEventFragmentNew.newInstance(3))
            viewModel?.index0SportId = 44

            sportFragments.add(SportEventFragmentNew.newInstance(6))
            viewModel?.index1SportId = 50
        }


        // Always returns four pages: the two sport pages, then game, then plaza.
        val all = ArrayList<BaseFragment>()
        all.addAll(sportFragments)
        all.add(HomeGameFragmentV3.newInstance())
        val plazaUrl = UrlManage.getPlazaUrl()
        all.add(PlazaWebFragment.newInstance(plazaUrl))
        return all
    }

    // ================= 工具 =================
    private fun indexOfSportTab(biz: Int): Int =
        fragments.indexOfFirst {
            // Returns -1 when no sport page carries that business value.
            it is SportEventFragmentNew &&
                    it.arguments?.getInt("sportBusiness") == biz
        }

    private fun indexDb(): Int = indexOfSportTab(6)
    private fun indexYj(): Int = indexOfSportTab(3)
    private fun indexGame(): Int {
        val pos = fragments.indexOfFirst { it is HomeGameFragment || it is HomeGameFragmentV3 }
        return if (pos >= 0) pos else 0
    }

    private fun indexPlaza(): Int {
        val pos = fragments.indexOfFirst { it is PlazaWebFragment }
        // Falls back to the last index when plaza is absent, or -1 for an empty list.
        return if (pos >= 0) pos else fragments.lastIndex
    }

    private fun isSportTab(pos: Int): Boolean = pos == indexYj() || pos == indexDb()
    private fun isPlazaTab(pos: Int): Boolean = pos == indexPlaza()

    private var isVerticalScrollDisabled: Boolean = false

    private fun resetVerticalScrollState() {
        isVerticalScrollDisabled = false
        // Writes the flag before applying, so the later read in initView sees it as cleared.
        applyVerticalScrollEnabled(true)
    }

    fun ensureTopBannerVisible() {
        // Public entry that expands with animation.
        ensureTopBannerVisible(true)
    }

    private fun ensureTopBannerVisible(animate: Boolean) {
        val binding = binding ?: return
        // Syncing first makes the visibility check below use the current page and banner state. A
        // hidden or placeholder banner leaves the bar alone.
        syncBannerVisibilityForCurrentPage()
        if (binding.banner.visibility != View.VISIBLE) return
        // Stops any in-flight nested scroll so it cannot collapse the bar again right after
        // expanding.
        binding.nestedScrollContainer.stopNestedScroll()
        if (animate) {
            // The animated expand is posted to run after the current layout pass.
            binding.appbarlayout2.post {
                binding.appbarlayout2.setExpanded(true, true)
            }
        } else {
            binding.appbarlayout2.setExpanded(true, false)
        }
    }

    private fun syncBannerVisibilityForCurrentPage(
        isVisible: Boolean = (viewModel?.isBannerVisible?.value == true)
    ) {
        // 轮播图只在 plaza 以外显示；plaza 时强制隐藏。
        val targetVisibility = when {
            // Example: visible data on the plaza page gives GONE. No data with a placeholder
            // requested gives INVISIBLE, which keeps the space. No data and no placeholder gives
            // GONE.
            isVisible && !isPlazaTab(selectedPosition) -> View.VISIBLE
            isPlazaTab(selectedPosition) -> View.GONE
            viewModel?.shouldKeepBannerPlaceholder() == true -> View.INVISIBLE
            else -> View.GONE
        }

        // Skips the view writes when nothing changed since the last sync.
        if (lastBannerVisibility == targetVisibility) {
            return
        }
        lastBannerVisibility = targetVisibility

        // Banner and header always share the same visibility.
        binding?.banner?.visibility = targetVisibility
        binding?.homeTopView?.visibility = targetVisibility
    }

    private fun getMoney() {
        binding?.headerView?.refreshBalance()
    }

    private fun getMessage() {
        // Requests page 1 with 20 items. The subscription is disposed on ON_DESTROY, and errors
        // are only printed.
        UserRepository.getInstance().getMessageList(1, 20, 0)
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe(
                { messageResultBaseResponse -> binding?.homeTopView?.showMessage(messageResultBaseResponse.data?.list) },
                { it.printStackTrace() })
    }

    private fun initLiveObserve() {
        // Each observer reads the other source's current value, so the title bar always gets both
        // flags; a null value counts as false.
        CommonRepository.getInstance().liveSwitchLiveData.observe(
            viewLifecycleOwner
        ) {
            val showLive =
                CommonRepository.getInstance().hasAnyLivingLiveData().value
            // Forwards the switch as 1 or 0 to other subscribers.
            EventBus.getDefault().post(Event.LiveSwitchEvent(if (it) 1 else 0))

            titleBar?.updateLive(showLive ?: false, it ?: false)
        }
        CommonRepository.getInstance().hasAnyLivingLiveData().observe(
            viewLifecycleOwner
        ) {
            val switch =
                CommonRepository.getInstance().liveSwitchLiveData.value
            titleBar?.updateLive(it ?: false, switch ?: false)
        }
    }

    private fun initBanner() {
        // Turns in reverse for Arabic, every 2000 ms.
        binding?.banner?.isReverse = ZZLanguageUtil.isArab()
        binding?.banner?.setAutoTurningTime(2000)
        // Indicator sits at the bottom left, inset 4 dp from the left and 3 dp from the bottom.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT)
        layoutParams.leftMargin = AndroidUtils.dip2px(requireContext(), 4f)
        layoutParams.bottomMargin = AndroidUtils.dip2px(requireContext(), 3f)
        binding?.banner?.setIndicator(
            IndicatorView(context)
                .setIndicatorRadius(2f)
                .setIndicatorSpacing(6f)
                .setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.color_E4E4E4_424243))
                .setParams(layoutParams)
                .setIndicatorStyle(2)
                .setIndicatorSelectorColor(ContextCompat.getColor(requireContext(), R.color.color_C33E2D))
        )
        binding?.banner?.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stores the banner page index in the view model.
                viewModel?.currentPage = position
            }
        })
        binding?.banner?.setAdapter(viewModel?.bannerAdapter)
        // Applies the current value once, then follows each change to isBannerVisible.
        syncBannerVisibilityForCurrentPage()
        viewModel?.isBannerVisible?.observe(viewLifecycleOwner) { visible ->
            syncBannerVisibilityForCurrentPage(visible == true)
        }
    }

    private fun startPoll() {
        GlobalLooper.getInstance().newBuilder(this)
            .period(1, 5, TimeUnit.SECONDS)
            .accept {
                // Each tick goes on only while this fragment is STARTED. The pager item must be at
                // index 0 to 2, and that page must be added, have a view, be STARTED and implement
                // IRefreshByPoll. In the four-page layout the plaza page at index 3 is never
                // polled.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@accept
                val vp2 = binding?.viewPager ?: return@accept
                val pos = vp2.currentItem
                if (pos < 0 || pos >= 3) return@accept
                val f = fragments.getOrNull(pos) ?: return@accept
                if (!f.isAdded || f.view == null) return@accept
                if (!f.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@accept
                (f as? IRefreshByPoll)?.refreshByPoll()
            }
            .start()
    }

    private fun refreshData() {
        when (val f = fragments.getOrNull(selectedPosition)) {
            is HomeGameFragmentV3 -> {
                // The game page sets 11.
                LastGameManager.getInstance().betTabPosition.value = 11

            }

            is SportEventFragmentNew -> {
                val biz = f.arguments?.getInt("sportBusiness")
                // A sport page sets 6 only for business 6; any other or missing value gives 3.
                LastGameManager.getInstance().betTabPosition.value = if (biz == 6) 6 else 3
            }

            else -> {
                LastGameManager.getInstance().betTabPosition.value = 3
                // A page without a sportBusiness argument, such as plaza, ends at 3.
                LastGameManager.getInstance().betTabPosition.value =
                    f?.arguments?.takeIf { it.containsKey("sportBusiness") }?.getInt("sportBusiness") ?: 3
            }
        }
    }

    // ================= 体育切换：拉接口后刷新 tab =================
    private val bAndDBSortSite: Int
        get() = configInt(R.integer.sport_channel)

    /**
     * Set once the first sort request finishes, whatever its result; it gates
     * requestBAndDBSortOnResume.
     */
    private var hasBAndDBSortRequestFinished = false

    private var refreshBAndDBSortOnResume = false

    private fun requestBAndDBSort() {
        val site = bAndDBSortSite
        refreshBAndDBSortOnResume = false
        // Up to five attempts, at 0, 2, 4, 6 and 8 seconds, run one at a time. The first result of
        // 0 or 1 wins. Example: -1, -1, 0 settles on B first at 4 s. Five invalid results fall
        // back to 1, DB first.
        Observable.intervalRange(1L, 5L, 0L, 2L, TimeUnit.SECONDS)
            .concatMap { requestBAndDBSortOnce(site) }
            .filter { it == 0 || it == 1 }
            .take(1)
            .defaultIfEmpty(1)
            .map { it == 1 }
            .doFinally {
                // Runs on success, error or disposal alike, so resume refreshes are enabled even
                // when every attempt failed.
                hasBAndDBSortRequestFinished = true
                refreshBAndDBSortOnResume = true
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                { exChangeBAndDBPosition(it, false) },
                {
                    it.printStackTrace()
                    // An error that reaches here also falls back to DB first.
                    exChangeBAndDBPosition(true, false)
                }
            )

    }

    private fun requestBAndDBSortIfCurrentDbExists() {
        // Sorting only matters when a DB page is present.
        if (indexDb() >= 0) {
            requestBAndDBSort()
        }
    }

    private fun requestBAndDBSortOnResume() {
        // Single request. Invalid results are filtered out and change nothing, while errors fall
        // back to DB first. The immediate flag makes a matching order a no-op.
        if (!hasBAndDBSortRequestFinished || indexDb() < 0) return
        UserRepository.getInstance().getBAndDBSort(bAndDBSortSite)
            .map { parseBAndDBSort(it.data.orEmpty()) }
            .filter { it == 0 || it == 1 }
            .map { it == 1 }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                { exChangeBAndDBPosition(it, true) },
                {
                    it.printStackTrace()
                    exChangeBAndDBPosition(true, true)
                }
            )
    }

    private fun requestBAndDBSortOnce(site: Int): Observable<Int> {
        return UserRepository.getInstance().getBAndDBSort(site)
            .map { parseBAndDBSort(it.data ?: emptyList()) }
            .onErrorReturn { -1 }
    }

    /** 1：DB 在前，0：B 在前，-1：无效 */
    private fun parseBAndDBSort(navigationList: List<NavigationModel>): Int {
        // Example: db_sports sort 2 and b_sports sort 1 sort to [b, db], giving 0. If either key
        // is missing the result is -1. On equal sort values the server order decides, because
        // sortedBy is stable.
        val bFirstList = navigationList
            .filter { it.navigationKey == "b_sports" || it.navigationKey == "db_sports" }
            .sortedBy { it.sort }
        val hasB = bFirstList.any { it.navigationKey == "b_sports" }
        val hasDb = bFirstList.any { it.navigationKey == "db_sports" }
        if (!hasB || !hasDb) return -1
        return if (bFirstList.first().navigationKey == "db_sports") 1
        else 0
    }

    /** 调整 B 和 DB 的移动 */
    private fun exChangeBAndDBPosition(dbFirst: Boolean, immediate: Boolean) {
        // The three-page layout has no DB page to move.
        if (fragments.size == 3) return
        val newFragments = buildHomeFragmentsCn(dbFirst)
        // Same order: on the initial path the screen still jumps to tab 0 and resyncs; on the
        // resume path nothing happens.
        if (sameFragmentOrder(newFragments)) {
            if (!immediate) {
                titleBar?.selectTab(0, true)
                selectedPosition = 0
                viewModel?.selectPage(0)
                refreshData()
                updateScrollTopButtonStateForCurrentPage()
                syncBannerVisibilityForCurrentPage()
            }
            return
        }
        binding?.let { vbind ->
            pendingTabRelocation?.let { vbind.viewPager.removeCallbacks(it) }
            val action = Runnable {
                val binding = binding ?: return@Runnable
                if (!isAdded) return@Runnable
                // Existing instances are reused where type and business match, so a swapped page
                // keeps its state.
                fragments = reuseManagedFragments(newFragments).toMutableList()
                syncViewModelTabPositions()
                if (titleBar == null) {
                    titleBar = HomeTitleBarNew(
                        requireContext(),
                        binding.headerView.tabsContainer(),
                        topNavSessionValue
                    )
                }
                // With no adapter yet the pager is set up fresh; otherwise its pages are replaced
                // in place.
                if (binding.viewPager.adapter == null) {
                    titleBar?.setupWithViewPager(binding.viewPager, this, fragments)
                    if (!immediate) {
                        titleBar?.selectTab(0, true)
                    }
                } else {
                    titleBar?.updatePages(fragments, immediate)
                }
                // Clamps the pager's current item. Example: item 3 with four pages stays 3.
                selectedPosition = binding.viewPager.currentItem.coerceIn(0, fragments.lastIndex)
                viewModel?.selectPage(selectedPosition)
                refreshData()
                updateScrollTopButtonStateForCurrentPage()
                syncBannerVisibilityForCurrentPage()
                pendingTabRelocation = null
            }
            pendingTabRelocation = action
            vbind.viewPager.post(action)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeB_DB_Location(changeLocation: ChangeB_DB_LocationEvent) {
        // With a DB page the list becomes [6, 3, game, plaza]; without one it becomes [3, game,
        // plaza] with index1SportId -1. These are fresh instances, and the pager is fully set up
        // again.
        if (!changeLocation.changeLocation) return
        val newFragments = ArrayList<BaseFragment>()
        if (hasDbTab()) {
            newFragments.add(SportEventFragmentNew.newInstance(6))
            viewModel?.index0SportId = 50

            newFragments.add(SportEventFragmentNew.newInstance(3))
            viewModel?.index1SportId = 44

            newFragments.add(HomeGameFragmentV3.newInstance())
            val plazaUrl = UrlManage.getPlazaUrl()
            newFragments.add(PlazaWebFragment.newInstance(plazaUrl))
        } else {
            newFragments.add(SportEventFragmentNew.newInstance(3))
            viewModel?.index0SportId = 44

            viewModel?.index1SportId = -1

            newFragments.add(HomeGameFragmentV3.newInstance())
            val plazaUrl = UrlManage.getPlazaUrl()
            newFragments.add(PlazaWebFragment.newInstance(plazaUrl))
        }
        if (sameFragmentOrder(newFragments)) return
        binding?.let { vbind ->
            pendingTabRelocation?.let { vbind.viewPager.removeCallbacks(it) }
            val action = Runnable {
                val binding = binding ?: return@Runnable
                if (!isAdded) return@Runnable
                fragments = newFragments.toMutableList()
                syncViewModelTabPositions()
                if (titleBar == null) {
                    titleBar = HomeTitleBarNew(
                        requireContext(),
                        binding.headerView.tabsContainer(),
                        topNavSessionValue
                    )
                }
                titleBar?.setupWithViewPager(binding.viewPager, this, fragments)
                selectedPosition = binding.viewPager.currentItem.coerceIn(0, fragments.lastIndex)
                viewModel?.selectPage(selectedPosition)
                refreshData()
                updateScrollTopButtonStateForCurrentPage()
                syncBannerVisibilityForCurrentPage()
                pendingTabRelocation = null
            }
            pendingTabRelocation = action
            vbind.viewPager.post(action)
        }
    }

    // ========== 基于“类型/业务ID”的 key ==========
    private fun fragmentKeyNew(f: BaseFragment): String = when (f) {
        is SportEventFragmentNew -> "SportEventFragmentNew:${f.arguments?.getInt("sportBusiness")}"
        is HomeGameFragmentV3   -> "HomeGameFragmentV3"
        is PlazaWebFragment     -> "PlazaWebFragment"
        else -> f.javaClass.name
    }

    private fun reuseManagedFragments(newFragments: List<BaseFragment>): List<BaseFragment> {
        // If two pages share a key, associateBy keeps the later one.
        val existingByKey = fragments.associateBy(::fragmentKeyNew)
        return newFragments.map { fragment -> existingByKey[fragmentKeyNew(fragment)] ?: fragment }
    }

    private fun sameFragmentOrder(newFragments: List<BaseFragment>): Boolean {
        // Compares keys, not instances, so fresh pages of the same types in the same order count
        // as unchanged.
        if (fragments.size != newFragments.size) return false
        val oldKeys = fragments.map(::fragmentKeyNew)
        val newKeys = newFragments.map(::fragmentKeyNew)
        return oldKeys == newKeys
    }

    private fun hasDbTab(): Boolean = isOBEnable() && !isObDisabled()

    private fun getCachedDbFirst(site: Int): Boolean {
        return SPUtils.getInstance().getBoolean(getDbFirstSPKey(site), false)
    }

    private fun cacheBAndDBSort(site: Int, dbFirst: Boolean) {
        SPUtils.getInstance().put(getDbFirstSPKey(site), dbFirst)
    }

    private fun getDbFirstSPKey(site: Int): String = "home_b_db_db_first_$site"

    /**
     * 查询是否需要显示DB体育
     */
    private fun startDbShowStateLoop() {
        // Runs the show-state request once per view creation.
        getDbShowStateAndDBsort()
    }

    /**
     * 判断是否显示隐藏 DB 体育
     */
    private fun getDbShowStateAndDBsort() {
        UserRepository.getInstance().dbShowHideState
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )

            .subscribe({ result ->

                val dbShowState = result.data
                // With no state returned, the current list is kept and only sorted if a DB page
                // exists. A request error takes the same path.
                if (dbShowState == null) {
                    requestBAndDBSortIfCurrentDbExists()
                    return@subscribe
                }
                val isShow = dbShowState.isShow
                // Only isShow equal to 1 shows the DB page, and only then is a sort requested.
                val isDbTabShow: Boolean = isShow == 1
                val isDBTabShowEvent = IsDBTabShowEvent(isDbTabShow)

                // 处理通道更新tab顺序
                applyDBTabShow(isDBTabShowEvent)
                if (isDbTabShow) requestBAndDBSort()

            }, {
                it.printStackTrace()
                requestBAndDBSortIfCurrentDbExists()
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun disableScrollVertical(event: DisableScrollVerticalEvent) {
        // Maps 44 to 3 and 50 to 6, matching the view model id pairing in buildHomeFragmentsCn.
        // Any other id clears the lock target.
        maintainSportId = when (event.gameId) {
            44 -> 3
            50 -> 6
            else -> -1
        }
        val fragments = fragments
        // Only a sport page is relocked here; any other page picks up the target on its next
        // onPageSelected.
        when (val currentFragment = fragments[selectedPosition]) {
            is SportEventFragmentNew -> {
                applyVerticalScrollEnabled(
                    currentFragment.arguments?.getInt("sportBusiness") != maintainSportId
                )
            }
        }
    }

    private fun applyDBTabShow(isDBTabShowEvent:IsDBTabShowEvent) {
        // Acts only on a change in page count: four to three when hidden, three to four when
        // shown. All other cases return. The new lists use fresh instances, and the pager is fully
        // set up again.
        val newFragments: MutableList<BaseFragment> = when {
            fragments.size == 4 && !isDBTabShowEvent.isDbTabShow -> {
                // 4 变 3：移除 DB tab
                mutableListOf<BaseFragment>().apply {
                    add(SportEventFragmentNew.newInstance(3))
                    viewModel?.index0SportId = 44

                    viewModel?.index1SportId = -1

                    add(HomeGameFragmentV3.newInstance())
                    add(PlazaWebFragment.newInstance(UrlManage.getPlazaUrl()))
                }
            }
            fragments.size == 3 && isDBTabShowEvent.isDbTabShow -> {
                // 3 变 4：加回 DB tab
                buildHomeFragmentsCn(true).toMutableList()
            }
            else -> return  // 无需处理
        }
        if (sameFragmentOrder(newFragments)) return
        binding?.let { vbind ->
            pendingTabRelocation?.let { vbind.viewPager.removeCallbacks(it) }
            val action = Runnable {
                val binding = binding ?: return@Runnable
                if (!isAdded) return@Runnable
                fragments = newFragments.toMutableList()
                syncViewModelTabPositions()
                if (titleBar == null) {
                    titleBar = HomeTitleBarNew(
                        requireContext(),
                        binding.headerView.tabsContainer(),
                        topNavSessionValue
                    )
                }
                titleBar?.setupWithViewPager(binding.viewPager, this, fragments)
                selectedPosition = binding.viewPager.currentItem.coerceIn(0, fragments.lastIndex)
                viewModel?.selectPage(selectedPosition)
                refreshData()
                updateScrollTopButtonStateForCurrentPage()
                syncBannerVisibilityForCurrentPage()
                pendingTabRelocation = null
            }
            pendingTabRelocation = action
            vbind.viewPager.post(action)
        }

    }

    private fun syncViewModelTabPositions() {
        // Only the plaza index is pushed to the view model.
        viewModel?.plazaPagePosition = indexPlaza()
    }

    class HomeFragmentNewViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class throws; the view model always receives the application context.
            if (!modelClass.isAssignableFrom(HomeFragmentNewViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return HomeFragmentNewViewModel(context.applicationContext) as T
        }
    }

}
