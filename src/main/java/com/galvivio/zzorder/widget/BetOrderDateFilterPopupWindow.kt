/*
 * Shows a popup for choosing a bet-order date range, either as a preset (today, yesterday, seven
 * days) or as a custom start and end date picked on an inline wheel picker. The constructor picks
 * a date format and picker labels from the current language, selects TODAY, configures the window
 * and wires every click handler. Callers then chain setCount, setCurrentDayFilter and
 * setSelectDateListener before showing it. Layout views are reached through getters that cast
 * between two binding classes, so views missing from the inflated binding come back null and their
 * ?. calls do nothing. Choices go out as IFilterTime.Time through the stored callback, and each
 * dismiss clears the pickers and fires the dismiss callback.
 */
package com.galvivio.zzorder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.android.material.tabs.TabLayout
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.setMarginEnd
import com.lp.st.base.utils.extention.setMarginStart
import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.utils.isVisible
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzorder.BR
import com.galvivio.zzorder.R
import com.galvivio.zzorder.databinding.OrderItemSelectDayBinding
import com.galvivio.zzorder.databinding.OrderLayoutDateSelectBinding
import com.galvivio.zzorder.databinding.SODialogDateSelect2Binding
import com.galvivio.zzorder.databinding.SODialogDateSelect2NewBinding
import com.galvivio.zzorder.util.IFilterTime
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.OnSelectDayCallback
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel
import me.jessyan.autosize.utils.AutoSizeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Acts as the OnSelectDayCallback for the tab items it inflates, so tapping a tab lands in
 * onSelectedDay.
 */
