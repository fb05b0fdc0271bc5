/*
 * Shows a bet-record screen with tabs, where a ViewPager2 pages through one record fragment per
 * platform and a MagicIndicator shows the matching titles. The shared fragments and titles lists
 * feed both the pager adapter and the navigator, so they are always rebuilt together. On lazy load
 * the tab list is built with the OB tab first, the menu is wired and the start tab is chosen from
 * the launching intent or the last game used. A remote sort flag may then swap the OB and YJ tabs
 * while the selected tab stays selected. Each page change saves the last game (main activity only)
 * and sets up the CurrencyView again for that tab.
 */
package com.galvivio.zzorder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.ViewPager2Helper
import com.galvivio.zzcommon.utils.configInt
import com.galvivio.zzcommon.utils.isMainActivity
import com.galvivio.zzcommon.widget.homeTitle.HomeHeaderTabStyle
import com.galvivio.zzcommon.widget.hometab.isOBEnable
import com.galvivio.zzcommon.widget.hometab.setScrollTab
import com.galvivio.zzorder.databinding.SOFragmentAllBetRecordBinding
import com.galvivio.zzorder.databinding.SOFragmentAllBetRecordNewBinding
import com.galvivio.zzorder.`fun`.FunBetRecordFragment
import com.galvivio.zzorder.vm.SelectBalanceLoadDataInterface
import com.galvivio.zzorder.widget.CurrencyView
import com.galvivio.zzorder.zim.fragment.IMPlatFragment
import com.galvivio.zzorder.zob.fragment.OBPlatFragment
import com.galvivio.zzorder.zyj.fragment.YJPlatFragment
import com.galvivio.zzorder.zyl.fragment.YLPlatFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import java.util.concurrent.TimeUnit

/**
 * 体育、电游等注单界面 head
 */
class ABRFragment : VMBaseFragment<ViewDataBinding, ABRViewModel>() {
    /**
     * Holds at most one instance of each page class, in tab order; the pager adapter, the menu and
     * the index lookups all read this list directly.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()


    /**
     * Assigned in initViewObservable; exChangeBAndDBPosition and onDestroyView check isInitialized
     * before touching it.
     */
    private lateinit var navigatorMenu: CommonNavigator
    /**
     * The binding may be either generated class; the safe cast tries the old layout first, and the
     * hard cast throws ClassCastException if the binding is neither class.
     */
    protected fun ViewDataBinding.getCurrencyView(): CurrencyView =
        (this as? SOFragmentAllBetRecordBinding)?.currencyView
            ?: (this as SOFragmentAllBetRecordNewBinding).currencyView

    protected fun ViewDataBinding.getMiMenu(): MagicIndicator =
        (this as? SOFragmentAllBetRecordBinding)?.miMenu
            ?: (this as SOFragmentAllBetRecordNewBinding).miMenu

    protected fun ViewDataBinding.getVpContent(): ViewPager2 =
        (this as? SOFragmentAllBetRecordBinding)?.vpContent
            ?: (this as SOFragmentAllBetRecordNewBinding).vpContent

