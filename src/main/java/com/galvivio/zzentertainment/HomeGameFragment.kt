/*
 * Hosts a home game page with a category tab list on the left, a game list on the right, a banner
 * carousel and a floating live-match view placed in the parent fragment's layout. onViewCreated
 * runs setNewUiMode before initView, and lazyLoad later registers the LiveData observers and asks
 * the view model to load data. Scrolling the right list publishes whether it is at the top through
 * sportListIsTopLiveData and marks the matching left tab. A periodic task polls hot-match scores
 * and times while logged in, writes them into MatchDataProcess and refreshes the live view. The
 * live view is shifted with the parent ViewPager2 so it only shows over the first page.
 */
package com.galvivio.zzentertainment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.looper.GlobalLooper
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.extention.setPaddingBottom
import com.lp.st.base.utils.extention.toPX
import com.lp.st.http.Callback
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.maintain.MaintainRepository
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.GameJumpUtils
import com.galvivio.zzcommon.utils.MatchDataProcess
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.bean.JumpEntry
import com.galvivio.zzcommon.widget.banner.IndicatorView
import com.galvivio.zzcommon.widget.hometab.sportListIsTopLiveData
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzentertainment.adapter.BannerAdapter
import com.galvivio.zzentertainment.databinding.EntertainmentFragmentGameBinding
import com.galvivio.zzentertainment.widget.GameLiveView
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Both adapters belong to the view model, which outlives this fragment's view, so footers and
 * observers are cleared before being added again.
 */
class HomeGameFragment : VMBaseFragment<EntertainmentFragmentGameBinding, HomeGameViewModel>() {
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Spacer inside the right list's footer; it is public so code outside this fragment can resize
     * it.
     */
    var controlByCodeSpace: View? = null
    private var emptySpace: View? = null
    /**
     * Spacer inside the left tab list's footer.
     */
    private var leftTabEmptySpace: View? = null
    /**
     * Holds the floating live view and its pager listener; it is null until setNewUiMode finds a
     * parent view, and it is rebuilt on each view creation.
     */
    var gameLiveViewPageChangeCallback: GameLiveViewPageChangeCallback? = null

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        // Lets the left list measure its height from its items instead of taking a fixed size.
        layoutManager.isAutoMeasureEnabled = true
        binding.leftRecycler.addItemDecoration(
            LinearItemDecoration(com.galvivio.zzcommon.R.color.transparent, 4.toPX())
        )
        binding.leftRecycler.layoutManager = layoutManager
        binding.leftRecycler.adapter = viewModel.homeGameLeftTabAdapter
        // Hands the right list to the tab adapter so the two lists can be linked.
        viewModel.homeGameLeftTabAdapter.bindRightRecycler(binding.recyclerView)
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                //判断当口顶部
                sportListIsTopLiveData.value = firstVisibleItemPosition == 0

