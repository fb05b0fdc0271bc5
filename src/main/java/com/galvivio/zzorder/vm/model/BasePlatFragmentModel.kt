/*
 * Abstract view-model for a platform order drawer. It holds the data-binding state for three
 * record tabs and a day-range picker, plus two statistics lists. The tab click handlers move the
 * highlight colour, bold flag and background between tabs, then recompute header, description and
 * statistics visibility from recordType and the current day type. A day choice goes through
 * onSelectedDay: throttle check, custom-time handling, storing the type, refreshing the label,
 * asking dataManager for totals, then publishing. Changing recordType or the day type rebuilds the
 * picker options through SelectDayItem.createItems.
 */
package com.galvivio.zzorder.vm.model

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.SingleLiveData
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.formatNumber999
import com.galvivio.zzcommon.widget.hometab.setScrollTab
import com.galvivio.zzorder.BR
import com.galvivio.zzorder.R
import com.galvivio.zzorder.util.IFilterTime
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.INVALIDATION
import com.galvivio.zzorder.vm.PROCESSING
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY
import com.galvivio.zzorder.vm.OnSelectDayCallback
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

/**
 * 平台抽屉基础viewModel
 */
abstract class BasePlatFragmentModel: BaseViewModel(), OnSelectDayCallback {

    /**
     * 日期选择框启动
     */
    var dateLiveData = SingleLiveData<Unit>()

    /**
     * Set only at the end of onSelectedDay, after every other field is updated, so observers see
     * consistent state. It is assigned through value, so that call must run on the main thread.
     */
    val recordDayTypeLiveData = MutableLiveData<Int>()

    /**
     * 0: 投注记录
     * 1: 结算记录
     * 2: 预约记录
     */
    var recordType: Int = 0
        set(value) {
            // The equality guard means assigning the current type again does not rebuild the
            // picker options. The field is written before onTypeChanged so that getRecordDayType
            // reads the new type: switching to 2 picks up reserveType.
            if (field != value) {
                field = value
                onTypeChanged(value, getRecordDayType())
            }
        }

    /**
     * dayType serves recordType 0 and 1, and reserveType serves 2. Keeping them separate lets each
     * tab keep its own selection across tab switches.
     */
    var dayType = TODAY
    var reserveType = PROCESSING
    /**
     * Rotation of the picker arrow: 180 while expanded, 0 when collapsed, written only through
     * operateDate.
     */
    var arrowAngle = ObservableInt(0)
    var dayName = ObservableField("")
    var unSettleOrderHit = ObservableField("")

    var headVis = ObservableInt(View.GONE)
    var desVis = ObservableInt(View.GONE)
    var countVisible = ObservableInt(View.GONE)

    var count = ObservableField<CharSequence>()
    var desc = ObservableField<CharSequence>()

    @ColorRes
    private fun getSettlementTextColor(isSelected: Boolean): Int {
        return if (isSelected) {
            R.color.color_1F2022_FAFAFA
        } else {
            R.color.color_999999
        }
    }

    /** 未结算字体色 */
    var unSettledTextColor = ObservableInt(getSettlementTextColor(true))
    /** 未结算背景 */
    var unSettledBg = ObservableInt(R.drawable.shape_corner4_d42f21)
    /** 已结算字体色 */
    var settledTextColor = ObservableInt(getSettlementTextColor(false))
    /** 已结算背景 */
    var settledBg = ObservableInt(R.drawable.shape_corner4_stoke05_e4e4e4_424243)
    /** 选择日期 **/
    var selectDayVis = ObservableInt(View.GONE)
    /**
     * Assigned in the init block because its lambda reads selectDayVis and calls operateDate.
     */
    var selectDayClick: View.OnClickListener
    /** 预约记录字体色 */
    var reserveTextColor: ObservableInt
    /** 预约记录背景 */
    var reserveBg: ObservableInt
    /** 预约记录可见性 */
    var reserveVis: ObservableInt

    /**
     * Filled with postValue, so several posts before the main thread runs deliver only the last
     * list.
     */
    val selectDayItems = MutableLiveData<List<SelectDayItem>>()

    /**
     * 统计信息可见性
     */
    val statisticsVisible = ObservableInt(View.VISIBLE)

