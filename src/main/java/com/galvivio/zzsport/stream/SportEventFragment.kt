/*
 * Hosts a sports event screen: a menu view on top, a StreamFragment list below it and a
 * multiple-bet cart float, all driven by the view model's shared sportParam. Menu taps come back
 * through menuViewCallback, which changes sportParam and then pushes it to the list, or swaps in
 * an OutRightListFragment when pt becomes 10. An outside poller calls refreshByPoll, which uses a
 * call counter to space out menu, list and collection refreshes. Setup in initFirstScreen must run
 * only once after the view exists, and it can be reached from both onViewCreated and lazyLoad.
 */
package com.galvivio.zzsport.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.blankj.PixelUtil
import com.galvivio.zzcommon.collect.collectionLiveData
import com.galvivio.zzcommon.maintain.MaintainManager
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.sport.assist.sportCollection
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.widget.hometab.sportListIsTopLiveData
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.champion.OutRightListFragment
import com.galvivio.zzsport.databinding.SportFragmentEventBinding
import com.galvivio.zzsport.leaguefilter.LeagueFilterActivity
import com.galvivio.zzsport.leaguefilter.LeagueFilterParam
import com.galvivio.zzsport.leaguefilter.LeagueSearchNewActivity
import com.galvivio.zzsport.stream.common.DateFilterPopwindow
import com.galvivio.zzsport.stream.common.getTimeModels
import com.galvivio.zzsport.stream.common.streamScrollX
import com.galvivio.zzsport.stream.menu.SportMenuView
import com.galvivio.zzsport.util.IRefreshByPoll