    override fun getViewModel(): ABRViewModel {
        return createViewModel(this, ABRViewModel::class.java)
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.s_o_fragment_all_bet_record_new
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Reuses any existing instance of a class from fragments, so a rebuild keeps the pages already
     * attached. Example: dbFirst false, OB enabled, main activity, live flag true gives [YJ, OB,
     * Fun, YL]; with OB disabled, dbFirst has no effect and the list is [YJ, Fun, YL].
     */
    private fun buildFragments(dbFirst: Boolean): List<Fragment> {
        val yj = fragments.firstOrNull { it is YJPlatFragment } ?: YJPlatFragment()
        val db =
            if (isOBEnable()) fragments.firstOrNull { it is OBPlatFragment } ?: OBPlatFragment()
            else null
        val betGames = ArrayList<Fragment>()
        if (dbFirst && db != null) {
            betGames.add(db)
            betGames.add(yj)
        } else {
            betGames.add(yj)
            db?.let(betGames::add)
        }
        val results = ArrayList<Fragment>()
        results.addAll(betGames)
        if (isMainActivity()) {
            val game = fragments.firstOrNull { it is FunBetRecordFragment }
                ?: FunBetRecordFragment()
            results.add(game)
        }
        if (resources.getBoolean(R.bool.order_fun_has_live)) {
            val yl = fragments.firstOrNull { it is YLPlatFragment } ?: YLPlatFragment()
            results.add(yl)
        }
        return results
    }

    /**
     * Clearing first makes buildFragments create fresh instances; titles must be synced before the
     * adapter is set because the menu reads them.
     */
    private fun createFragment() {
        fragments.clear()
        fragments.addAll(buildFragments(true))
        syncTitlesWithFragments()
        binding.getVpContent().adapter = PageAdapter(this)
    }

    /**
     * The navigator adapter reads titles live, so a later notifyDataSetChanged picks up a new
     * order.
     */
    private fun createMenu() {
        navigatorMenu.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = titles[index]
                // The click handler captures index when the view is created, which is why a
                // reorder must notify the navigator so the title views are rebuilt.
                return HomeHeaderTabStyle.createTextTitleView(context, title, {
                    setScrollTab(true)
                    binding.getVpContent().setCurrentItem(index, true)
                })
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                // Uses requireContext rather than the nullable context passed in.
                return HomeHeaderTabStyle.createLineIndicator(requireContext())
            }
        }
        binding.getMiMenu().setNavigator(navigatorMenu)
        // Posted so that it runs after setNavigator has laid out its title container; runCatching
        // swallows the failure if the container is still unavailable.
        binding.getMiMenu().post {
            runCatching {
                navigatorMenu.titleContainer.clipChildren = false
                navigatorMenu.titleContainer.clipToPadding = false
            }
        }
        // The callback is registered after binding the indicator; it handles saving the last game
        // and setting up the currency view.
        ViewPager2Helper.bind(binding.getMiMenu(), binding.getVpContent())
        binding.getVpContent().registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Async sort results can arrive after the view is gone, hence the early return. Pages are
     * compared by class-name key: if the order is unchanged, nothing is rebuilt. Otherwise the
     * lists are replaced and the previously shown class is reselected. Example: old [OB, YJ, Fun]
     * on index 1 (YJ), new [YJ, OB, Fun] gives target 0.
     */
    private fun exChangeBAndDBPosition(dbFirst: Boolean, keepCurrent: Boolean) {
        if (!isAdded || view == null) {
            return
        }
        val vp = binding.getVpContent()
        val oldAdapter = vp.adapter as? PageAdapter
        val currentIndex = vp.currentItem
        val currentKey = fragments.getOrNull(currentIndex)?.let { fragmentKey(it) }
        val oldFragments = fragments.toList()
        val newFragments = buildFragments(dbFirst)
        if (oldFragments.map(::fragmentKey) == newFragments.map(::fragmentKey)) {
            if (!keepCurrent) {
                selectTabAfterSort(0, currentIndex)
            }
            return
        }
        fragments.clear()
        fragments.addAll(newFragments)
        syncTitlesWithFragments()
        // PageAdapter gives stable item ids, so existing pages are matched by class rather than by
        // position after this refresh.
        oldAdapter?.notifyDataSetChanged()
        if (::navigatorMenu.isInitialized) {
            navigatorMenu.notifyDataSetChanged()
        }
        val targetIndex = if (keepCurrent && currentKey != null) {
            fragments.indexOfFirst { fragmentKey(it) == currentKey }.takeIf { it >= 0 } ?: 0
        } else {
            0
        }
        selectTabAfterSort(targetIndex, currentIndex)
    }

    /**
     * Unique per tab because buildFragments keeps one instance per class; PageAdapter hashes it
     * into the item id.
     */
    private fun fragmentKey(fragment: Fragment): String {
        return fragment.javaClass.name
    }