    // adapter
    val statisticsItemBinding: ItemBinding<StatisticsItem> = ItemBinding.of(BR.item, R.layout.order_item_statistics)
    /**
     * Rows are matched by prefix alone, so two rows with the same prefix count as the same item.
     * Contents are compared with data-class equality over all three strings.
     */
    private val statisticsItemDiffUtil = object : DiffUtil.ItemCallback<StatisticsItem>() {
        override fun areItemsTheSame(oldItem: StatisticsItem, newItem: StatisticsItem): Boolean {
            return oldItem.prefix == newItem.prefix
        }

        override fun areContentsTheSame(oldItem: StatisticsItem, newItem: StatisticsItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Both statistics lists share one diff callback, so they follow the same identity rule.
     */
    val unSettledStatisticsItems = DiffObservableList<StatisticsItem>(statisticsItemDiffUtil)
    val unSettledStatisticsManager = ObservableField<RecyclerView.LayoutManager>()

    val otherStatisticsItems = DiffObservableList<StatisticsItem>(statisticsItemDiffUtil)
    val otherStatisticsManager = ObservableField<RecyclerView.LayoutManager>()

    init {
        selectDayClick = View.OnClickListener {
            // The click is ignored while the picker is hidden, which is the state the unsettled
            // tab sets. Otherwise it marks the arrow as expanded and fires dateLiveData; nothing
            // here resets the arrow.
            if (selectDayVis.get() == View.GONE) return@OnClickListener
            operateDate(true)
            dateLiveData.value = Unit
        }
        reserveTextColor = ObservableInt(getSettlementTextColor(false))
        reserveBg = ObservableInt(R.drawable.shape_corner4_stoke05_e4e4e4_424243)
        reserveVis = ObservableInt(View.GONE)

        // With the default recordType of 0, createItems returns an empty list, so the initial post
        // is empty.
        onTypeChanged(recordType, getRecordDayType())
    }

    /**
     * 类型变化时刷新日期选项
     */
    private fun onTypeChanged(recordType: Int, recordDayType: Int) {
        val sources = SelectDayItem.createItems(recordType, recordDayType)
        selectDayItems.postValue(sources)
    }

    /**
     * None of the three tab handlers changes recordType. The visibility methods they call read
     * whatever recordType holds at call time.
     */
    fun clickReserveView() {
        reserveTextColor.set(getSettlementTextColor(true))
        reserveTextStyle.set(true)

        reserveBg.set(R.drawable.shape_corner4_d42f21)
        unSettledTextColor.set(getSettlementTextColor(false))
        unSettledTextStyle.set(false)

        unSettledBg.set(R.drawable.shape_corner4_stoke05_e4e4e4_424243)
        settledTextColor.set(getSettlementTextColor(false))
        settledTextStyle.set(false)

        settledBg.set(R.drawable.shape_corner4_stoke05_e4e4e4_424243)
        // The label is refreshed before the picker is shown, so it never shows text left over from
        // another tab.
        setDayString()
        selectDayVis.set(View.VISIBLE)

        setHeadViewVisible()
        setDesViewVisible()
        setStatisticsVisible()
    }

    fun clickSettledView() {
        settledTextColor.set(getSettlementTextColor(true))
        settledTextStyle.set(true)
        settledBg.set(R.drawable.shape_corner4_d42f21)

        unSettledTextColor.set(getSettlementTextColor(false))
        unSettledTextStyle.set(false)
        unSettledBg.set(R.drawable.shape_corner4_stoke05_e4e4e4_424243)

        reserveTextColor.set(getSettlementTextColor(false))
        reserveTextStyle.set(false)
        reserveBg.set(R.drawable.shape_corner4_stoke05_e4e4e4_424243)

        setDayString()
        selectDayVis.set(View.VISIBLE)

        setHeadViewVisible()
        setDesViewVisible()
        setStatisticsVisible()
    }

    /**
     * These are declared after the init block, so Kotlin initialises them after it runs. They must
     * not be touched from init.
     */
    var unSettledTextStyle = ObservableBoolean(true)
    var settledTextStyle = ObservableBoolean(false)
    var reserveTextStyle = ObservableBoolean(false)

    fun clickUnSettledView() {
        unSettledTextColor.set(getSettlementTextColor(true))
        unSettledTextStyle.set(true)

        unSettledBg.set(R.drawable.shape_corner4_d42f21)
        settledTextColor.set(getSettlementTextColor(false))
        settledTextStyle.set(false)

        settledBg.set(R.drawable.shape_corner4_stoke05_e4e4e4_424243)
        reserveTextColor.set(getSettlementTextColor(false))
        reserveTextStyle.set(false)

        reserveBg.set(R.drawable.shape_corner4_stoke05_e4e4e4_424243)
        // The unsettled tab hides the picker and leaves dayName unchanged.
        selectDayVis.set(View.GONE)

        setHeadViewVisible()
        setDesViewVisible()
        setStatisticsVisible()
    }

    /**
     * With the defaults, recordType 2 returns reserveType (PROCESSING) and any other recordType
     * returns dayType (TODAY).
     */
    fun getRecordDayType(): Int = if (recordType == 2) reserveType else dayType

    /**
     * Refreshes only header and description visibility; statistics visibility is left as it is.
     */
    fun init() {
        setHeadViewVisible()
        setDesViewVisible()
    }

    /**
     * 选择日期类型
     */
    override fun onSelectedDay(recordDayType: Int) {
        // Passes a null time, so choosing CUSTOM this way reopens the date dialog instead of
        // applying a range.
        onSelectedDay(recordDayType, null);
    }

    fun operateDate(isEx: Boolean) {
        arrowAngle.set(if (isEx) 180 else 0)
    }

    /**
     * The three preset ranges show their label plus a count from dataManager, passed through
     * formatNumber999. Custom, processing and invalidation show only the label, and an unknown
     * type clears the label to an empty string.
     */
    fun setDayString() {
        val recordDayType = getRecordDayType()
        val day = when (recordDayType) {
            TODAY -> {
                StringUtils.getString(R.string.order_dateSelect_today) + formatNumber999(dataManager.getTodaySettleCount())
            }
            YESTERDAY -> {
                StringUtils.getString(R.string.order_dateSelect_yesterday) + formatNumber999(dataManager.getYesterdaySettleCount())
            }
            SEVEN_DAY -> {
                StringUtils.getString(R.string.order_dateSelect_week) + formatNumber999(dataManager.getSevenSettleCount())
            }
            CUSTOM -> {
                StringUtils.getString(R.string.order_dateSelect_custom)
            }
            PROCESSING -> {
                StringUtils.getString(R.string.order_dateSelect_progress)
            }
            INVALIDATION -> {
                StringUtils.getString(R.string.order_dateSelect_invalidation)
            }
            else -> ""
        }
        dayName.set(day)
    }

    /**
     * The description is shown for recordType 1 in every case, and for recordType 2 only while
     * PROCESSING is selected. For example, recordType 2 with INVALIDATION hides it.
     */
    open fun setDesViewVisible() {
        var isVisible = false
        if (recordType == 1) {
            isVisible = true
        }
        if (recordType == 2 && getRecordDayType() == PROCESSING) {
            isVisible = true
        }
        desVis.set(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * The header is hidden only for recordType 2.
     */
    open fun setHeadViewVisible() {
        headVis.set(
            if (recordType != 2 ) View.VISIBLE
            else View.GONE
        )
    }

    fun setRecordDayType(value: Int) {
        // The comparison runs before the write, so it checks against the previous value of
        // whichever field recordType selects.
        val isChanged = getRecordDayType() != value
        if (recordType == 2) {
            reserveType = value
            // Only the reserve branch refreshes the description, because for other record types it
            // does not depend on the day type.
            setDesViewVisible()
        } else {
            dayType = value
        }
        if (isChanged) {
            onTypeChanged(recordType, value)
        }
    }

    private fun setStatisticsVisible() {
        // Statistics are hidden only for INVALIDATION.
        statisticsVisible.set(if (getRecordDayType() == INVALIDATION) View.GONE else View.VISIBLE)
    }

    fun onSelectedDay(recordDayType: Int, time: IFilterTime.Time?) {
        // The throttle check runs first, so a rejected click changes no state at all.
        if (shouldThrottleSettledDayClick(recordDayType)) return
        // 设置自定义时间
        if (recordDayType == CUSTOM) {
            if (time == null) {
                // CUSTOM without a time reopens the date dialog and returns before any state
                // changes.
                dateLiveData.value = Unit
                return
            }
            // The custom range is stored before updateTotalData runs further down.
            dataManager.customTime = time
        }
        setScrollTab(true)
        setRecordDayType(recordDayType)
        setDayString()
        // The day type is passed explicitly, so dataManager does not depend on this object's
        // fields for the choice.
        dataManager.updateTotalData(recordDayType)
        recordDayTypeLiveData.value = recordDayType
        setStatisticsVisible()
    }

    /**
     * ob 结算记录的今日/昨日/近七日请求做 2 秒防抖.
     */
    private var lastSettledDayClickTime = 0L

    /**
     * The throttle applies only when recordType is 1, platName is "ob" and a preset range is
     * chosen. The timestamp is updated only on accepted clicks, so rejected clicks do not extend
     * the window. Example: accepted at 10000 ms, a click at 11500 gives 1500 < 2000 and is
     * rejected with an error toast; a click at 12100 is accepted and stores 12100. elapsedRealtime
     * is monotonic, so changes to the wall clock cannot affect the window.
     */
    private fun shouldThrottleSettledDayClick(recordDayType: Int): Boolean {
        val shouldThrottle = when (recordDayType) {
            TODAY,
            YESTERDAY,
            SEVEN_DAY -> true
            else -> false
        }
        if (
            recordType == 1 &&
            dataManager.platName == "ob" &&
            shouldThrottle
        ) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastSettledDayClickTime < 2000L) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    StringUtils.getString(R.string.order_request_too_fast)
                )
                return true
            }
            lastSettledDayClickTime = now
        }
        return false
    }

