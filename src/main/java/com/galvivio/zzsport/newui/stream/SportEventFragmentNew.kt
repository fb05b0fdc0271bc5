/*
 * Hosts a sport event screen made of a menu view and a child StreamFragment list. When pt becomes
 * 10, the list is swapped for an OutRightListFragment. Menu callbacks write into
 * viewModel.sportParam and then push the new parameters to whichever child list is current. View
 * model and repository LiveData feed back into the menu, the list and the floating cart.
 * refreshByPoll keeps a tick counter so that the menu, the list and collections refresh at
 * different intervals. Setup runs once per view through initFirstScreen, and the
 * hasInitFirstScreen flag is cleared in both onDestroyView and onDestroy so the next view runs
 * setup again.
 */
package com.galvivio.zzsport.newui.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.lp.st.base.fragment.VMBindingBaseFragment
import com.lp.st.base.viewmodel.uiViewModels
import com.galvivio.zzcommon.collect.collectionLiveData
import com.galvivio.zzcommon.maintain.MaintainManager
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.sport.assist.sportCollection
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.champion.OutRightListFragment
import com.galvivio.zzsport.databinding.SportFragmentEventNewBinding
import com.galvivio.zzsport.leaguefilter.LeagueFilterActivity
import com.galvivio.zzsport.leaguefilter.LeagueFilterParam
import com.galvivio.zzsport.leaguefilter.LeagueSearchNewActivity
import com.galvivio.zzsport.newui.stream.menu.SportMenuViewNew
import com.galvivio.zzsport.stream.SportEventViewModel
import com.galvivio.zzsport.stream.StreamFragment
import com.galvivio.zzsport.stream.common.CloseSearch
import com.galvivio.zzsport.stream.common.DateFilterPopwindow
import com.galvivio.zzsport.stream.common.getTimeModels
import com.galvivio.zzsport.stream.common.streamScrollX
import com.galvivio.zzsport.util.IRefreshByPoll
import org.greenrobot.eventbus.EventBus

