/*
 * Runs a bet-record screen whose three child fragments (unsettled, settled, reserve) share one
 * container and are switched by tapping the three header labels. A tap sets viewModel.recordType
 * to 0, 1 or 2, rebinds the statistics list to that type's source and commits one transaction that
 * hides the other two children and shows the chosen one. DataManager LiveData feed the statistics
 * grid and the popup counts. A new recordDayType is mapped to a position for the subclass's
 * onSettledCurrentFragment. initFragment runs in onCreate, lazyLoad adds the unsettled child and
 * registers observers, and the date popups are built lazily and torn down in onDestroyView.
 */
package com.galvivio.zzorder.vm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lp.st.base.list.LayoutManager
import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.activityIfAvailable
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.widget.MatchAnnouncementView
import com.galvivio.zzcommon.widget.hometab.setScrollTab
import com.galvivio.zzorder.ABRViewModel
import com.galvivio.zzorder.BR
import com.galvivio.zzorder.R
import com.galvivio.zzorder.databinding.OrderItemSelectDayBinding
import com.galvivio.zzorder.databinding.SOFragment188BetRecordBinding
import com.galvivio.zzorder.databinding.SOFragment188BetRecordNewBinding
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.INVALIDATION
import com.galvivio.zzorder.vm.PROCESSING
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY
import com.galvivio.zzorder.vm.SelectBalanceLoadDataInterface
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel
import com.galvivio.zzorder.widget.BetOrderDateFilterPopupWindow
import com.galvivio.zzorder.widget.DateSelectPopupWindow
import com.galvivio.zzorder.widget.VerticalSpaceItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Subclasses supply dataManager, initFragment and onSettledCurrentFragment; the three child
 * fragment fields are only read, hidden and shown here, and cleared in onDestroy.
 */
abstract class BaseFlatFragment<VM : BasePlatFragmentModel> : BaseOrderFragment<ViewDataBinding, VM>(), SelectBalanceLoadDataInterface {
    var abrViewModel: ABRViewModel? = null

    abstract fun initFragment()

    abstract val dataManager: DataManager

    /**
     * These accessors let code work against either generated binding. The nullable ones exist in
     * only one layout and give null for the other. The non-null ones cast to the new binding as a
     * fallback, so any third binding type would throw ClassCastException.
     */
    protected val ViewDataBinding.llDate: LinearLayout? get() = (this as? SOFragment188BetRecordBinding)?.llDate

    protected val ViewDataBinding.llTop: ViewGroup get() = (this as? SOFragment188BetRecordBinding)?.llTop ?: (this as SOFragment188BetRecordNewBinding).llTop

    protected val ViewDataBinding.mavNotice: MatchAnnouncementView get() = (this as? SOFragment188BetRecordBinding)?.mavNotice ?: (this as SOFragment188BetRecordNewBinding).mavNotice

    protected val ViewDataBinding.rvStatistics: RecyclerView? get() = (this as? SOFragment188BetRecordNewBinding)?.rvStatistics

    protected val ViewDataBinding.selectDayTabs: TabLayout? get() = (this as? SOFragment188BetRecordNewBinding)?.selectDayTabs

    protected val ViewDataBinding.tvReserve: TextView get() = (this as? SOFragment188BetRecordBinding)?.tvReserve ?: (this as SOFragment188BetRecordNewBinding).tvReserve

    protected val ViewDataBinding.tvSettled: TextView get() = (this as? SOFragment188BetRecordBinding)?.tvSettled ?: (this as SOFragment188BetRecordNewBinding).tvSettled

    protected val ViewDataBinding.tvUnSettled: TextView get() = (this as? SOFragment188BetRecordBinding)?.tvUnSettled ?: (this as SOFragment188BetRecordNewBinding).tvUnSettled

    private var mDateFilterPopupWindow: BetOrderDateFilterPopupWindow? = null

    private var mDateSelectPopupWindow: DateSelectPopupWindow? = null