    /**
     * The id links a tab to LastGameManager and to initCurrency; YL returns null, so it is never
     * saved or matched by game id, and unknown types share YJ's id.
     */
    private fun getFragmentGameId(fragment: Fragment): Int? {
        return when (fragment) {
            is YJPlatFragment -> 3
            is IMPlatFragment -> 5
            is FunBetRecordFragment -> 11
            is OBPlatFragment -> 6
            is YLPlatFragment -> null
            else -> 3
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ABRFragment {
            return ABRFragment()
        }
    }

    /**
     * Any gameId not listed, including null, gives -1. The reload callback reads
     * fragments[position] when it is invoked and only calls it if that fragment implements
     * SelectBalanceLoadDataInterface.
     */
    private fun initCurrency(position: Int, gameId: Int?) {
        val curType = when (gameId) {
            3 -> 44
            5 -> 31
            6 -> 50
            else -> -1
        }
        binding.getCurrencyView().initParameter(
            this,
            curType,
            {
                val fragment = fragments[position]
                (fragment as? SelectBalanceLoadDataInterface)?.selectBalanceLoadData()
            },
            false
        )
    }

    /**
     * Picks the start tab: an explicit tab from the intent is found by class; otherwise the last
     * game id is matched through getFragmentGameId. A missing match falls back to index 0.
     */
    private fun loadIndex(forceRefresh: Boolean = false) {
        val specifiedTab = SportOrderActivity.getSpecifiedTab(requireActivity().intent)
        val lastGameId: Int? = when (specifiedTab) {
            IOrderRouter.Tab.YJ -> 3
            IOrderRouter.Tab.DB -> 6
            IOrderRouter.Tab.GAME -> 11
            IOrderRouter.Tab.YL -> null
            else -> if (isMainActivity()) {
                /*注单主界面取最近使用过的游戏*/
                LastGameManager.getInstance().betTabPosition.value
            } else {
                /*其他页面请使用 LastGameManager.getInstance().getLastGame() 取*/
                LastGameManager.getInstance().getLastGame()
            }
        }
        val position = when (specifiedTab) {
            IOrderRouter.Tab.YJ -> {
                fragments.indexOfFirst { it is YJPlatFragment }
            }
            IOrderRouter.Tab.DB -> {
                fragments.indexOfFirst { it is OBPlatFragment }
            }
            IOrderRouter.Tab.GAME -> {
                fragments.indexOfFirst { it is FunBetRecordFragment }
            }
            IOrderRouter.Tab.YL -> {
                fragments.indexOfFirst { it is YLPlatFragment }
            }
            else -> fragments.indexOfFirst { getFragmentGameId(it) == lastGameId }
        }.takeIf { it != -1 } ?: 0

        // Setting the item that is already current fires no onPageSelected, so on a forced refresh
        // the currency view is set up directly.
        if (forceRefresh && position == binding.getVpContent().currentItem) {
            initCurrency(position, getFragmentGameId(fragments[position]))
        } else {
            //直接切换，不做 smoothScroll 动画
            binding.getVpContent().setCurrentItem(position, false)
        }
    }

    private fun observeCurrencyViewVisible() {
        // The currency view is shown only when there is more than one wallet; the observer is tied
        // to the view lifecycle, so it stops when the view is destroyed.
        BalanceRepository.getInstance().walletLiveData.observe(viewLifecycleOwner, Observer<List<BalanceEntity>> {
            viewModel.currencyVis.set(if (it.size > 1) View.VISIBLE else View.GONE)
        })
    }

    /**
     * Order matters: the navigator must exist before createMenu, the pages and titles before the
     * menu, and the adapter before loadIndex selects an item.
     */
    override fun initViewObservable() {
        viewModel.backVis.set(if (isMainActivity()) View.GONE else View.VISIBLE)
        navigatorMenu = CommonNavigator(context)
        binding.getMiMenu().clipChildren = false
        binding.getMiMenu().clipToPadding = false
        navigatorMenu.setRightPadding(16.toPX())

        createFragment()
        createMenu()
        observeCurrencyViewVisible()
        loadIndex()
        requestBAndDBSort()
    }

    /**
     * Item ids come from the class-name hash, so FragmentStateAdapter keeps page state when tabs
     * are reordered; containsItem must agree with getItemId for dropped pages to be removed.
     */
    inner class PageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun containsItem(itemId: Long): Boolean {
            return fragments.any { fragmentKey(it).hashCode().toLong() == itemId }
        }

        override fun getItemId(position: Int): Long {
            return fragmentKey(fragments[position]).hashCode().toLong()
        }
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * The first visible load builds the whole screen.
     */
    override fun lazyLoad() {
        initViewObservable()
    }

    /**
     * Later visits reselect the start tab and fetch the sort flag again.
     */
    override fun afterLazyLoad() {
        loadIndex(true)
        requestBAndDBSortOnResume()
    }

    /**
     * Polls the sort flag; -1 counts as undecided and is skipped, and the first decisive value
     * wins. If all tries are undecided, defaultIfEmpty(1) puts OB first, and an error does the
     * same. The subscription is disposed on ON_DESTROY.
     */
    private fun requestBAndDBSort() {
        val channel = configInt(R.integer.sport_channel)
        // Start value 1, five emissions, no initial delay, two seconds apart, so at most five
        // requests; concatMap runs them one after another.
        Observable.intervalRange(1, 5, 0, 2, TimeUnit.SECONDS)
            .concatMap { viewModel.requestBAndDBSortOnce(channel) }
            .filter { it != -1 }
            .take(1)
            .defaultIfEmpty(1)
            .map { it == 1 }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                // The tab loadIndex chose (the caller's tab or the last game) stays selected.
                exChangeBAndDBPosition(it, keepCurrent = true)
            }, {
                it.printStackTrace()
                exChangeBAndDBPosition(true, keepCurrent = true)
            })
    }

    /**
     * A single request with no retry; an undecided -1 result is dropped, leaving the current order
     * unchanged.
     */
    private fun requestBAndDBSortOnResume() {
        val channel = configInt(R.integer.sport_channel)
        UserRepository.getInstance()
            .getBAndDBSort(channel)
            .map { viewModel.parseBAndDBSort(it.data.orEmpty()) }
            .filter { it != -1 }
            .map { it == 1 }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                exChangeBAndDBPosition(it, keepCurrent = true)
            }, {
                it.printStackTrace()
                exChangeBAndDBPosition(true, keepCurrent = true)
            })
    }

    /**
     * Clamps the target into range, switches without animation and moves the indicator directly.
     * When the target equals the old page, no page-change callback fires, so the currency view is
     * set up here.
     */
    private fun selectTabAfterSort(position: Int, oldPosition: Int) {
        if (fragments.isEmpty()) {
            return
        }
        val target = position.coerceIn(0, fragments.lastIndex)
        binding.getVpContent().setCurrentItem(target, false)
        binding.getMiMenu().onPageSelected(target)
        if (target == oldPosition) {
            initCurrency(target, getFragmentGameId(fragments[target]))
        }
    }

    /**
     * Throws IllegalStateException for a page class without a title, keeping titles the same size
     * as fragments.
     */
    private fun syncTitlesWithFragments() {
        titles.clear()
        fragments.forEach {
            val resId = when (it) {
                is OBPlatFragment -> R.string.all_sport_db
                is YJPlatFragment -> R.string.all_sport_yj
                is FunBetRecordFragment -> R.string.all_sport_game
                is YLPlatFragment -> R.string.all_sport_yl
                else -> error("Unsupported order tab: ${it.javaClass.name}")
            }
            titles.add(getString(resId))
        }
    }

    /**
     * Any exception from unregistering is swallowed.
     */
    private fun ViewPager2.unregisterOnPageChangeCallbackSafe(cb: ViewPager2.OnPageChangeCallback) {
        try {
            unregisterOnPageChangeCallback(cb)
        } catch (e: Throwable) {
            /*注销失败时忽略*/
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val fragment = fragments.getOrNull(position) ?: return
            /*滑动时保存最近使用过的游戏*/
            val gameId = getFragmentGameId(fragment)
            if (gameId != null && isMainActivity()) {
                // postValue is used, so the update can be made from any thread.
                LastGameManager.getInstance().betTabPosition.postValue(gameId)
            }
            initCurrency(position, gameId)
        }
    }

    /**
     * The adapter is detached and the callback unregistered before the lists are cleared, so
     * nothing reads an empty list; the next createFragment builds new instances.
     */
    override fun onDestroyView() {
        binding.getVpContent().adapter = null
        binding.getVpContent().unregisterOnPageChangeCallbackSafe(pageChangeCallback)
        if (::navigatorMenu.isInitialized) {
            binding.getMiMenu().navigator = null
        }
        fragments.clear()
        titles.clear()
        super.onDestroyView()
    }

}
