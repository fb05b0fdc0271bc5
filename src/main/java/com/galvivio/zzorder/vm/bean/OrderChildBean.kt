/*
 * Builds the bound display state for one leg of a multi-leg bet order in a list. The constructor
 * fills the observable fields from the order and this leg's BetInfo through initData, then listens
 * to the shared moreInfoVisible so that expanding or collapsing the order updates each leg's
 * visibility. Views read the Observable fields, and detailCommand opens the detail screen for this
 * leg. The visibility checks compare moreInfoVisible with 0 and 8, which are the values of
 * View.VISIBLE and View.GONE.
 */
package com.galvivio.zzorder.vm.bean

import android.text.Spannable
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.Ext
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.userinfo.model.ListBean
import com.galvivio.zzcommon.utils.FontUtils
import com.galvivio.zzorder.R
import com.galvivio.zzorder.vm.OrderHelper
import com.galvivio.zzorder.vm.model.BaseOrderListFragmentModel

/**
 * 订单的多串子项
 */


class OrderChildBean(betRecordData: BetOrderData, orderType: BaseOrderListFragmentModel.OrderType, moreInfoVisible: ObservableInt, mulBetIndex: Int, private val eventData: BetOrderData.BetInfo) : OrderBaseBean(betRecordData, orderType, moreInfoVisible) {
    /**
     * Fixed type value 1 for this bean, overriding the abstract itemType from OrderBaseBean.
     */
    override val itemType: Int
        get() = 1

    /**
     * The first leg is always shown, and the other legs only while the order is expanded; for
     * example, index 2 with moreInfoVisible at GONE gives GONE, while index 0 stays VISIBLE.
     */
    var childVisible: ObservableInt = ObservableInt(if (mulBetIndex == 0 || moreInfoVisible.get() == 0) View.VISIBLE else View.GONE)

    var mulMatchName: ObservableField<String> = ObservableField()
    var mulStateRes: ObservableField<Int> = ObservableField(R.drawable.transparent)
    var mulBetName: ObservableField<Spannable> = ObservableField()
    var matchResultScoreObservable: ObservableField<String> = ObservableField()
    var mulPlayType: ObservableField<String> = ObservableField()
    var mulPlayMessage: ObservableField<String> = ObservableField()
    var mulLeagueName: ObservableField<String> = ObservableField()
    var mulMatchTime: ObservableField<String> = ObservableField("")

    var betCcurrency: ObservableField<String> = ObservableField()
    var firstLineVis: ObservableInt = ObservableInt(View.VISIBLE)
    /**
     * Only one leg carries the status badge: the last leg when expanded, the first when collapsed.
     * With three legs, expanded gives index 2 and collapsed gives index 0; any other
     * moreInfoVisible value hides it on every leg.
     */
    var mulStateVis: ObservableInt = ObservableInt(if ((moreInfoVisible.get() == 0 && mulBetIndex == betRecordData.betInfoList.size - 1) || (moreInfoVisible.get() == 8 && mulBetIndex == 0)) View.VISIBLE else View.GONE)

    /**
     * Passes this leg's own eventData, not the whole order, to the inherited startEventDetail.
     */
    var detailCommand = View.OnClickListener {
        startEventDetail(eventData)
    }

    /**
     * Result icon for the whole order; initData changes it from transparent only for settled
     * orders.
     */
    var stateRes: ObservableField<Int> = ObservableField(R.color.transparent)
    /**
     * Stays empty unless initData finds a status message worth showing.
     */
    private var failMessage = ""
    var mulState: ObservableField<String> = ObservableField("")
    var mulStateColor: ObservableField<Int> = ObservableField(R.color.transparent)