                // findFirstVisibleItemPosition returns -1 on an empty list, and footer positions
                // exceed data.size, so both are excluded.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < viewModel.adapter.data.size) {
                    val data = viewModel.adapter.data[firstVisibleItemPosition]
                    // Posting defers the tab change to a later message-loop turn, so the left list
                    // is not altered while the right list is still inside its scroll pass.
                    binding.recyclerView.post {
                        viewModel.homeGameLeftTabAdapter.setCurrentCheckedWithGameType(data.gameType)
                    }
                }
            }
        })
        bannerAdapter = BannerAdapter()
        bannerAdapter!!.setOnItemClickListener { adapter, view, position ->
            if ((CommonRepository.getInstance().userData.activityOff == "1")) return@setOnItemClickListener
            // The page index comes from the banner's current page rather than the clicked position
            // argument, and it is null only if the binding or banner is missing.
            val index = binding?.banner?.currentPager
            if (index != null) {
                val dataBean =
                    bannerAdapter!!.data[index]
                val actionContent = dataBean.actionContent
                // Type 5 banners carry a query string that is parsed into a map and sent to a game
                // launch or the sports tab, and the handler returns without reaching the web jump
                // below.
                if (dataBean.actionType == 5) {
                    if (!jumpLoginMethod()) return@setOnItemClickListener
                    val paramsMaps = HashMap<String, String>()
                    // Content that contains "digital?" gives the value 2 for the game launch and
                    // anything else gives 0.
                    val isDeviceGame = if (actionContent.contains("digital?")) 2 else 0
                    // For "/activity/game-jump?gameId=7&channelId=3", removing "/activity" and
                    // then "/game-jump?" leaves "gameId=7&channelId=3", which splits into two
                    // key=value pairs.
                    val paramsString =
                        actionContent.replace("/activity", "").replace("/digital?", "")
                            .replace("/game-jump?", "")
                            .split("&")
                    paramsString.forEach {
                        val split = it.split("=")
                        // Pieces without "=" are skipped, a value holding a second "=" keeps only
                        // the text before it, and a repeated key keeps its last value.
                        if (split.size >= 2) paramsMaps.put(split[0], split[1])
                    }
                    val channelId = paramsMaps["channelId"]
                    // A channelId of "44" switches to the sports tab through the app router
                    // instead of launching a game.
                    if ("44" == channelId)
                        STRouter.service(IAppRouter::class.java)
                            .sportTab(Event.SportTabEventNew("B_sports"))
                    else
                        GameJumpUtils.gameJump(
                            paramsMaps["gameId"],
                            paramsMaps["gameType"],
                            paramsMaps["gameName"],
                            paramsMaps["channelId"],
                            isDeviceGame
                        )
                    return@setOnItemClickListener
                }
                // Any other banner type opens its content only when it is not blank, with
                // invite-friends links sent to their own handler.
                if (!actionContent.isNullOrBlank()) {
                    if (actionContent.contains("invite-friends")) {
                        JumpUtils.jumpInviteFriends(actionContent, JumpEntry.BANNER)
                    } else {
                        // The stored content is turned into an absolute H5 URL before the web page
                        // is opened.
                        JumpUtils.jump(
                            UrlManage.getAbsoluteH5Url(actionContent),
                            bannerAdapter!!.data[index].actionTitle,
                            JumpEntry.BANNER_PROCESS
                        )
                    }
                }
            }
        }
        binding?.banner?.apply {
            // Scroll direction is reversed when ZZLanguageUtil.isArab() returns true.
            setReverse(ZZLanguageUtil.isArab())
            setAutoTurningTime(2000) // 设置自动轮播时间
            setIndicator(
                IndicatorView(context)
                    .setIndicatorRatio(4f)
                    .setIndicatorRadius(2.0f)
                    .setIndicatorSpacing(4.0f)
                    .setIndicatorStyle(1)
                    .setIndicatorColor(
                        ContextCompat.getColor(
                            context, R.color.color_E4E4E4
                        )
                    )
                    .setIndicatorSelectorColor(
                        ContextCompat.getColor(
                            context, R.color.color_D42F21
                        )
                    )
            )
            adapter = bannerAdapter
        }
        val adapter = viewModel.adapter
        // Clearing old footers first stops each view re-creation from stacking another footer on
        // the shared adapter.
        adapter.removeAllFooterView()
        val footerView =
            View.inflate(context, R.layout.layout_home_game_empty_footer, null)
        controlByCodeSpace =
            footerView.findViewById<View>(R.id.controlByCodeSpace)
        emptySpace = footerView.findViewById<View>(R.id.emptySpace)
        adapter.addFooterView(footerView)
        binding.swipeRefresh.let {
            // 计算高度
            it.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener on its first call means the height is read once, after
                    // the first layout, when the refresh container has a real size instead of 0.
                    it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    viewModel.adapter.setMyParentHeight(it.height)
                }
            })
        }

        //====== 左侧列表的footerview =======//
        val homeGameLeftTabAdapter = viewModel.homeGameLeftTabAdapter
        val leftFooterView =
            View.inflate(context, R.layout.layout_home_game_left_tab_empty_footer, null)
        leftTabEmptySpace =
            leftFooterView.findViewById<View>(R.id.leftTabEmptySpace)
        // Same clearing as the right list, because the tab adapter also survives view re-creation.
        homeGameLeftTabAdapter.removeAllFooterView()
        homeGameLeftTabAdapter.addFooterView(leftFooterView)
        //===== 左侧列表的footerview ======//
    }

    override fun getViewModel(): HomeGameViewModel {
        // The factory builds the view model with the application context, and the provider keeps
        // one instance per fragment.
        return ViewModelProvider(this, HomeGameViewModelFactory(requireContext().applicationContext)).get(
            HomeGameViewModel::class.java
        )
    }

    override fun initViewObservable() {
        // Maintenance state changes are forwarded to the view model for as long as the view lives.
        MaintainRepository.maintainLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.notityMantain(it)
        })
        // lazyLoad may call this more than once, and LiveData throws when one observer instance is
        // added with a different owner, so the previous registration is removed first.
        BalanceRepository.getInstance().walletLiveData.removeObserver(walletObserver)
        BalanceRepository.getInstance().walletLiveData.observe(viewLifecycleOwner, walletObserver)
    }

    /**
     * 新UI模式
     */
    private fun setNewUiMode() {
        // Hides the banner container and flattens the card around it into a dark, padded block
        // with no corner radius or elevation.
        binding.bannerCoontainer.setVisibleOrGone(false)
        binding.bannerCardView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_1A1A1A))
        binding.bannerCardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.bannerCardView.setRadius(0f)
        binding.bannerCardView.setContentPadding(8.toPX(), 8.toPX(), 8.toPX(), 8.toPX())
        binding.bannerCardView.cardElevation = 0f
        binding.insideCardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.insideCardView.radius = 4.toPX().toFloat()

        binding.swipeRefresh.setBackgroundResource(R.drawable.shape_home_game_bg)

        // Bottom padding is cleared under the new layout.
        binding.adaptationOldUi.setPaddingBottom(0)

        // A view created earlier must leave the pager and its parent before a new one is made, or
        // both would stay attached and listening.
        gameLiveViewPageChangeCallback?.let { old ->
            old.close()
            old.gameLiveView.callback = null
            (old.gameLiveView.parent as? ViewGroup)?.removeView(old.gameLiveView)
        }
        gameLiveViewPageChangeCallback = null
        // Without a parent fragment view no live view is created, and every later use is
        // null-guarded.
        parentFragment?.view?.let {
            gameLiveViewPageChangeCallback = GameLiveViewPageChangeCallback(it)
        }

        // Registers a periodic task with GlobalLooper, passing this fragment; each tick polls only
        // while logged in.
        GlobalLooper.getInstance().newBuilder(this).period(10, 3, TimeUnit.SECONDS)
            .accept {
                // The first callback stores scores and redraws the live view, and the second
                // stores match times, both keyed by the ids in MatchDataProcess.matchIds.
                if (LoginHelper.getInstance().isLogin) WithData(STRouter.service(ISportRouter::class.java)
                    .notifyHotMatch(MatchDataProcess.matchIds,
                        object : Callback<Map<String, Pair<String, String>>>() {
                            override fun onSuccess(model: Map<String, Pair<String, String>>) {
                                MatchDataProcess.matchScore.value = model
                                gameLiveViewPageChangeCallback?.let {
                                    it.gameLiveView?.notifyUI()
                                }
                            }

                            override fun onFailure(msg: String) {
                                TODO("Not yet implemented")
                            }
                        }, object : Callback<Map<String, Pair<String, String>>>() {
                            override fun onSuccess(model: Map<String, Pair<String, String>>) {
                                MatchDataProcess.matchTime.value = model
                            }

                            override fun onFailure(msg: String) {
                                TODO("Not yet implemented")
                            }
                        }))
                else Otherwise
                // The task block ends by returning Unit explicitly, whichever branch ran.
                Unit
            }.start()
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.entertainment_fragment_game
    }

    override fun getViewModelId(): Int {
        return com.galvivio.zzentertainment.BR.viewModel
    }

    /**
     * Observers are attached before loading, so the first results already reach them.
     */
    override fun lazyLoad() {
        initViewObservable()
        viewModel.loadData()
    }

    /**
     * The live view is unregistered from the pager and detached from the parent layout before the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        gameLiveViewPageChangeCallback?.let {
            it.close()
            it.gameLiveView.callback = null
            (it.gameLiveView.parent as? ViewGroup)?.removeView(it.gameLiveView)
        }
        gameLiveViewPageChangeCallback = null
        super.onDestroy()
        BalanceRepository.getInstance().walletLiveData.removeObserver(walletObserver)
    }

    override fun onPause() {
        super.onPause()
        // Auto-rotation stops while the page is paused, and onResume turns it back on.
        binding?.banner?.setAutoPlay(false)
        binding?.banner?.stopTurning()
    }

    override fun onResume() {
        super.onResume()
        binding?.banner?.setAutoPlay(true)
        //跳回后判断是否在顶部
        binding?.recyclerView?.post { updateListIsTop() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNewUiMode()
        initView()
    }

    /**
     * Each wallet balance update posts a RefreshBanner event on the default EventBus for its
     * subscribers.
     */
    val walletObserver: Observer<List<BalanceEntity>> = Observer {
        EventBus.getDefault().post(Event.RefreshBanner())
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    /**
     * Skips the scroll when there is no view model or no data, so an empty list is never scrolled.
     */
    fun smoothScrollToPositionZero() {
        if (viewModel == null) return
        val adapterData = viewModel.adapter.data
        if (adapterData == null || adapterData.isEmpty()) return
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * 判断是不是顶部
     */
    fun updateListIsTop() {
        if (viewModel == null) return
        val adapterData = viewModel.adapter.data
        // With no data the list counts as at the top; writing null first gives observers a null
        // dispatch before the real value, so they must accept null.
        if (adapterData == null || adapterData.isEmpty()) {
            sportListIsTopLiveData.value = null
            sportListIsTopLiveData.value = true
            return
        }
        val layoutManager =
            binding.recyclerView.layoutManager as? LinearLayoutManager ?: sportListIsTopLiveData.let {
                it.value = null
                it.value = true
                return
            }

        // Same null-then-result sequence, with the result true only when the first visible item is
        // position 0.
        sportListIsTopLiveData.value = null
        sportListIsTopLiveData.value =
            layoutManager.findFirstVisibleItemPosition() == 0
    }

    /**
     * Adds a screen-wide GameLiveView to the parent's root FrameLayout, pinned to the bottom end.
     * It listens to the parent ViewPager2 only while the live view is visible, and moves it by
     * changing its end margin.
     */
    inner class GameLiveViewPageChangeCallback(homeNewFragmentView: View) :
        ViewPager2.OnPageChangeCallback() {
        val gameLiveView: GameLiveView = GameLiveView(homeNewFragmentView.context)
        val viewPager: ViewPager2 =
            homeNewFragmentView.findViewById(STRouter.service(ISportRouter::class.java).sportViewPager2Id)
        val width = homeNewFragmentView.resources.displayMetrics.widthPixels
        val layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)

        init {
            layoutParams.gravity = Gravity.END or Gravity.BOTTOM
            gameLiveView.layoutParams = layoutParams
            homeNewFragmentView.findViewById<FrameLayout>(R.id.rootView)
                ?.addView(gameLiveView)

            gameLiveView.setVisibilityCall {
                if (it == View.VISIBLE) {
                    // If the view becomes visible while the pager is not on page 0, a margin equal
                    // to the screen width pushes it past the start edge at once.
                    if (viewPager.currentItem != 0) {
                        layoutParams.marginEnd = width
                        gameLiveView.layoutParams = layoutParams
                    }
                    viewPager.registerOnPageChangeCallback(this)
                } else {
                    // Hiding the view stops page tracking by unregistering from the pager.
                    close()
                }
            }
        }

        fun close() {
            viewPager.unregisterOnPageChangeCallback(this)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // On page 0 the margin follows the swipe offset, so at 300px it is 300 and the view
            // slides out with the first page; on any other page the margin is the full screen
            // width.
            val width = if (position == 0) positionOffsetPixels else width
            // Layout params are reassigned only when the margin changes, because each assignment
            // requests a new layout.
            if (layoutParams.marginEnd != width) {
                layoutParams.marginEnd = width
                gameLiveView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Creates only HomeGameViewModel, using the application context, and throws
     * IllegalArgumentException for any other class.
     */
    class HomeGameViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HomeGameViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return HomeGameViewModel(context.applicationContext) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object {
        /**
         * Builds a fragment with no arguments.
         */
        @JvmStatic
        fun newInstance(): HomeGameFragment {
            return HomeGameFragment()
        }
    }
}