class BetOrderDateFilterPopupWindow(
    val context: Context,
    val style: Style,
) : PopupWindow(context),
    OnSelectDayCallback {

    /**
     * Chooses which layout adjustment initView applies to cvContent.
     */
    enum class Style {
        SPORT, GAME
    }

    /**
     * First touched when the constructor calls setDayFilter, before contentView is assigned.
     */
    private val binding: SODialogDateSelect2NewBinding by lazy {
        SODialogDateSelect2NewBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Bounds of the picker range, set by initCustom to the last 44 days up to today; zero until
     * then.
     */
    private var initStartTimestamp: Long = 0
    private var initEndTimestamp: Long = 0
    /**
     * Current custom choice; confirm sends these two values after checking that start is before
     * end.
     */
    private var selectStartTimestamp: Long = 0
    private var selectEndTimestamp: Long = 0
    /**
     * Starts at -1 so the first setDayFilter call with any other value counts as a change and
     * rebuilds the tabs.
     */
    private var dayFilter = -1
    private var sdf: SimpleDateFormat
    /**
     * Six labels for year, month, day, hour, minute and second, passed in order to the picker's
     * setLabel.
     */
    private var dateLabel: Array<String>

    init {
        if (ZZLanguageUtil.isChinese()) {
            dateLabel = arrayOf(
                ContextCompat.getString(context, R.string.all_pickerview_year),
                ContextCompat.getString(context, R.string.all_pickerview_month),
                ContextCompat.getString(context, R.string.all_pickerview_day),
                "", "", ""
            )
            // Chinese uses year-first dates with unit labels; other languages use day-first dates
            // with empty labels.
            sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        } else {
            dateLabel = arrayOf("", "", "", "", "", "")
            sdf = if (ZZLanguageUtil.isEnglish()) {
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            } else {
                SimpleDateFormat("dd-MM-yyyy", ZZLanguageUtil.LOCALE_VIETNAM)
            }
        }
        // The tab rebuild this starts is posted and returns early while the window is not showing.
        setDayFilter(TODAY)
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background lets the window draw without its own frame while outside
        // touches still dismiss it.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.md_transparent))
        isOutsideTouchable = true
        contentView = binding.root
        isFocusable = true
        // Runs after contentView is set, because the handlers it wires and the style offsets act
        // on views of this binding.
        initView()
    }

    /**
     * Declared after init, so they are set to null once the init block has run;
     * setSelectDateListener is the only place that fills them.
     */
    private var callBack: ((IFilterTime.Time) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Tries the older binding first, then force-casts to the new one; a binding of any other type
     * would throw ClassCastException.
     */
    private fun getVCancel(viewBinding: ViewDataBinding): View {
        return (viewBinding as? SODialogDateSelect2Binding)?.tvCancel
            ?: (viewBinding as SODialogDateSelect2NewBinding).cvCancel.root
    }

    /**
     * The binding inflated here is the new one, so this and the next three getters return null.
     */
    private fun getTvToday(viewBinding: ViewDataBinding): TextView? {
        return (viewBinding as? SODialogDateSelect2Binding)?.tvToday
    }

    private fun getTvYesterday(viewBinding: ViewDataBinding): TextView? {
        return (viewBinding as? SODialogDateSelect2Binding)?.tvYesterday
    }

    private fun getTvSevenDay(viewBinding: ViewDataBinding): TextView? {
        return (viewBinding as? SODialogDateSelect2Binding)?.tvSevenDay
    }

    private fun getTvUserDefined(viewBinding: ViewDataBinding): TextView? {
        return (viewBinding as? SODialogDateSelect2Binding)?.tvUserDefined
    }

    private fun getVConfirm(viewBinding: ViewDataBinding): View {
        return (viewBinding as? SODialogDateSelect2Binding)?.tvConfirm
            ?: (viewBinding as SODialogDateSelect2NewBinding).cvConfirm.root
    }

    /**
     * Only the new binding has the tab row; with the older binding the tab code is skipped.
     */
    private fun getSelectDayTabs(viewBinding: ViewDataBinding): TabLayout? {
        return (viewBinding as? SODialogDateSelect2NewBinding)?.selectDayTabs
    }

    private fun getDateSelector(viewBinding: ViewDataBinding): OrderLayoutDateSelectBinding {
        return (viewBinding as? SODialogDateSelect2Binding)?.dateSelector
            ?: (viewBinding as SODialogDateSelect2NewBinding).dateSelector
    }

    private fun getBtnContainer(viewBinding: ViewDataBinding): LinearLayoutCompat {
        return (viewBinding as? SODialogDateSelect2Binding)?.btnContainer
            ?: (viewBinding as SODialogDateSelect2NewBinding).btnContainer
    }

    private fun getSpace(viewBinding: ViewDataBinding): View {
        return (viewBinding as? SODialogDateSelect2Binding)?.space
            ?: (viewBinding as SODialogDateSelect2NewBinding).space
    }

    /**
     * Appends each count straight after its label with no separator, for example a label followed
     * by 12; it changes only the older binding's text views.
     */
    @SuppressLint("SetTextI18n")
    fun setCount(
        todayCount: Int,
        yesterdayCount: Int,
        sevenDayCount: Int,
    ): BetOrderDateFilterPopupWindow {
        getTvToday(binding)?.text = "${ContextCompat.getString(
            context,
            R.string.order_dateSelect_today
        )}$todayCount"
        getTvYesterday(binding)?.text = "${ContextCompat.getString(
            context,
            R.string.order_dateSelect_yesterday
        )}$yesterdayCount"
        getTvSevenDay(binding)?.text = "${ContextCompat.getString(
            context,
            R.string.order_dateSelect_week
        )}$sevenDayCount"
        return this
    }

    /**
     * Uses the time's own timeType as the filter, so a custom Time also restores its start and end
     * dates.
     */
    fun setCurrentDayFilter(time: IFilterTime.Time): BetOrderDateFilterPopupWindow {
        return setCurrentDayFilter(time.timeType, time)
    }

    /**
     * Both lambdas are kept until replaced; the select callback fires on a preset or a confirmed
     * range, the dismiss callback on every dismiss.
     */
    fun setSelectDateListener(
        callBack: (IFilterTime.Time) -> Unit,
        dismiss: () -> Unit,
    ): BetOrderDateFilterPopupWindow {
        this.callBack = callBack
        this.dismissCallback = dismiss
        return this
    }

    /**
     * For presets it hides the custom rows and buttons. For CUSTOM it first resets the range to
     * the default, then overwrites only the selected dates with customTime; the picker bounds stay
     * at the last 44 days.
     */
    fun setCurrentDayFilter(
        dayFilter: Int,
        customTime: IFilterTime.Time? = null,
    ): BetOrderDateFilterPopupWindow {
        setDayFilter(dayFilter)
        getTvToday(binding)?.isSelected = dayFilter == TODAY
        getTvYesterday(binding)?.isSelected = dayFilter == YESTERDAY
        getTvSevenDay(binding)?.isSelected = dayFilter == SEVEN_DAY
        getTvUserDefined(binding)?.isSelected = dayFilter == CUSTOM
        if (dayFilter != CUSTOM) {
            binding.dateSelector.customStartTimeContainer.setVisibleOrGone(false)
            binding.dateSelector.customEndTimeContainer.setVisibleOrGone(false)
            binding.btnContainer.setVisibleOrGone(false)
        } else {
            initCustom()
            if (customTime != null) {
                selectStartTimestamp = customTime.startTimeMills.toLong()
                selectEndTimestamp = customTime.endTimeMills.toLong()
                binding.dateSelector.tvStartTime.text =
                    sdf.format(TimeUtils.millis2Date(selectStartTimestamp))
                binding.dateSelector.tvEndTime.text = sdf.format(
                    TimeUtils.millis2Date(
                        selectEndTimestamp
                    )
                )
            }
        }
        return this
    }

    /**
     * The equality check avoids rebuilding the tab row when the filter does not change.
     */
    private fun setDayFilter(value: Int) {
        if (value != dayFilter) {
            dayFilter = value
            updateSelectDayTabs(value)
        }
    }

    private fun initView() {
        // Tapping the area outside the card closes the popup without reporting anything.
        binding.space.setOnClickListener { dismiss() }
        getTvToday(binding)?.setOnClickListener {
            // Preset taps report only the type and close at once; there is no confirm step.
            callBack?.invoke(IFilterTime.Time(TODAY))
            dismiss()
        }
        getTvYesterday(binding)?.setOnClickListener {
            callBack?.invoke(IFilterTime.Time(YESTERDAY))
            dismiss()
        }
        getTvSevenDay(binding)?.setOnClickListener {
            callBack?.invoke(IFilterTime.Time(SEVEN_DAY))
            dismiss()
        }
        getTvUserDefined(binding)?.setOnClickListener {
            // Choosing custom reports nothing yet; it only reveals the date rows and the confirm
            // and cancel buttons.
            setCurrentDayFilter(CUSTOM)
        }
        // The end picker is closed first so at most one picker is open. Tapping an open picker's
        // row closes it; otherwise a new picker is built from the current selection.
        binding.dateSelector.customStartTimeContainer.setOnClickListener {
            binding.dateSelector.endTimePickContainer.gone()
            binding.dateSelector.endTimePickContainer.removeAllViews()
            if (binding.dateSelector.startTimePickContainer.isVisible()) {
                binding.dateSelector.startTimePickContainer.gone()
                binding.dateSelector.startTimePickContainer.removeAllViews()
            } else {
                setTimePickerView(
                    binding.dateSelector.startTimePickContainer,
                    initStartTimestamp,
                    initEndTimestamp
                )
                binding.dateSelector.startTimePickContainer.visible()
            }
        }
        // Mirrors the start-row handler with the containers swapped.
        binding.dateSelector.customEndTimeContainer.setOnClickListener {
            binding.dateSelector.startTimePickContainer.gone()
            binding.dateSelector.startTimePickContainer.removeAllViews()
            if (binding.dateSelector.endTimePickContainer.isVisible()) {
                binding.dateSelector.endTimePickContainer.gone()
                binding.dateSelector.endTimePickContainer.removeAllViews()
            } else {
                setTimePickerView(
                    binding.dateSelector.endTimePickContainer,
                    initStartTimestamp,
                    initEndTimestamp
                )
                binding.dateSelector.endTimePickContainer.visible()
            }
        }
        getVCancel(binding).setOnClickListener { dismiss() }
        getVConfirm(binding).setOnClickListener {
            // A range is valid only when start is strictly before end. Picking the same day for
            // both still passes, since start is 00:00:00.000 and end is 23:59:59.999 of that day.
            if (selectStartTimestamp >= selectEndTimestamp) {
                ToastUtils.showShort(ContextCompat.getString(context, R.string.order_start_less_end))
            } else {
                callBack?.invoke(IFilterTime.Time(selectStartTimestamp, selectEndTimestamp))
                dismiss()
            }
        }
        when (style) {
            Style.SPORT -> {
                binding.cvContent.run {
                    translationY = 0f
                    // The shift of -8dp is posted, so it is applied after the translationY reset
                    // above has taken effect.
                    post {
                        translationY = -AutoSizeUtils.dp2px(context, 8f).toFloat()
                    }
                    setContentPadding(
                        contentPaddingLeft,
                        contentPaddingTop,
                        contentPaddingRight,
                        contentPaddingBottom
                    )
                    // SPORT insets the card 10dp from each side.
                    setMarginStart(AutoSizeUtils.dp2px(context, 10f))
                    setMarginEnd(AutoSizeUtils.dp2px(context, 10f))
                }
            }

            // GAME shows the top background and turns any existing translationY into extra top
            // padding. For example, 12.4px becomes 12px of padding and the translation goes to 0.
            Style.GAME -> {
                binding.vTopBg.visibility = View.VISIBLE
                val offset = binding.cvContent.translationY.roundToInt()
                binding.cvContent.run {
                    translationY = 0f
                    setContentPadding(
                        contentPaddingLeft,
                        contentPaddingTop + offset,
                        contentPaddingRight,
                        contentPaddingBottom
                    )
                }
            }
        }
        binding.divider.visibility = View.GONE
    }

    /**
     * Marks custom as selected, shows the custom rows, and resets both the picker range and the
     * selection to the default window.
     */
    private fun initCustom() {
        getTvToday(binding)?.isSelected = false
        getTvYesterday(binding)?.isSelected = false
        getTvSevenDay(binding)?.isSelected = false
        getTvUserDefined(binding)?.isSelected = true
        binding.dateSelector.customStartTimeContainer.setVisibleOrGone(true)
        binding.dateSelector.customEndTimeContainer.setVisibleOrGone(true)
        binding.btnContainer.setVisibleOrGone(true)
        // set end time:current year, month, day 23:59:59.999
        setCalendarTime(Calendar.getInstance(), false).run {
            binding.dateSelector.tvEndTime.text = sdf.format(time)
            initEndTimestamp = timeInMillis
            selectEndTimestamp = timeInMillis
        }
        // set start time:current year, month, day minus 44, in 00:00:00.000
        Calendar.getInstance().run {
            time = Date()
            // Going back 44 days gives today plus the 44 days before it, which is 45 calendar days
            // in the range.
            add(Calendar.DATE, -44)
            setCalendarTime(this, true)
            binding.dateSelector.tvStartTime.text = sdf.format(time)
            initStartTimestamp = timeInMillis
            selectStartTimestamp = timeInMillis
        }
    }

    /**
     * Changes the given calendar in place and returns it: 00:00:00.000 for a start, 23:59:59.999
     * for an end.
     */
    private fun setCalendarTime(calendar: Calendar, isStart: Boolean): Calendar {
        calendar.run {
            if (isStart) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            } else {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }
        }
        return calendar
    }

    /**
     * Builds a fresh picker inside the container. Its bounds come from the init timestamps, and
     * its starting date depends on whether the container is the start or the end one.
     */
    private fun setTimePickerView(
        container: ViewGroup,
        startTime: Long,
        endTime: Long,
    ) {
        val startDate = Calendar.getInstance().apply { timeInMillis = startTime }
        val endDate = Calendar.getInstance().apply { timeInMillis = endTime }
        val selectDate =
            Calendar.getInstance()
                .apply {
                    timeInMillis =
                        if (container.id == R.id.startTimePickContainer) selectStartTimestamp else selectEndTimestamp
                }
        // Only the year, month and day wheels are shown; the last three flags turn off hour,
        // minute and second.
        TimePickerBuilder(context, null).setType(booleanArrayOf(true, true, true, false, false, false))
            .setLayoutRes(R.layout.s_o_custom_time_picker) {}
            .setLabel(
                dateLabel[0],
                dateLabel[1],
                dateLabel[2],
                dateLabel[3],
                dateLabel[4],
                dateLabel[5]
            )
            .setBgColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FFFFFF_1E1E1E
                )
            )
            .setOutSideColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FFFFFF_1E1E1E
                )
            )
            .setDividerColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_E4E4E4_424243
                )
            )
            .setTextColorOut(ContextCompat.getColor(context, R.color.color_9A99A2))
            .setTextColorCenter(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
            .setDate(selectDate).setRangDate(startDate, endDate).setDecorView(container).isCyclic(false).isDialog(false)
            .setTimeSelectChangeListener { date ->
                val calendar = Calendar.getInstance()
                // The picker gives back a date from its wheels. Its time of day is replaced below,
                // so the stored start or end always covers whole days.
                calendar.time = date
                // Container id decides which field a change writes to; a scroll updates the text
                // and the timestamp at once, with no confirm.
                if (container.id == R.id.startTimePickContainer) {
                    binding.dateSelector.tvStartTime.text = TimeUtils.date2String(date, sdf)
                    selectStartTimestamp = TimeUtils.date2Millis(setCalendarTime(calendar, true).time)
                } else {
                    binding.dateSelector.tvEndTime.text = TimeUtils.date2String(date, sdf)
                    selectEndTimestamp = TimeUtils.date2Millis(setCalendarTime(calendar, false).time)
                }
            }.build().show(false)
    }

    /**
     * Posted so the tab row has been measured. The work is skipped if the window has closed, or is
     * not yet showing, when it runs.
     */
    private fun updateSelectDayTabs(recordDayType: Int) {
        val selectDayTabs = getSelectDayTabs(binding) ?: return
        selectDayTabs.post {
            if (!isShowing) return@post
            val list = BasePlatFragmentModel.SelectDayItem.createItems(1, recordDayType)
            selectDayTabs.removeAllTabs()
            if (list.isNotEmpty()) {
                // Splits the width evenly as a minimum per tab, for example 600px over 4 items
                // gives 150px; before measurement it is 0.
                val itemWidth =
                    if (selectDayTabs.measuredWidth > 0) {
                        val totalWidth = selectDayTabs.measuredWidth.toFloat()
                        val calculateMinWidth = totalWidth / list.size
                        calculateMinWidth.roundToInt()
                    } else 0
                var selectTab: TabLayout.Tab? = null
                // Each item binding gets this popup as its callback, so a tab tap calls
                // onSelectedDay with that item's type.
                list.forEachIndexed { _, it ->
                    val binding = OrderItemSelectDayBinding.inflate(LayoutInflater.from(context))
                    binding.root.minimumWidth = itemWidth
                    binding.setVariable(BR.item, it)
                    binding.setVariable(BR.callback, this)
                    val tab = selectDayTabs.newTab().setCustomView(binding.root)
                    selectDayTabs.addTab(tab)
                    if (it.isSelected) {
                        selectTab = tab
                    }
                }
                // Selection is posted again so it happens after the new tabs are attached.
                selectDayTabs.post {
                    if (!isShowing) return@post
                    selectTab?.select()
                }
            }
        }
    }

    /**
     * Clearing both pickers means the next show starts with them closed and rebuilt from the
     * current selection.
     */
    override fun dismiss() {
        super.dismiss()
        binding.dateSelector.startTimePickContainer.gone()
        binding.dateSelector.startTimePickContainer.removeAllViews()
        binding.dateSelector.endTimePickContainer.gone()
        binding.dateSelector.endTimePickContainer.removeAllViews()
        // dispatch event
        dismissCallback?.invoke()
    }

    /**
     * Tab taps follow the same rules as the preset text views: custom opens the date rows, and any
     * other type is reported and closes the popup.
     */
    override fun onSelectedDay(recordDayType: Int) {
        if (recordDayType == CUSTOM) {
            setCurrentDayFilter(CUSTOM)
        } else {
            callBack?.invoke(IFilterTime.Time(recordDayType))
            dismiss()
        }
    }
}