class SportEventFragmentNew : VMBindingBaseFragment<SportFragmentEventNewBinding, SportEventViewModel>(),
    IRefreshByPoll {

    private var hasInitFirstScreen = false
    /**
     * Stays 3 unless the argument bundle supplies another value in onCreate. The code branches on
     * 3, 5 and 6 for search, the forbidden layout, the maintenance code and date preselection.
     */
    private var sportBusiness = 3

    /**
     * Assigned in addListFragment during onViewCreated. Menu callbacks and the date popup use it
     * directly, so they must not fire before the view exists.
     */
    lateinit var streamFragment: StreamFragment
    /**
     * A var so onDestroy can swap in a fresh delegate; the viewModel getter reads through it on
     * every access, so later calls pick up the new instance.
     */
    private var viewModelLazy = uiViewModels<SportEventViewModel>()
    private val viewModel get() = viewModelLazy.value

    /**
     * Tick counter advanced only by refreshByPoll while the view is started. Because it starts at
     * 0, the first tick triggers the menu, list and collection checks together.
     */
    private var times = 0
    /**
     * Base for the poll periods: menu every 15 ticks, list every 10 or 6, collection check every
     * 60.
     */
    private val pollBaseTime = 5

    companion object {
        const val SPORT_BUSINESS = "sportBusiness"
        @JvmStatic
        fun newInstance(sportBusiness: Int) = SportEventFragmentNew().apply {
            arguments = Bundle().apply {
                putInt(SPORT_BUSINESS, sportBusiness)
            }
        }
    }

    private val menuViewCallback = object : SportMenuViewNew.Callback {
        override fun clickExpand(isExpand: Boolean) {
            streamFragment.clickExpand(isExpand)
        }

        // prePt is read before reset overwrites it, because ptExecutive needs both the old and new
        // pt to decide whether to swap the child fragment.
        override fun clickPt(pt: Int) {
            val prePt = viewModel.sportParam.pt
            viewModel.sportParam.reset(pt)
            ptExecutive(prePt, pt)
            // Cleared on every pt change, before the menu is requested again.
            CommonRepository.getInstance().oddCache.clear()
            viewModel.requestMenu(false)
            streamFragment.hideScrollTopButtonOnTabSwitch()
        }

        override fun clickSort(sort: Int) {
            streamFragment.clickSort(sort)
        }
        // Does not request the menu; it only updates sportId and pushes the params to the current
        // list.
        override fun clickSport(sportId: Int) {
            viewModel.sportParam.sportId = sportId
            updateListUI()
            streamFragment.hideScrollTopButtonOnTabSwitch()
        }

        override fun leagueSearch() {
            // filterLeagueIds is null when the stream has no request yet, and timeSelect?.d is
            // null when no date item has been chosen.
            val param = LeagueFilterParam(
                viewModel.sportParam.sportId,
                viewModel.sportParam.pt,
                streamFragment.getEventsStreamRequest()?.filterLeagueIds,
                sportBusiness,
                binding.sportMenuView.timeSelect?.d,
            )
            // When the fragment is detached, context is null and no activity starts.
            context?.let { LeagueSearchNewActivity.start(it, param) }
        }

        override fun leagueFilter() {
            val param = LeagueFilterParam(
                viewModel.sportParam.sportId,
                viewModel.sportParam.pt,
                streamFragment.getEventsStreamRequest()?.filterLeagueIds,
                sportBusiness,
                binding.sportMenuView.timeSelect?.d,
            )
            context?.let { LeagueFilterActivity.start(it, param) }
        }

        override fun dateFilter() {
            showDateFilter()
        }

    }

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun getBindingViewModel(): SportEventViewModel = viewModel
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): SportFragmentEventNewBinding {
        return SportFragmentEventNewBinding.inflate(
            layoutInflater,
            root,
            attachToRoot
        )
    }

    override fun lazyLoad() {
        super.lazyLoad()

        initFirstScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sportBusiness = it.getInt(SPORT_BUSINESS, 3)

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    /**
     * The child list is committed synchronously before the menu and initFirstScreen run, so
     * streamFragment is already assigned when their callbacks or observers use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMaintenanceLayout()
        addListFragment()
        binding.sportMenuView.initData(menuViewCallback, sportBusiness, viewModel.sportParam.pt)
        binding.shopCart.keepScreenPositionOnParentOffset = true
        binding.lifecycleOwner = viewLifecycleOwner
        initFirstScreen()
    }

    override fun onResume() {
        super.onResume()

        binding.shopCart.updateLocation()
        binding.shopCart.rememberScreenY()
        // Each resume also triggers pollSonFragment, so the list refreshes right away without
        // waiting for a tick.
        viewModel.loginOrCheckSport()

        pollSonFragment()
    }

    /**
     * Does nothing for pt 10 or match results, because getCurrentFragment returns null for both.
     */
    private fun pollSonFragment() {
        getCurrentFragment()?.refreshByPoll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The home pager hands this same instance back after it has destroyed it (a B/DB tab
        // swap): it then comes back with a new view model and sets up its first screen again.
        viewModelLazy = uiViewModels()
        hasInitFirstScreen = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Returns sportParam to pt 4 and clears the shared scroll offset, so a recreated view
        // starts from that state.
        viewModel.sportParam.reset(4)
        streamScrollX = -1
        hasInitFirstScreen = false
    }

    /**
     * 轮询刷新
     */
    override fun refreshByPoll() {
        if (!isAdded || view == null) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Only here does times advance, so the counter pauses while the view is below STARTED. For
        // example, with pt 3 the list refreshes at ticks 0, 10 and 20; with pt 4 at 0, 6 and 12;
        // the menu at 0, 15 and 30; collections at 0 and 60.
        if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            //左浏览菜单数据
            if (times % (pollBaseTime * 3) == 0) {
                viewModel.requestMenu(true)
            }
            //刷新列表
            if (viewModel.sportParam.pt == 3 ||
                viewModel.sportParam.pt == 2 ||
                viewModel.sportParam.pt == 19203
            ) {
                if (times % (pollBaseTime * 2) == 0) {
                    pollSonFragment()
                }
            } else {
                if (times % (pollBaseTime + 1) == 0) {
                    pollSonFragment()
                }
            }
            //查询收藏是否有变化
            if (times % ((pollBaseTime + 1) * 10) == 0) {
                viewModel.fixCollection()
            }
            //足球滚球时间轮询
            footBallInPlayLooper()

            times++
        }
    }

    override fun onPause() {
        super.onPause()
        // CloseSearch is posted only for business 3, the same case that requests recommend
        // keywords.
        if (sportBusiness == 3) {
            EventBus.getDefault().post(CloseSearch(true))
        }
    }

    private fun getChampionFragment(): OutRightListFragment? {
        // Looked up by the simple class name, the same tag ptExecutive uses when it adds the
        // fragment.
        return childFragmentManager.findFragmentByTag(OutRightListFragment::class.java.simpleName) as? OutRightListFragment
    }

    private fun getCurrentFragment(): StreamFragment? {
        // Returns null while the champion list or match results are showing, so polls and
        // notifyDataSetChanged skip the hidden stream list.
        if (viewModel.sportParam.pt == 10 || viewModel.sportParam.isMatchResult){
            return null
        }
        return streamFragment
    }

    private fun addListFragment() {
        streamFragment = StreamFragment.newInstance(sportBusiness, true)
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_list, streamFragment)
            .commitNowAllowingStateLoss()
    }

    private fun initMaintenanceLayout() {
        // 维护逻辑
        handleMaintain()
        // 禁用逻辑
        if (sportBusiness == 5) {
            MaintainManager.handleForbiden(binding.flMaintain, 31)
        }

    }

    private fun handleMaintain() {
        // The code is picked by business: 5 gives 31, 6 gives 50, and any other value, such as 3,
        // gives 44.
        MaintainManager.handleMaintainV2(
            binding.flMaintainV2,
            binding.flListData,
            when (sportBusiness) {
                5 -> 31
                6 -> 50
                else -> 44
            }
        )
    }

    //进入Fragment，viewModel进行数据初始化。懒加载
    private fun initFirstScreen() {
        // Runs from both lazyLoad and onViewCreated; only the first call does the work, so
        // observers and the first load are set up once per view.
        if (hasInitFirstScreen) {
            return
        }

        hasInitFirstScreen = true

        initFragmentListener()

        initPageObservable()
        // Set before the load calls so that they read the current business.
        viewModel.sportParam.sportBusiness = sportBusiness
        viewModel.firstLoadNode()
        viewModel.menuSort()
        if (sportBusiness == 3) {
            viewModel.requestRecommendKeyWords()
        }
    }

    private fun initFragmentListener() {
        // Any OutRightListFragment attached later, such as the one ptExecutive adds, starts with
        // the current sportId; later sport changes reach it through updateParams.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is OutRightListFragment) {
                fragment.sportId = viewModel.sportParam.sportId
            }
        }
    }

    private fun initPageObservable() {
        // The emitted Boolean becomes isTotal, which decides whether the list is also updated.
        viewModel.menuLiveData.observe(viewLifecycleOwner) { data ->
            updateMenuUI(data)
        }
        CommonRepository.getInstance().moreAnchorsWrapper.observe(viewLifecycleOwner) {
            viewModel.refreshMenuLiveStatus()
        }
        collectionLiveData.observe(viewLifecycleOwner) {
            // Collection events from other businesses are ignored.
            if (it.sportBusiness != sportBusiness) {
                return@observe
            }
            viewModel.onCollectionChanged()
            //update collection count
            val collection = sportCollection(sportBusiness)
            binding.sportMenuView.updateCollectCount(collection.collectionCount)
            pollSonFragment()
            // With pt 5 the menu is fetched again after a collection change.
            if (viewModel.sportParam.pt == 5) {
                viewModel.requestMenu()
            }
        }
        // Each change for this business updates the cart count and redraws the current list.
        MultipleRepository.getInstance().subscribe(sportBusiness).observe(viewLifecycleOwner) {
            handlerMultipleFloatView()
            getCurrentFragment()?.notifyDataSetChanged()
        }
        MultipleRepository.getInstance().playItemClickState.observe(viewLifecycleOwner) {
            getCurrentFragment()?.notifyDataSetChanged()
        }
        // Called once immediately so the cart shows its count before any emission.
        handlerMultipleFloatView()

        viewModel.recommendKeyWords.observe(viewLifecycleOwner) {
            binding.sportMenuView.updateRecommendKeyWords(it)
        }
    }

    private fun handlerMultipleFloatView() {
        // Any exception from the repository or cart is printed and dropped, so the observers keep
        // running.
        try {

            val list = MultipleRepository.getInstance().getMultipleList(sportBusiness)

            binding.shopCart.platform = sportBusiness
            binding.shopCart.refreshCount(list.size)
            binding.shopCart.rememberScreenY()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateListUI() {
        // With pt 10 only the champion list is updated; if it has not been attached yet, nothing
        // happens.
        if (viewModel.sportParam.pt == 10) {
            getChampionFragment()?.updateParams(viewModel.sportParam.sportId)
        } else {
            getCurrentFragment()?.updateSportParam(viewModel.sportParam)
        }
    }

    private fun updateMenuUI(isTotal: Boolean) {
        binding.sportMenuView.updateData(
            viewModel.menuData,
            viewModel.sportParam.sportId,
            viewModel.sportParam.pt
        )
        if (isTotal) {
            //更新列表信息
            updateListUI()
        }
    }

    private fun ptExecutive(oldPt: Int, newPt: Int) {
        // Only changes that cross pt 10 touch fragments. For example, 4 to 3 does nothing; 4 to 10
        // hides the stream list and adds the champion list; 10 to 4 shows the stream list again
        // and removes the champion list. commit runs asynchronously.
        if (oldPt == 10 && newPt != 10) {
            val transaction = childFragmentManager.beginTransaction()
            showStreamFragment(transaction, true)
            getChampionFragment()?.let { it ->
                transaction.remove(it)
            }
            transaction.commit()
        } else if (oldPt != 10 && newPt == 10) {
            val transaction = childFragmentManager.beginTransaction()
            showStreamFragment(transaction, false)
            transaction.add(
                R.id.fl_list,
                OutRightListFragment.newInstance(sportBusiness),
                OutRightListFragment::class.java.simpleName
            )
            transaction.commit()
        }
    }

    private fun showStreamFragment(transaction: FragmentTransaction, isShow: Boolean) {
        if (isShow) {
            transaction.setMaxLifecycle(streamFragment, Lifecycle.State.RESUMED)
            transaction.show(streamFragment)
        } else {
            // While hidden, the stream list is capped at STARTED, so it stays paused until it is
            // shown again with RESUMED.
            transaction.setMaxLifecycle(streamFragment, Lifecycle.State.STARTED)
            transaction.hide(streamFragment)
        }
    }

    private fun footBallInPlayLooper() {
        // Only pt 4 with rolling football events in the list updates play time.
        if (viewModel.sportParam.pt != 4) {
            return
        }
        getCurrentFragment()?.let {
            if (!it.isRollFootballEvents()) return
            it.footballPlayTime()
        }
    }


    private fun showDateFilter() {
        // This local times shadows the tick counter field.
        val times = getTimeModels(
            viewModel.sportParam.sportId, sportBusiness, viewModel.sportParam.pt
        )
        // With no time models, no popup is shown.
        if (times == null || times.isEmpty()) return
        if (sportBusiness == 6 && viewModel.sportParam.pt == 3) {
            //默认选中 d == -2 的时间项
            times.forEach {
                if (it.d == -2) {
                    it.isSelect = true
                } else {
                    it.isSelect = false
                }
            }
        }
        val select = binding.sportMenuView.timeSelect
        // An existing menu selection overrides the -2 default. For example, if timeSelect.d is 1,
        // only the item with d 1 stays selected.
        select?.let {
            times.forEach {
                it.isSelect = select.d == it.d
            }
        }
        val dropDown = DateFilterPopwindow(
            context,
            times
        ) {
            // The chosen item is stored on the menu view, where leagueSearch and leagueFilter read
            // its d, and is also passed to the stream list.
            binding.sportMenuView.timeSelect = it
            streamFragment.setTime(it)
        }
        dropDown.showAsDropDown(binding.sportMenuView, 0, 0)
    }

    fun setExpandStatus(status: String) {
        binding.sportMenuView.setExpandStatus(status)
    }

}
