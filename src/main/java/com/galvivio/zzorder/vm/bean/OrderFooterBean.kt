/*
 * Builds the display state for the footer of one bet order row from a BetOrderData, covering
 * stake, returns, order number, time, result icon, cash-out history and early-settlement controls,
 * all exposed as observable fields for data binding. The init block fills fields in order: basic
 * amounts and labels first, then reserve-order overrides, then buildPlacecashout and
 * buildCashOutHistory, which may overwrite the stake title and amount set earlier. The
 * moreInfoVisible flag is shared with the base bean, and moreInfoCommand toggles it. Opening may
 * first fetch fresh pre-settlement details and rebuild the cash-out history before expanding. An
 * exception during init is printed and leaves the remaining fields at their defaults.
 */
package com.galvivio.zzorder.vm.bean

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.imsport.response.Wager
import com.galvivio.zzcommon.source.ob.response.OBRecord
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.betRecord.OBBetRecordRequest
import com.galvivio.zzcommon.source.userinfo.model.ListBean
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.FontUtils
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzorder.R
import com.galvivio.zzorder.util.CashOutLimitUtil
import com.galvivio.zzorder.vm.model.BaseOrderListFragmentModel
import org.greenrobot.eventbus.EventBus

class OrderFooterBean(
    betRecordData: BetOrderData,
    orderType: BaseOrderListFragmentModel.OrderType,
    moreInfoVisible: ObservableInt,
    private val onMoreInfoVisibilityChanged: (Boolean) -> Unit,
) : OrderBaseBean(betRecordData, orderType, moreInfoVisible) {
    var dbvPutMoney: ObservableField<CharSequence> = ObservableField()
    var dbvGetMoney: ObservableField<CharSequence> = ObservableField()
    var backInfo: ObservableField<String> = ObservableField()
    var dbvPutMoneyTitle: ObservableField<String> =
        ObservableField(StringUtils.getString(R.string.all_bet_totalStake))
    var betTimeAndInfo: ObservableField<String> = ObservableField()
    var orderNumber: ObservableField<String> = ObservableField()
    var orderNumberVis: ObservableInt = ObservableInt(View.VISIBLE)
    var settlementAmount: ObservableField<CharSequence> = ObservableField()
    var settlementReserveVis: ObservableInt = ObservableInt(View.GONE)
    var settlementReserveText: ObservableField<String> = ObservableField()
    var cashOutInfoVis: ObservableInt = ObservableInt(View.GONE)
    var totalMoney: ObservableField<String> = ObservableField()
    var totalVis: ObservableInt = ObservableInt(View.GONE)
    var cstMoney: ObservableField<String> = ObservableField()
    var copsMoney: ObservableField<String> = ObservableField()
    var unSettlementTitle: ObservableField<String> =
        ObservableField(StringUtils.getString(R.string.order_cashStake))
    var unSettlementMoney: ObservableField<String> = ObservableField()
    var returnWinMoney: ObservableField<String> = ObservableField()
    var returnWinVis: ObservableInt = ObservableInt(View.GONE)
    var mulVis: ObservableInt = ObservableInt(View.GONE)
    var reserveModifyButtonVis: ObservableInt = ObservableInt(View.GONE)
    var reserveModifyVis: ObservableInt = ObservableInt(View.GONE)
    var settlementVisible: ObservableInt = ObservableInt(View.GONE)
    /**
     * Holds a color resource id, not a color value; init replaces it through setGetMoneyColor, and
     * unplaced reserve orders override it again.
     */
    var getMoneyColor: ObservableInt = ObservableInt(R.color.color_8A8A8D)
    /**
     * Copies whatever orderNumber holds at click time, which init sets to the order id.
     */
    var copyCommand = View.OnClickListener {
        CommonUtils.copyString(
            orderNumber.get(),
            StringUtils.getString(R.string.order_oderNum_copy)
        )
    }
    /**
     * Reads the shared flag. When it is GONE, the callback gets true and expanding goes through
     * prepareOpenMoreInfo, which may wait on a request. Otherwise collapsing is immediate: the
     * arrow returns to 180 and the flag becomes GONE.
     */
    var moreInfoCommand = View.OnClickListener {
        if (moreInfoVisible.get() == View.GONE) {
            onMoreInfoVisibilityChanged(true)
            prepareOpenMoreInfo()
        } else {
            onMoreInfoVisibilityChanged(false)
            operateMoreInfo(false)
            moreInfoVisible.set(View.GONE)
        }
    }
    /**
     * An angle of 0 means expanded and 180 means collapsed; the start value mirrors the shared
     * flag, so a bean built while expanded starts at 0.
     */
    var arrowAngle: ObservableInt = ObservableInt(
        if (moreInfoVisible.get() == View.VISIBLE) 0 else 180
    )
    /**
     * Can hold either a drawable id for a result icon or the transparent color id as a
     * placeholder.
     */
    var stateRes: ObservableField<Int> = ObservableField(R.color.transparent)

    init {
        try {
            // More than one betInfoList entry shows mulVis; one entry or none hides it.
            mulVis.set(if (betRecordData.betInfoList.size > 1) View.VISIBLE else View.GONE)
            betTimeAndInfo.set(formattarTime(betRecordData.orderTime))
            orderNumber.set(betRecordData.orderId)
            dbvPutMoney.set(formatBalance(betRecordData.totalStake,betRecordData.coinScale))
            // A return of exactly zero shows an empty string rather than a formatted zero.
            if (betRecordData.returnWinAmount == 0.0) {
                dbvGetMoney.set("")
            } else {
                dbvGetMoney.set(formatBalance(betRecordData.returnWinAmount,betRecordData.coinScale))
            }
            backInfo.set(
                StringUtils.getString(
                    if (orderType.isSettled) R.string.all_bet_returns else R.string.all_bet_cashWin
                )
            )
            getMoneyColor.set(setGetMoneyColor())
            // Reserve order types hide the order number row.
            if (orderType.isReserve) orderNumberVis.set(View.GONE)
            // Only settled orders get a result icon; codes outside 5 to 9 keep the transparent
            // placeholder.
            if (orderType.isSettled) {
                stateRes.set(
                    when (betRecordData.orderStatus) {
                        5 -> R.drawable.order_ic_lose //输
                        6 -> R.drawable.order_ic_lose_half //输一半
                        7 -> R.drawable.order_ic_win //赢
                        8 -> R.drawable.order_ic_win_half //赢一半
                        9 -> R.drawable.order_ic_flat //走水
                        else -> R.color.transparent
                    }
                )
            }
            // A reserve order that is not yet placed relabels stake and return as reserve values
            // and overrides the color set above. The modify row appears only when
            // isReserveOrderBetStatus is 0, and its button additionally needs
            // canReserveOrderModify.
            if (betRecordData.isReserveOrder && !betRecordData.isBeted) {
                if (betRecordData.isReserveOrderBetStatus == 0) {
                    reserveModifyVis.set(View.VISIBLE)
                    if (betRecordData.canReserveOrderModify) {
                        reserveModifyButtonVis.set(View.VISIBLE)
                    }
                }
                dbvPutMoneyTitle.set(StringUtils.getString(R.string.order_reserveStake))
                backInfo.set(StringUtils.getString(R.string.order_reserveWin))
                getMoneyColor.set(R.color.color_1F2022_FAFAFA)
            }
            // These run last so their title, stake and visibility changes win over the defaults
            // set above.
            buildPlacecashout()
            buildCashOutHistory()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 构建兑现历史
     */
    private fun buildCashOutHistory() {
        // cst totals the cash-out stake and cops the cash-out payout; each originalData type
        // supplies them differently.
        var cst = 0.0
        var cops = 0.0
        val showCashOut: Boolean
        when (betRecordData.originalData) {
            is OrderRecord -> {
                val history = betRecordData.originalData as OrderRecord
                if (!history.crl.isNullOrEmpty()) {
                    // Sums every crl entry; for example, lines with cst 10 and 5 and cops 12 and 6
                    // give cst 15 and cops 18.
                    history.crl?.forEach { cashOutLine ->
                        cst = MathHelper.add(cashOutLine.cst, cst)
                        cops = MathHelper.add(cashOutLine.cops, cops)
                    }
                    showCashOut = true
                } else {// 没有兑现历史
                    showCashOut = false
                }
            }

            is Wager -> {
                val oriData = betRecordData.originalData as Wager
                // Only betTradeStatus 1 counts. Amounts are scaled by currencyRate, so a stake of
                // 100 at rate 0.5 gives cst 50, and a null buy-back amount counts as 0.
                if (oriData.betTradeStatus == 1) {
                    cst = oriData.inputtedStakeAmount * betRecordData.currencyRate
                    cops = (oriData.betTradeBuyBackAmount ?: 0.0) * betRecordData.currencyRate
                    showCashOut = true
                } else {
                    showCashOut = false
                }
            }

            is ListBean -> {
                val bean = betRecordData.originalData as ListBean
                // Only settlement-advance orders on platId 44 or 31 show history, taking both
                // totals straight from the bean.
                if (betRecordData.isSettlementAdvance && listOf(44, 31).contains(betRecordData.platId)) {
                    cst = bean.cashOutTotalStake
                    cops = bean.cashOutPayoutStake
                    showCashOut = true
                } else {
                    showCashOut = false
                }
            }

            is OBRecord -> {
                val record = betRecordData.originalData as OBRecord
                // Any positive preBetAmount shows the section. Details of type 3 are skipped, and
                // a null detail list leaves both totals at 0 while the section is still shown.
                if (record.preBetAmount > 0) {
                    cops = 0.0
                    record.preSettleOrderDetails?.forEach { preDetail ->
                        if (preDetail.type != 3) {
                            cst = MathHelper.add(preDetail.preBetAmount, cst)
                            cops = MathHelper.add(preDetail.settleAmount, cops)
                        }
                    }
                    showCashOut = true
                } else {
                    showCashOut = false
                }
            }

            else -> {
                showCashOut = false
            }
        }


        if (showCashOut) {
            cashOutInfoVis.set(View.VISIBLE)
            cstMoney.set(formatBalance(cst,betRecordData.coinScale).toString())
            copsMoney.set(formatBalance(cops,betRecordData.coinScale).toString())
            unSettlementMoney.set(formatBalance(betRecordData.unsettlementAmount,betRecordData.coinScale).toString())
            // When unsettled, the main stake row shows the still-unsettled amount under the cash
            // stake title, and the full total stake moves to its own row.
            if (orderType.isUnSettled) {
                dbvPutMoneyTitle.set(StringUtils.getString(R.string.order_cashStake))
                dbvPutMoney.set(formatBalance(betRecordData.unsettlementAmount,betRecordData.coinScale))
                totalVis.set(View.VISIBLE)
                totalMoney.set(formatBalance(betRecordData.totalStake,betRecordData.coinScale).toString())
            } else if (orderType.isSettled) {
                unSettlementTitle.set(StringUtils.getString(R.string.order_automaticSettlePrincipal))
                returnWinVis.set(View.VISIBLE)
                returnWinMoney.set(
                    formatBalance(MathHelper.subtract(betRecordData.returnWinAmount, cops),betRecordData.coinScale)
                        .toString()
                )
            }
        } else {
            cashOutInfoVis.set(View.GONE)
        }
    }

    /**
     * Footer rows always report item type 2.
     */
    override val itemType get() = 2

    /**
     * Replaces the localized year and month words with dashes and drops the day word and commas.
     * On any failure, the time string is returned unchanged.
     */
    private fun formattarTime(time: String): String {
        var newTime = time
        try {
            val top = AppManager.getTopActivityOrApp()
            newTime = time
                .replace(ContextCompat.getString(top,R.string.order_year), "-")
                .replace(ContextCompat.getString(top,R.string.order_month), "-")
                .replace(ContextCompat.getString(top,R.string.order_day), "")
                .replace(",", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newTime
    }

    private fun setGetMoneyColor(): Int {
        // Any orderStatus of 3 or more, including the settled results 5 to 9, picks color_C33E2D;
        // lower statuses keep the default set at construction.
        return when (betRecordData.orderStatus >= 3) {
            true -> R.color.color_C33E2D
            else -> R.color.color_8A8A8D
        }
    }


    private fun operateMoreInfo(isEx: Boolean) {
        arrowAngle.set(if (isEx) 0 else 180)
    }

    private fun prepareOpenMoreInfo() {
        // Only sportBusinessId 6 with settlement advance refetches, and the panel opens only once
        // the request's callback runs. An empty result keeps the old details but still opens the
        // panel; otherwise the history is rebuilt first so the expanded panel shows the new
        // totals.
        if (betRecordData.sportBusinessId == 6 && betRecordData.isSettlementAdvance) {
            // Refresh the pre-settlement details before expanding
            OBBetRecordRequest().getPreSettleOrderDetail(betRecordData.orderId) {
                if (it.isNotEmpty()) {
                    (betRecordData.originalData as? OBRecord)?.preSettleOrderDetails = it
                    buildCashOutHistory()
                }
                openMoreInfo()
            }
        } else {
            openMoreInfo()
        }
    }

    private fun openMoreInfo() {
        operateMoreInfo(true)
        moreInfoVisible.set(View.VISIBLE)
    }

    /**
     * 构建提前兑现状态
     */
    fun buildPlacecashout() {
        // The EventBus post happens whenever advance is open and originalData exists, regardless
        // of status, and it repeats on every call, including the one from init. Both flags stay
        // false unless orderStatus is 2 and coubs is 1 or 3, in which case CashOutLimitUtil
        // decides the pair.
        val (isCanEarlySettlement, isCanReserve) = if (betRecordData.isOpenAdvance && betRecordData.originalData != null) {
            EventBus.getDefault().post(betRecordData)
            if (betRecordData.orderStatus == 2 && (betRecordData.coubs == 1 || betRecordData.coubs == 3)) {
                CashOutLimitUtil.isCanEarlySettlement(betRecordData)
            } else {
                Pair(false, false)
            }
        } else {
            Pair(false, false)
        }
        // The reserve (scheduled) cash-out button sits in the settlement row.
        settlementReserveVis.set(if (isCanReserve) View.VISIBLE else View.GONE)
        // The text is set on every call but shows only when settlementReserveVis is VISIBLE.
        settlementReserveText.set(StringUtils.getString(R.string.order_reserveEarlySettled))
        if (isCanEarlySettlement) {
            settlementVisible.set(View.VISIBLE)
            // coubs 3 shows only a progress label. Otherwise the label is followed by the
            // formatted inEsAmount, styled by createEndStyleText with 14 passed.
            if (betRecordData.coubs == 3) {
                settlementAmount.set(
                    StringUtils.getString(
                        R.string.order_early_settled_progress
                    )
                )
            } else {
                settlementAmount.set(
                    FontUtils.createEndStyleText(
                        StringUtils.getString(R.string.order_early_settled) + " ",
                        formatBalance(betRecordData.inEsAmount,betRecordData.coinScale).toString(), 14
                    )
                )
            }
        } else {
            settlementVisible.set(View.GONE)
        }
    }
}
