/*
 * Builds the display state for the header card of one bet order in the order list, exposing
 * observable fields for data binding. On construction, buildData fills the title, team and league
 * logos, the combo line and the reservation icon from the bet legs. processState then picks the
 * status label and its colour from the order status and the tab's order type. Both steps run
 * inside one try block, so an exception is only printed and leaves every field not yet set at its
 * default.
 */
package com.galvivio.zzorder.vm.bean

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzorder.R
import com.galvivio.zzorder.vm.OrderHelper
import com.galvivio.zzorder.vm.model.BaseOrderListFragmentModel

/**
 *  Description :订单列表头部卡片Item bean
 *
 */
class OrderHeadBean(betRecordData: BetOrderData, orderType: BaseOrderListFragmentModel.OrderType, moreInfoVisible: ObservableInt
) : OrderBaseBean(betRecordData, orderType, moreInfoVisible) {

    var logoVisible = ObservableInt(View.GONE)
    var leagueLogoVisible = ObservableInt(View.GONE)
    var betStateVisible = ObservableInt(View.GONE)
    var betState = ObservableField("")
    var betStateColor = ObservableInt(R.color.color_8A8A8D)
    var matchName = ObservableField("")
    var mulMumberVisible = ObservableInt(View.GONE)
    var mulNumber = ObservableField("")
    var settlementAdvanceVisible = ObservableInt(View.GONE)
    var indicatorBg = ObservableField(R.color.transparent)
    var homeLogoUrl: ObservableField<String> = ObservableField()
    var awayLogoUrl: ObservableField<String> = ObservableField()
    var reservationIconVisible = ObservableInt(View.GONE)


    /**
     * An exception in buildData also skips processState, which leaves the status label hidden and
     * empty.
     */
    init {
        try {
            buildData()
            processState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 构建数据
     */
    private fun buildData() {
        // Team logos come only from a single-leg order; for any other leg count both URLs stay
        // null.
        if (betRecordData.betInfoList.size == 1) {
            val betInfo = betRecordData.betInfoList[0]
            homeLogoUrl.set(betInfo.homeTeamLogo)
            awayLogoUrl.set(betInfo.awayTeamLogo)
        }
        // Only a leg count of exactly one counts as a single bet; any other size, including an
        // empty list, shows the combo line and the combo title.
        mulMumberVisible.set(if (betRecordData.betInfoList.size == 1) View.GONE else View.VISIBLE)
        logoVisible.set(if (betRecordData.betInfoList.size == 1)
            if (betRecordData.condensed) View.GONE else View.VISIBLE
        else View.GONE)

        matchName.set(if (betRecordData.betInfoList.size == 1)
            betRecordData.matchName(betRecordData.betInfoList[0])
        else StringUtils.getString(R.string.all_bet_combo_betting))
        // The league logo shows only for a single leg whose isChampion flag is set.
        if (betRecordData.betInfoList.size == 1 && betRecordData.betInfoList[0].isChampion)
            leagueLogoVisible.set(View.VISIBLE)
        else leagueLogoVisible.set(View.GONE)

        if (mulMumberVisible.get() == View.VISIBLE)
            // The text is gameScene, then the match label, then ": " and comboinfo, with no
            // separator between the first two.
            mulNumber.set("${betRecordData.gameScene}${StringUtils.getString(R.string.order_match)}: ${betRecordData.comboinfo}")

        settlementAdvanceVisible.set(if (betRecordData.isSettlementAdvance) View.VISIBLE else View.GONE)
        // On reserve tabs the icon is always hidden; on other tabs it shows only for orders
        // flagged as reservations.
        reservationIconVisible.set(if (orderType.isReserve) View.GONE else if (betRecordData.isReserveOrder) View.VISIBLE else View.GONE)
    }


    /**
     * 根据订单类型，处理状态
     */
    private fun processState() {
        // Starts from the helper's text for the order status; the branch for unplaced orders below
        // may replace it.
        var orderStatusUI = OrderHelper.getInstance().getOrderStatusUI(betRecordData.orderStatus)
        val indicatorBg: Int = R.drawable.shape_corner4_d42f21_right
        // On settled tabs only statuses 3 and 4 show a label, in red with the helper's text; every
        // other status hides it.
        if (orderType.isSettled) {
            when (betRecordData.orderStatus) {
                3, 4 -> {
                    betStateVisible.set(View.VISIBLE)
                    betStateColor.set(R.color.color_D42F21)
                }
                else -> betStateVisible.set(View.GONE)
            }
        } else {
            betStateVisible.set(View.VISIBLE)
            // For an order not yet placed, status 3 switches to the invalid text in red and 1 to
            // the reservation text in green. Status 4 keeps the helper text in red, and any other
            // status keeps the grey default colour.
            if (!betRecordData.isBeted) {
                when (betRecordData.orderStatus) {
                    3 -> {
                        orderStatusUI = StringUtils.getString(R.string.order_betStatus_invalid)
                        betStateColor.set(R.color.color_D42F21)
                    }
                    1 -> {
                        orderStatusUI = StringUtils.getString(R.string.order_reserve)
                        betStateColor.set(R.color.color_009915)
                    }
                    4 -> betStateColor.set(R.color.color_D42F21)
                }
            } else {

                // For placed orders, a status of 1 or lower shows orange and any higher status
                // shows grey.
                if (betRecordData.orderStatus <= 1)
                    betStateColor.set(R.color.color_FF9900)
                else
                    betStateColor.set(R.color.color_8A8A8D)
            }

        }
        // The local indicatorBg is the same fixed drawable whichever branch ran.
        this.indicatorBg.set(indicatorBg)
        betState.set(orderStatusUI)
    }

    /**
     * View type 0 separates header cards from leg rows such as OrderSingleChildBean, which returns
     * 3.
     */
    override val itemType: Int get() {
        return 0
    }
}
