/*
 * Builds the display state for one bet leg row under an order card, combining order-level fields
 * from betRecordData with the leg passed as eventData. initData runs once from init and fills the
 * league, the start time and handicap line, the styled bet text, the score, a cancel note and, on
 * settled tabs, a result icon. Unlike OrderHeadBean, nothing here catches exceptions, so an
 * exception thrown during initData aborts construction.
 */
package com.galvivio.zzorder.vm.bean

import android.text.Spannable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.userinfo.model.ListBean
import com.galvivio.zzcommon.utils.FontUtils
import com.galvivio.zzorder.R
import com.galvivio.zzorder.vm.OrderHelper
import com.galvivio.zzorder.vm.model.BaseOrderListFragmentModel

class OrderSingleChildBean(betRecordData: BetOrderData, orderType: BaseOrderListFragmentModel.OrderType, moreInfoVisible: ObservableInt, private var eventData: BetOrderData.BetInfo)

    : OrderBaseBean(betRecordData, orderType, moreInfoVisible) {
    /**
     * Stays empty unless the leg carries its own status message, and feeds playMessage.
     */
    private var failMessage: String = ""

    var leagueName: ObservableField<String> = ObservableField("")
    var eventTime: ObservableField<String> = ObservableField("")
    var betCcurrency: ObservableField<String> = ObservableField("")
    var betName: ObservableField<Spannable> = ObservableField()
    var matchResultScoreObservable: ObservableField<String> = ObservableField()
    var playType: ObservableField<String> = ObservableField()
    var playMessage: ObservableField<String> = ObservableField()
    /**
     * Passes this leg, not the whole order, to startEventDetail.
     */
    var onDetailClick = View.OnClickListener { startEventDetail(eventData) }
    /**
     * Defaults to the transparent colour, and only settled tabs replace it with a result drawable.
     */
    var stateRes: ObservableField<Int> = ObservableField(R.color.transparent)

    init {
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The league always comes from the first leg of the order, not from eventData, so an empty
        // leg list throws here.
        leagueName.set(betRecordData.betInfoList[0].leagueName)
        var eventTimeStr = ""
        // The handicap is wrapped in parentheses only when start-time text precedes it; with no
        // start date the bare handicap name is the whole line.
        if (eventData.startEventDate.isNotBlank()) {
            eventTimeStr += StringUtils.getString(R.string.order_startTime) + "："
            eventTimeStr += eventData.startEventDate
        }
        var handicapName = betRecordData.handicapName
        if (!TextUtils.isEmpty(handicapName)) {
            if (eventTimeStr.isNotEmpty())
                handicapName = String.format("(%s)", handicapName)
            eventTimeStr += handicapName
        }
        eventTime.set(eventTimeStr)
        betCcurrency.set(betRecordData.coinCode)
        // Reservation odds are marked in red only while the reservation has not been placed; after
        // placement the suffix carries no colour.
        if (betRecordData.isReserveOrder && !betRecordData.isBeted) {
            val reservationOddsStr = StringUtils.getString(R.string.order_reserve_odds)
            val color = ContextCompat.getColor(AppManager.getTopActivityOrApp(), R.color.color_D42F21)

            // The styled suffix is the handicap text, then " @" and the odds, followed here by the
            // reservation-odds label in full-width parentheses.
            betName.set(FontUtils.createEndStyleTextColor(
                    OrderHelper.getInstance().getBetContent(eventData),
                    "${OrderHelper.getInstance().getBetHd(eventData)} @${eventData.odds}（$reservationOddsStr）"
                    , color))
        } else {

            betName.set(FontUtils.createEndStyleText(
                    OrderHelper.getInstance().getBetContent(eventData),
                    "${OrderHelper.getInstance().getBetHd(eventData)} @${eventData.odds}"))
        }

        playType.set(eventData.getPlayType())
        if (!TextUtils.isEmpty(eventData.gameScore)) {
            // Because && binds tighter than ||, the full-time prefix is added when platId is 31,
            // or when the tab is settled, originalData is a ListBean and platId is 50.
            if (betRecordData.platId != null && (
                            betRecordData.platId == 31
                                    ) || (orderType.isSettled && betRecordData.originalData is ListBean &&
                    (betRecordData.platId == 50)))

                matchResultScoreObservable.set(StringUtils.getString(R.string.order_ft) + eventData.gameScore)
            else
                matchResultScoreObservable.set(eventData.gameScore)

        }
        val statusString = OrderHelper.getInstance().getOrderStatusUI(eventData.status)

        // A cancel note appears only when the leg status is not 2 and its message says something
        // other than the helper's status text. It is the cancel label and the message wrapped in
        // full-width brackets.
        if (eventData.status != 2 && !TextUtils.isEmpty(eventData.statusMsg) && eventData.statusMsg != statusString) {
            this.failMessage = "（" + StringUtils.getString(R.string.all_cancel) + ": " + eventData.statusMsg + "）"
        }

        playMessage.set(failMessage)

        // The icon follows the order's status, not the leg's: 5 maps to order_ic_lose, 6 to
        // order_ic_lose_half, 7 to order_ic_win, 8 to order_ic_win_half and 9 to order_ic_flat,
        // and anything else stays transparent.
        if (orderType.isSettled) {
            stateRes.set(run {
                when (betRecordData.orderStatus) {
                    5 -> R.drawable.order_ic_lose
                    6 -> R.drawable.order_ic_lose_half
                    7 -> R.drawable.order_ic_win
                    8 -> R.drawable.order_ic_win_half
                    9 -> R.drawable.order_ic_flat
                    else -> R.color.transparent
                }
            })
        }

    }

    /**
     * View type 3 marks these leg rows, distinct from the header card's 0.
     */
    override val itemType: Int get() {
        return 3
    }
}