    /**
     * isSelected marks the option that matches the current day type when the list is built.
     */
    data class SelectDayItem(val recordDayType: Int, val day: String, val isSelected: Boolean) {
        companion object {
            @JvmStatic
            fun createItems(recordType: Int, curRecordDayType: Int) : List<SelectDayItem> {
                // recordType 1 gets four options and recordType 2 gets two. recordType 0 and any
                // other value get an empty list.
                return when (recordType) {
                    1 -> {
                        listOf(
                            SelectDayItem(TODAY, StringUtils.getString(R.string.order_dateSelect_today), curRecordDayType == TODAY),
                            SelectDayItem(YESTERDAY, StringUtils.getString(R.string.order_dateSelect_yesterday), curRecordDayType == YESTERDAY),
                            SelectDayItem(SEVEN_DAY, StringUtils.getString(R.string.order_dateSelect_week), curRecordDayType == SEVEN_DAY),
                            SelectDayItem(CUSTOM, StringUtils.getString(R.string.order_dateSelect_custom), curRecordDayType == CUSTOM)
                        )
                    }
                    2 -> {
                        listOf(
                            SelectDayItem(PROCESSING, StringUtils.getString(R.string.order_dateSelect_progress), curRecordDayType == PROCESSING),
                            SelectDayItem(INVALIDATION, StringUtils.getString(R.string.order_dateSelect_invalidation), curRecordDayType == INVALIDATION)
                        )
                    }
                    else -> {
                        emptyList()
                    }
                }
            }
        }
    }