    var settledFragment: Fragment? = null
    var unSettledFragment: Fragment? = null
    var reserveFragment: Fragment? = null

    override fun getContentViewLayout(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        // The new layout is always inflated, so llDate is null here while rvStatistics and
        // selectDayTabs exist; the date popup therefore anchors to llTop.
        return  R.layout.s_o_fragment_188_bet_record_new
    }

    override fun getViewModelId(): Int =
        BR.viewModel

    override fun initViewDataBinding() {
        super.initViewDataBinding()

        switchNewStatisticsSource(true) // 默认显示未结算的统计，所以在这里默认确保能创建
    }

    override fun initViewObservable() {
        binding.run {
            rvStatistics?.addItemDecoration(VerticalSpaceItemDecoration(AutoSizeUtils.dp2px(context, 8f)))
            // The recordType guard makes a tap on the current tab a no-op, so no transaction is
            // rebuilt. recordType is set before the click callback, so the view model already sees
            // the new type when it reacts.
            tvUnSettled.setOnClickListener {
                if (viewModel.recordType != 0) {
                    setScrollTab(true)
                    viewModel.recordType = 0
                    viewModel?.clickUnSettledView()
                    switchNewStatisticsSource(true)
                    showUnSettled()
                }
            }
            tvSettled.setOnClickListener {
                if (viewModel.recordType != 1) {
                    setScrollTab(true)
                    viewModel.recordType = 1
                    viewModel?.clickSettledView()
                    switchNewStatisticsSource(false)
                    showSettled()
                }
            }
            // Unlike the other two tabs, the reserve tab does not call setScrollTab(true).
            tvReserve.setOnClickListener {
                if (viewModel.recordType != 2) {
                    viewModel.recordType = 2
                    viewModel?.clickReserveView()
                    switchNewStatisticsSource(false)
                    showReserve()
                }
            }

            // Each emission opens the date popup only while an activity is available; any
            // exception thrown while building or showing it is printed and swallowed.
            viewModel.dateLiveData.observe(viewLifecycleOwner){
                activityIfAvailable {
                    try {
                        showDatePopwindow()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Two day types share each position, for example YESTERDAY or INVALIDATION gives 1; an
            // unknown type falls back to 0.
            viewModel.recordDayTypeLiveData.observe(viewLifecycleOwner){ recordDayType ->
                onSettledCurrentFragment(when(recordDayType){
                    TODAY, PROCESSING -> 0
                    YESTERDAY, INVALIDATION -> 1
                    SEVEN_DAY -> 2
                    CUSTOM -> 3
                    else -> 0
                })
            }

            // Tabs are rebuilt from scratch on each emission. Width is split evenly once the
            // layout is measured: 1080 px across 4 items gives a minimum width of 270 px each.
            // Before measuring, itemWidth is 0, so no minimum is set.
            viewModel.selectDayItems.observe(viewLifecycleOwner){ items ->
                val tabs = selectDayTabs ?: return@observe
                tabs.removeAllTabs()
                if (items.isEmpty()) return@observe

                val itemWidth = if (tabs.measuredWidth > 0) (tabs.measuredWidth.toFloat() / items.size).roundToInt() else 0
                for (item in items) {
                    val bind = OrderItemSelectDayBinding.inflate(LayoutInflater.from(requireContext()))

                    bind.root.minimumWidth = itemWidth

                    bind.setVariable(BR.item, item)
                    bind.setVariable(BR.callback, viewModel)

                    // Each item's own isSelected flag decides which tab is selected as it is
                    // added, and the view model is bound as the item's click callback.
                    tabs.addTab(tabs.newTab().setCustomView(bind.root), item.isSelected)
                }
            }

            //  统计数据
            val dataManager = this@BaseFlatFragment.dataManager
            // This is a lambda, so the label is picked from recordType when data arrives rather
            // than when the observer is registered. That lets one observer serve both the settled
            // and the reserve tab.
            val totalRes = {
                if (viewModel.recordType == 2) {
                    R.string.order_statistical_reserve_1s
                } else {
                    R.string.order_statistical_settled_1s_1_new
                }
            }
            val profitRes = R.string.order_statistical_settled_1s_2
            val countRes = R.string.order_statistical_settled_1d
            val validRes = R.string.order_statistical_settled_1s_3
            val coinCode = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode
            // The win amount is shown only on the settled tab; elsewhere it is passed as null, as
            // is the valid amount, and createItems receives these nulls unchanged.
            dataManager.totalData.observe(viewLifecycleOwner){ (totalAmount, winAmount, betCount) ->
                val profitAmount = if (viewModel.recordType == 1) winAmount else null
                val count = countRes to betCount
                val profit = profitRes to profitAmount
                val total = totalRes() to totalAmount
                val valid = validRes to null
                updateNewStatistics(count, profit, total, valid, false)
            }
            // For unsettled bets only the count is known, so it is read from dataManager and every
            // amount is passed as null.
            dataManager.unSettleDataChanged.observe(viewLifecycleOwner){
                val count = countRes to dataManager.getUnSettleCount()
                val profit = profitRes to null
                val total = totalRes() to null
                val valid = validRes to null
                updateNewStatistics(count, profit, total, valid, true)
            }
            // Counts are pushed into the filter popup only while it is showing. showDatePopwindow
            // reads them fresh each time it opens, so a hidden popup needs no update.
            dataManager.settleDataChanged.observe(viewLifecycleOwner){
                activityIfAvailable {
                    mDateFilterPopupWindow?.let { window ->
                        if (window.isShowing) {
                            window.setCount(dataManager.getTodaySettleCount(), dataManager.getYesterdaySettleCount(), dataManager.getSevenSettleCount())
                        }
                    }
                }
            }
        }
    }

    /**
     * The unsettled child is added first because it is the default tab; a view made again finds it
     * added already. The view model is then initialised before the observers are registered.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        unSettledFragment?.takeIf { !it.isAdded }?.let {
            childFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .add(R.id.fl_content, it)
                    .commitAllowingStateLoss()
        }
        viewModel.init()
        initViewObservable()
    }

    /**
     * Refreshes only the data of the current tab; a null or other recordType loads nothing.
     */
    override fun loadData() {
        when (viewModel?.recordType) {
            0 -> dataManager.updateUnSettleData()
            1 -> dataManager.updateSettleData()
            2 -> dataManager.updateReserveData()
            else -> {
            }
        }
    }

    /**
     * Reloads only when the selected wallet coin differs from the coin of the last request. The
     * new code is saved first, so later calls with the same coin return early even when this
     * fragment is not added and nothing loads.
     */
    override fun selectBalanceLoadData() {
        val code = dataManager.lastRequestCoinCode
        val newCode = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode

        if (code == newCode) {
            return
        }

        dataManager.saveLastRequestCoinCode()
        if (isAdded && viewModel != null) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The announcement view is refreshed on every resume, including on return from another
        // screen.
        binding.mavNotice.updateData()
    }


    /**
     * Both popups are dismissed and dropped together with the view, so the next showDatePopwindow
     * builds them again against the current context.
     */
    override fun onDestroyView() {
        mDateSelectPopupWindow?.dismiss()
        mDateSelectPopupWindow  = null
        mDateFilterPopupWindow?.dismiss()
        mDateFilterPopupWindow = null
        super.onDestroyView()
    }

    /**
     * The child fragments live as long as the fragment, so a view made again (for example on
     * return from the back stack) still has them.
     */
    override fun onDestroy() {
        settledFragment = null
        unSettledFragment = null
        reserveFragment = null
        super.onDestroy()
    }

    override fun onUserAccountChanged() {
        viewModel.setDayString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()
    }

    /**
     * The ABRViewModel is scoped to the parent fragment, so it is shared with the parent and its
     * other children. It stays null when this fragment has no parent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragment?.let {
            abrViewModel = ViewModelProvider(it).get(ABRViewModel::class.java)
        }
    }

    abstract fun onSettledCurrentFragment(position: Int)

    /**
     * A fragment with no activity has never been attached, so it is added to the container and put
     * on the back stack. Otherwise it is shown and allowed back up to RESUMED. This method commits
     * the caller's transaction, including any hides already queued by hideFragment; with a null
     * fragment nothing is committed and those hides are lost.
     */
    open fun showFragment(fragment: Fragment?, beginTransaction : FragmentTransaction){
        fragment?.let {
            if(it.activity == null){
                beginTransaction.addToBackStack(null).add(com.galvivio.zzorder.R.id.fl_content, it).commit()
            }else{
                beginTransaction.setMaxLifecycle(fragment,Lifecycle.State.RESUMED)
                beginTransaction.show(fragment)
                beginTransaction.commit()
            }
        }
    }

    /**
     * Only added children are hidden, and each is capped at STARTED so a hidden child is not left
     * resumed alongside the visible one.
     */
    private fun hideFragment(position: Int, beginTransaction : FragmentTransaction){
        when(position){
            0-> unSettledFragment
            1-> settledFragment
            2-> reserveFragment
            else -> null
        }?.let {
            if(it.isAdded){
                beginTransaction.setMaxLifecycle(it,Lifecycle.State.STARTED)
                beginTransaction.hide(it)
            }
        }
    }

    /**
     * Returns early when detached, because both popups need a context. The three settled counts
     * are read once and used by whichever popup is shown.
     */
    internal fun showDatePopwindow() {
        if (context == null) {
            return
        }
        val todayCount = dataManager.getTodaySettleCount()
        val yesterdayCount = dataManager.getYesterdaySettleCount()
        val last7Count = dataManager.getSevenSettleCount()
        // The reserve tab uses the day-select popup, and the other tabs use the filter popup. Each
        // is created once and reused; every show refreshes its day and counts. The new layout has
        // no date row, so the day-select popup drops below the top bar there.
        if (viewModel.recordType == 2) {
            if (mDateSelectPopupWindow == null) {
                val recordDayType = viewModel.getRecordDayType()
                val o = object : DateSelectPopupWindow.PopCallBack {
                    override fun dismiss() {
                        viewModel.operateDate(false)
                    }

                    override fun select(selectDate: Int) {
                        viewModel.onSelectedDay(selectDate)
                    }
                }
                mDateSelectPopupWindow = DateSelectPopupWindow(context, recordDayType, o)
            }
            mDateSelectPopupWindow?.run {
                setDay(viewModel.getRecordDayType())
                setCount(todayCount, yesterdayCount, last7Count)
                setItemVisibility(viewModel.recordType == 2)
                // The popup is shifted 18 dp to the left with no vertical offset.
                showAsDropDown(binding.llDate ?: binding.llTop, -PixelUtil.dip2px(18f), -PixelUtil.dip2px(0f), 0)
            }
        } else {
            if (mDateFilterPopupWindow == null) {
                // The first listener passes the chosen day's timeType and item on to the view
                // model. The second calls operateDate(false), as the day-select popup's dismiss
                // callback does.
                mDateFilterPopupWindow = BetOrderDateFilterPopupWindow(requireContext(), BetOrderDateFilterPopupWindow.Style.SPORT)
                        .setSelectDateListener({
                            viewModel.onSelectedDay(it.timeType, it)
                        }, {viewModel.operateDate(false)})
            }
            mDateFilterPopupWindow?.run {
                // Every show presets the filter to CUSTOM with the stored custom time and
                // refreshes the counts, since the popup instance is reused.
                setCurrentDayFilter(CUSTOM, dataManager.customTime)
                setCount(todayCount, yesterdayCount, last7Count)
                showAsDropDown(binding.llTop)
            }
        }
    }

    /**
     * Each switch uses one transaction, so hiding the other two and showing the chosen child take
     * effect in a single commit.
     */
    private fun showUnSettled() {
        val beginTransaction = childFragmentManager.beginTransaction()
        hideFragment(1, beginTransaction)
        hideFragment(2, beginTransaction)
        showFragment(unSettledFragment, beginTransaction)
    }

    private fun showReserve() {
        val beginTransaction = childFragmentManager.beginTransaction()
        hideFragment(0, beginTransaction)
        hideFragment(1, beginTransaction)
        showFragment(reserveFragment, beginTransaction)
    }

    private fun showSettled() {
        val beginTransaction = childFragmentManager.beginTransaction()
        hideFragment(0, beginTransaction)
        hideFragment(2, beginTransaction)
        showFragment(settledFragment, beginTransaction)
    }

    /**
     * The settled and reserve tabs share the "other" items and manager, so the totalData observer
     * writes into the same list for both; only the unsettled tab has its own.
     */
    private fun switchNewStatisticsSource(isUnSettled: Boolean) {
        binding.setVariable(
                BR.statisticsItems,
                if (isUnSettled) {
                    viewModel.unSettledStatisticsItems
                } else {
                    viewModel.otherStatisticsItems
                }
        )
        binding.setVariable(
                BR.statisticsManager,
                if (isUnSettled) {
                    viewModel.unSettledStatisticsManager
                } else {
                    viewModel.otherStatisticsManager
                }
        )
    }

    private fun updateNewStatistics(
            countResToValue: Pair<Int, Int?>,
            winResToValue: Pair<Int, String?>,
            totalResToValue: Pair<Int, String?>,
            validResToValue: Pair<Int, String?>,
            isUnSettled: Boolean,
    ) {
        // The grid has at most two columns: three items give two columns and one item gives one.
        val items = BasePlatFragmentModel.StatisticsItem.createItems(
                requireContext(), countResToValue, winResToValue, totalResToValue, validResToValue
        )
        if (isUnSettled) {
            viewModel.unSettledStatisticsItems.update(items)
            viewModel.unSettledStatisticsManager.set(LayoutManager.grid(items.size.coerceAtMost(2)))
        } else {
            viewModel.otherStatisticsItems.update(items)
            viewModel.otherStatisticsManager.set(LayoutManager.grid(items.size.coerceAtMost(2)))
        }
    }

    private fun updateStatistics(
            coinCode: String,
            countResToValue: Pair<Int, Int?>,
            winResToValue: Pair<Int, String?>,
            totalResToValue: Pair<Int, String?>,
            validResToValue: Pair<Int, String?>,
    ) {
        // Lines whose value is null are left out; the rest keep the order total, win, valid. The
        // coin code is appended straight after each amount, with no separator.
        val collect: MutableList<String> = listOfNotNull(
                totalResToValue.second?.let { getString(totalResToValue.first, it + coinCode) },
                winResToValue.second?.let { getString(winResToValue.first, it + coinCode) },
                validResToValue.second?.let { getString(validResToValue.first, it + coinCode) }
        ).toMutableList()
        // A null count yields an empty string rather than dropping the count.
        val countText = countResToValue.second?.let { getString(countResToValue.first, it) } ?: ""
        if (LanguageUtils.getLanguage() != Locale.CHINESE.toLanguageTag() && viewModel.recordType == 2) { // 非中文时，“预约”页签的数量显示在统计信息的下方
            collect.add(countText)
            // 8 and 0 are the values of View.GONE and View.VISIBLE. The separate count field is
            // hidden when the count moves into the description.
            viewModel.countVisible.set(8)
        } else {
            viewModel.count.set(countText)
            viewModel.countVisible.set(0)
        }
        // The statistics lines are joined with newlines into one description string, and the day
        // string is refreshed afterwards.
        viewModel.desc.set(collect.joinToString("\n"))
        viewModel.setDayString()
    }
}