class SportEventFragment : VMBaseFragment<SportFragmentEventBinding, SportEventViewModel>(),
    IRefreshByPoll {

    /**
     * Base unit for the tick intervals in refreshByPoll; with 5, the menu refreshes every 15 ticks
     * and collections are fixed every 60 ticks.
     */
    private val pollBaseTime = 5
    /**
     * Counts refreshByPoll calls and is never reset, so every interval check is a modulo on this
     * running total.
     */
    private var times: Int = 0
    /**
     * Used when the arguments carry no value; it is passed to every repository and child fragment
     * that this screen creates.
     */
    private var sportBusiness = 3
    /**
     * Guards initFirstScreen so observers and first requests are set up only once, even though
     * both onViewCreated and lazyLoad call it.
     */
    private var hasInitFirstScreen = false

    /**
     * Assigned in addListFragment during onViewCreated; menu callbacks that reach it earlier would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var streamFragment: StreamFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key falls back to 3, the same as the field default.
            sportBusiness = this.getInt(SPORT_BUSINESS, 3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the list fragment must exist before the menu callbacks and observers can
        // forward to streamFragment.
        initMaintenanceLayout()
        addListFragment()
        binding.sportMenuView.initData(menuViewCallback, sportBusiness, viewModel.sportParam.pt)
        binding.shopCart.keepScreenPositionOnParentOffset = true
        binding.lifecycleOwner = viewLifecycleOwner
        initMultipleObservable()
        initFirstScreen()
    }

    private fun initMultipleObservable() {
        // Each cart change recounts the float badge and redraws the list rows; the redraw is
        // skipped while getCurrentFragment returns null.
        MultipleRepository.getInstance().subscribe(sportBusiness).observe(viewLifecycleOwner) {
            handlerMultipleFloatView()
            getCurrentFragment()?.notifyDataSetChanged()
        }
        //启动的时候初始一次购物车的数量
        handlerMultipleFloatView()
    }

    override fun onDestroyView() {
        // The menu view is torn down before super so that binding is still usable.
        binding.sportMenuView.destroy()
        super.onDestroyView()
        // Resets the shared sportParam with pt 4 and clears the saved horizontal scroll, so a
        // recreated view starts from those values.
        viewModel.sportParam.reset(4)
        streamScrollX = -1
    }

    override fun onResume() {
        super.onResume()
        binding.shopCart.updateLocation()
        binding.shopCart.rememberScreenY()
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.sport_fragment_event
    }

    override fun getViewModelId(): Int {
        return com.galvivio.zzsport.BR.viewModel
    }

    override fun getViewModel(): SportEventViewModel = createViewModel(this, SportEventViewModel::class.java)

    override fun lazyLoad() {
        super.lazyLoad()
        initFirstScreen()
    }

    private fun addListFragment() {
        streamFragment = StreamFragment.newInstance(sportBusiness)
        // The list goes into fl_list; the outright fragment is later added to the same container
        // on top of it.
        childFragmentManager.beginTransaction().replace(R.id.fl_list, streamFragment).commit()

    }

    private fun initFirstScreen() {
        if (hasInitFirstScreen) {
            return
        }
        hasInitFirstScreen = true
        initFragmentListener()
        initPageObservable()
        // sportBusiness must be on sportParam before firstLoadNode and menuSort send their
        // requests.
        viewModel.sportParam.sportBusiness = sportBusiness
        viewModel.firstLoadNode()
        viewModel.menuSort()
    }

    //冠军列表fragment附加时设置当前的sportId
    private fun initFragmentListener() {
        // Runs for every child attach, so each new OutRightListFragment takes the sportId that is
        // current at that moment.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is OutRightListFragment -> fragment.sportId = viewModel.sportParam.sportId
            }
        }
    }

    private fun initMaintenanceLayout() {
        handleMaintain()
        // For business 5, the forbidden overlay is applied with the same module 31 that
        // handleMaintain picks.
        if (sportBusiness == 5) {
            MaintainManager.handleForbiden(
                binding.flMaintain,
                31
            )
        }
    }

    private fun handleMaintain() {
        // Business 5 maps to 31, business 6 to 50, and any other value, such as the default 3, to
        // 44.
        val module = when (sportBusiness) {
            5 -> 31
            6 -> 50
            else -> 44
        }
        MaintainManager.handleMaintain(binding.flMaintain, module)
    }

    private fun initPageObservable() {
        // A true value also refreshes the list; false only redraws the menu.
        viewModel.menuLiveData.observe(this) {
            updateMenuUI(it)
        }
        //收藏变化的观测,刷新收藏菜单和列表
        collectionLiveData.observe(this) {
            binding.sportMenuView.updateCollectCount(sportCollection(sportBusiness).collectionCount)
            pollSonFragment()
            // When pt is 5 the menu is fetched again, because its content depends on the
            // collection.
            if (viewModel.sportParam.pt == 5) {
                viewModel.requestMenu()
            }
        }
    }

    private fun handlerMultipleFloatView() {
        // Any exception from the cart lookup or the view update is printed and swallowed, so the
        // badge keeps its last count.
        try {
            val multipleList = MultipleRepository.getInstance().getMultipleList(sportBusiness)
            binding.shopCart.platform = sportBusiness
            binding.shopCart.refreshCount(multipleList.size)
            binding.shopCart.rememberScreenY()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setExpandStatus(status: String) {
        binding.sportMenuView.setExpandStatus(status)
    }

    private fun ptExecutive(oldPt: Int, newPt: Int) {
        // Only moves across pt 10 change fragments: 4 to 10 hides the stream and adds the outright
        // list, 10 to 4 shows the stream and removes it, and 4 to 3 commits nothing.
        if (oldPt == 10 && newPt != 10) {
            //removeFuturesFragment
            val transaction = childFragmentManager.beginTransaction()
            showStreamFragment(transaction, true)
            getChampionFragment()?.apply {
                transaction.remove(this)
            }
            transaction.commit()
        } else if (oldPt != 10 && newPt == 10) {
            //showFuturesFragment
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

    private fun showStreamFragment(
        transaction: FragmentTransaction,
        isShow: Boolean,
    ) {
        if (isShow) {
            // The stream stays attached while it is hidden; capping it at STARTED pauses it, and
            // showing it again lifts it back to RESUMED.
            transaction.setMaxLifecycle(streamFragment, Lifecycle.State.RESUMED)
            transaction.show(streamFragment)
        } else {
            transaction.setMaxLifecycle(streamFragment, Lifecycle.State.STARTED)
            transaction.hide(streamFragment)
        }
    }

    private fun getChampionFragment(): OutRightListFragment? {
        // Uses the same simple class name tag as the add in ptExecutive; it returns null when no
        // outright fragment is attached.
        return childFragmentManager.findFragmentByTag(OutRightListFragment::class.java.simpleName) as OutRightListFragment?
    }

    private fun getCurrentFragment(): StreamFragment? {
        // Returns null for the outright view and for match results, so list updates, polls and
        // cart redraws skip the stream there.
        return if (viewModel.sportParam.pt == 10 || viewModel.sportParam.isMatchResult) {
             null
        } else {
            streamFragment
        }
    }

    private fun updateMenuUI(isTotal: Boolean) {
        binding.sportMenuView.updateData(
            viewModel.menuData,
            viewModel.sportParam.sportId,
            viewModel.sportParam.pt
        )
        if (isTotal) {
            updateListUI()
        }
    }

    private val menuViewCallback = object : SportMenuView.Callback {
        override fun clickPt(pt: Int) {
            // The old pt is read before reset changes it, because ptExecutive needs both values to
            // decide the fragment swap.
            val lastPt = viewModel.sportParam.pt
            viewModel.sportParam.reset(pt)
            ptExecutive(lastPt, pt)
            // The odds cache is cleared, so the new pt does not reuse odds shown under the
            // previous one.
            CommonRepository.getInstance().oddCache.clear()
            viewModel.requestMenu(false)
        }

        override fun clickSport(sportId: Int) {
            // Signals other views to scroll the sport list back to its top.
            sportListIsTopLiveData.value = true
            viewModel.sportParam.sportId = sportId
            updateListUI()
        }

        override fun clickSort(sort: Int) {
            streamFragment.clickSort(sort)
        }

        override fun clickExpand(isExpand: Boolean) {
            streamFragment.clickExpand(isExpand)
        }

        override fun dateFilter() {
            showDateFilter()
        }

        override fun leagueFilter() {
            // Built from the current sport and pt, the league ids of the stream's current request
            // (null if none) and the selected date's d.
            val param = LeagueFilterParam(
                viewModel.sportParam.sportId,
                viewModel.sportParam.pt,
                streamFragment.getEventsStreamRequest()?.filterLeagueIds, sportBusiness,
                binding.sportMenuView.timeSelect?.d
            )
            // Nothing starts when the fragment is detached and has no context.
            context?.let {
                LeagueFilterActivity.start(it, param)
            }
        }

        override fun leagueSearch() {
            val param = LeagueFilterParam(
                viewModel.sportParam.sportId,
                viewModel.sportParam.pt,
                streamFragment.getEventsStreamRequest()?.filterLeagueIds, sportBusiness,
                binding.sportMenuView.timeSelect?.d
            )
            context?.let {
                LeagueSearchNewActivity.start(it, param)
            }
        }
    }

    private fun updateListUI() {
        // With pt 10 only the sportId reaches the outright list; otherwise the whole sportParam
        // goes to the stream.
        if (viewModel.sportParam.pt == 10) {
            getChampionFragment()?.updateParams(viewModel.sportParam.sportId)
        } else {
            getCurrentFragment()?.updateSportParam(viewModel.sportParam)
        }
    }

    private fun footBallInPlayLooper() {
        //只在pt为4时刷新足球比赛时间
        if (viewModel.sportParam.pt != 4) {
            return
        }
        getCurrentFragment()?.apply {
            // Game clocks are advanced only when the stream reports that it shows in-play football
            // events.
            if (this.isRollFootballEvents()) {
                this.footballPlayTime()
            }
        }
    }

    private fun pollSonFragment() {
        getCurrentFragment()?.refreshByPoll()
    }

    override fun refreshByPoll() {
        // With pollBaseTime 5, tick 30 refreshes the menu (30 % 15) and, for pt 4, the list (30 %
        // 6); tick 0 triggers every branch.
        if (times % (pollBaseTime * 3) == 0) {
            viewModel.requestMenu(true)
        }
        //pt为3、2、19203时列表的轮询间隔更长
        if (viewModel.sportParam.pt == 3 || viewModel.sportParam.pt == 2 || viewModel.sportParam.pt == 19203) {
            // For these pt values the list refreshes every 10 ticks; for the others it refreshes
            // every 6.
            if (times % (pollBaseTime * 2) == 0) {
                pollSonFragment()
            }
        } else {
            if (times % (pollBaseTime + 1) == 0) {
                pollSonFragment()
            }
        }
        // Runs every 60 ticks.
        if (times % ((pollBaseTime + 1) * 10) == 0) {
            viewModel.fixCollection()
        }
        footBallInPlayLooper()
        times++
    }

    private fun showDateFilter() {
        val timeModels =
            getTimeModels(viewModel.sportParam.sportId, sportBusiness, viewModel.sportParam.pt)
        if (timeModels.isNullOrEmpty()) {
            return
        }
        // Marks the model whose d matches the current selection; with no selection, no model is
        // marked.
        binding.sportMenuView.timeSelect?.run {
            timeModels.forEach {
                it.isSelect = this.d == it.d
            }
        }
        // Stores the chosen time on the menu first, so later league filter calls read the same d
        // that the stream gets.
        DateFilterPopwindow(context, timeModels) {
            binding.sportMenuView.timeSelect = it
            streamFragment.setTime(it)
        }.showAsDropDown(
            binding.sportMenuView,
            0,
            PixelUtil.dip2px(2f)
        )
    }

    companion object {

        private const val SPORT_BUSINESS = "sportBusiness"

        @JvmStatic
        fun newInstance(sportBusiness: Int) = SportEventFragment().apply {
            arguments = Bundle().apply {
                putInt(SPORT_BUSINESS, sportBusiness)
            }
        }
    }


}