    init {
        try {
            // firstLineVis is GONE only for the first leg and VISIBLE for all later legs.
            this.firstLineVis.set(if (mulBetIndex == 0) View.GONE else View.VISIBLE)
            // A failure inside initData is printed and swallowed, so any fields not yet set keep
            // their defaults and construction still succeeds.
            initData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered outside the try, so it runs even when initData failed. It recomputes both
        // visibilities with the same rules as the initializers. It is never removed here, so
        // moreInfoVisible keeps a reference to this bean.
        moreInfoVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                childVisible.set(if (mulBetIndex == 0 || moreInfoVisible.get() == 0) View.VISIBLE else View.GONE)
                mulStateVis.set(
                        if ((moreInfoVisible.get() == 0 && mulBetIndex == betRecordData.betInfoList.size - 1) || (moreInfoVisible.get() == 8 && mulBetIndex == 0))
                            View.VISIBLE else View.GONE)
            }
        })
    }

    private fun initData() {
        val matchName = this.betRecordData.matchName(eventData)
        // Only a standalone lowercase "v" is replaced, e.g. "A v B" becomes "A VS B"; condensed names are kept
        // as they are.
        this.mulMatchName.set(if (!this.betRecordData.condensed)  matchName.replace("\\bv\\b".toRegex(), "VS") else matchName)
        mulBetName.set(FontUtils.createEndStyleText(OrderHelper.getInstance().getBetContent(eventData), "${OrderHelper.getInstance().getBetHd(eventData)} @${eventData.odds}"))
        // The score is set only when gameScore is non-empty. platId 31 always gets the order_ft
        // prefix, settled orders whose original data is a ListBean get it only for platId 50, and
        // everything else shows the raw score.
        if (!TextUtils.isEmpty(eventData.gameScore)) {
            when {
                betRecordData.platId != null && betRecordData.platId == 31 -> {
                    matchResultScoreObservable.set(StringUtils.getString(R.string.order_ft) + eventData.gameScore)
                }
                orderType.isSettled && betRecordData.originalData is ListBean -> {
                    if (betRecordData.platId != null && betRecordData.platId == 50) {
                        matchResultScoreObservable.set(StringUtils.getString(R.string.order_ft) + eventData.gameScore)
                    } else {
                        matchResultScoreObservable.set(eventData.gameScore)
                    }
                }
                else -> {
                    matchResultScoreObservable.set(eventData.gameScore)
                }
            }
        }

        val orderStatusUI = OrderHelper.getInstance().getOrderStatusUI(eventData.status)
        // The message is kept when the status is not 2, statusMsg is non-empty and it differs from
        // the standard UI text for that status. It is wrapped in full-width parentheses after the
        // all_cancel label.
        if (eventData.status != 2 && !TextUtils.isEmpty(eventData.statusMsg) && eventData.statusMsg != orderStatusUI) {
            failMessage = "（" + StringUtils.getString(R.string.all_cancel) + ": " + eventData.statusMsg + "）"
        }
        mulPlayType.set(eventData.getPlayType())
        mulPlayMessage.set(failMessage)
        mulLeagueName.set(eventData.leagueName)

        // A blank start date becomes Otherwise, which the when below maps to an empty string.
        val startTime: Ext<String> = if (!eventData.startEventDate.isBlank()) {
            WithData(StringUtils.getString(R.string.order_startTime) + "：" + eventData.startEventDate)
        } else {
            Otherwise
        }
        mulMatchTime.set((when (startTime) {
            is Otherwise -> ""
            is WithData -> startTime.data
        }).let {
            // handicapName is appended and gets parentheses only when start-time text comes before
            // it: "label：date" plus "(name)", or just "name" when there is no date.
            var handicapName = betRecordData.handicapName
            if (!TextUtils.isEmpty(handicapName)) {
                if (it.isNotEmpty()) {
                    handicapName = String.format("(%s)", handicapName)
                }
                it + handicapName
            }else it
        })

        betCcurrency.set(betRecordData.coinCode)
        // Order status codes 5 to 9 map to the lose, half-lose, win, half-win and flat icons; any
        // other code, or an unsettled order, leaves the icon transparent.
        if (orderType.isSettled) {
            val stateIcon = when (betRecordData.orderStatus) {
                5 -> R.drawable.order_ic_lose
                6 -> R.drawable.order_ic_lose_half
                7 -> R.drawable.order_ic_win
                8 -> R.drawable.order_ic_win_half
                9 -> R.drawable.order_ic_flat
                else -> R.color.transparent
            }
            stateRes.set(stateIcon)
        }
        // The leg's own status uses the same codes 5 to 9 to choose a small icon, a text and a
        // colour. Lost and half-lost share one colour, won and half-won share another, and any
        // other status resets all three to transparent or empty.
        when (eventData.status) {
            5 -> {
                mulStateRes.set(R.drawable.order_ic_lose_small)
                mulState.set(StringUtils.getString(R.string.order_betStatus_lost))
                mulStateColor.set(R.color.color_009915)
            }
            6 -> {
                mulStateRes.set(R.drawable.order_ic_lose_half_small)
                mulState.set(StringUtils.getString(R.string.order_betStatus_halfLost))
                mulStateColor.set(R.color.color_009915)
            }
            7 -> {
                mulStateRes.set(R.drawable.order_ic_win_small)
                mulState.set(StringUtils.getString(R.string.order_betStatus_won))
                mulStateColor.set(R.color.color_E20B0B)
            }
            8 -> {
                mulStateRes.set(R.drawable.order_ic_win_half_small)
                mulState.set(StringUtils.getString(R.string.order_betStatus_halfWon))
                mulStateColor.set(R.color.color_E20B0B)
            }
            9 -> {
                mulStateRes.set(R.drawable.order_ic_flat_small)
                mulState.set(StringUtils.getString(R.string.order_betStatus_draw))
                mulStateColor.set(R.color.color_C2C2C2)
            }
            else -> {
                mulStateRes.set(R.drawable.transparent)
                mulState.set("")
                mulStateColor.set(R.color.color_transparent)
            }
        }
    }
}