    data class StatisticsItem(val prefix: String, val value: String, val suffix: String) {

        companion object {
            @JvmStatic
            fun createItems(context: Context, countResToValue: Pair<Int, Int?>, winResToValue: Pair<Int, String?>, totalResToValue: Pair<Int, String?>, validResToValue: Pair<Int, String?>) : List<StatisticsItem> {
                return ArrayList<StatisticsItem>().apply {
                    fun splitString(@StringRes resId: Int, vararg args: Any?): List<String> {
                        // Non-null arguments are joined and wrapped in '@' markers, so value "12"
                        // becomes "@12@". The resource needs a %s placeholder, because the
                        // argument passed is always a String. With "Total %s orders" the result is
                        // "Total @12@ orders", which splits and trims to Total, 12, orders.
                        val str = String.format(ContextCompat.getString(context, resId), listOfNotNull(*args).joinToString("@", "@", "@"))
                        // Empty pieces, such as the one left when the placeholder sits at the very
                        // start or end, are removed before positions are read.
                        var result = str.split("@").map { it.trim() }.filter { it.isNotEmpty() }
                        return result
                    }

                    // 如果第一个数字不为空, 添加
                    val (countResId, countRes) = countResToValue
                    countRes?.let {
                        add(splitString(countResId, it).run {
                            // A missing position becomes an empty string, so every row has three
                            // non-null parts.
                            StatisticsItem(getOrNull(0) ?: "", getOrNull(1) ?: "", getOrNull(2) ?: "")
                        })
                    }

                    // 中奖金额
                    val (winResId, winRes) = winResToValue
                    winRes?.let {
                        add(splitString(winResId, it).run {
                            StatisticsItem(getOrNull(0) ?: "", getOrNull(1) ?: "", getOrNull(2) ?: "")
                        })
                    }

                    // 投注金额
                    val (totalResId, totalRes) = totalResToValue
                    totalRes?.let {
                        add(splitString(totalResId, it).run {
                            StatisticsItem(getOrNull(0) ?: "", getOrNull(1) ?: "", getOrNull(2) ?: "")
                        })
                    }

                    // 有效投注金额
                    val (validResId, validRes) = validResToValue
                    validRes?.let {
                        add(splitString(validResId, it).run {
                            StatisticsItem(getOrNull(0) ?: "", getOrNull(1) ?: "", getOrNull(2) ?: "")
                        })
                    }

                }
            }

        }
    }

    /**
     * Supplied by the subclass. It provides the counts, customTime, platName and updateTotalData
     * used above. Nothing in construction reads it, which matters because a subclass override is
     * not yet initialised while the base init block runs.
     */
    abstract val dataManager: DataManager
}
