/*
 * Turns a guessing bet record into the base builder's order list and totals. buildBets maps each
 * list entry to one BetOrderData, choosing a status from isSettled, the entry's status and its
 * win. It then calls buildSelection, which copies that status from the shared orderStatus field
 * into the entry's BetInfo. buildBetAmount reads the filled source.bets. It takes the currency
 * from the first order and the totals from the bean's sum and total.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import android.annotation.SuppressLint

import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData.BetInfo
import com.galvivio.zzcommon.source.ylbet.model.GuessingBetRecordBean
import com.galvivio.zzcommon.source.ylbet.model.ListBean
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND

class GuessingBetRecordInterfaceBuilder(
    private val guessingBetRecordBean: GuessingBetRecordBean,
    private val isSettled: Boolean
) :
    AbsBetRecordBuilder() {

    /**
     * Builds a single summary keyed by the first order's coinCode, so it only has data once
     * buildBets has filled source.bets; with no bets the map stays empty and the base
     * implementation is used.
     */
    override fun buildBetAmount() {
        val betAmountMap = mutableMapOf<String, BetAmount>()
        val bets = source.bets
        if (!bets.isNullOrEmpty()) {
            val firstOrder = source.bets?.get(0)
            firstOrder?.run {
                // For VND both amounts are formatted with 0 decimals; otherwise with the order's
                // coinScale, which buildBets sets to 2.
                val vnd = coinCode.isVND()
                betAmountMap.put(
                    coinCode, BetAmount(
                        betTotalAmount = guessingBetRecordBean.sum.amount.formatBalance(
                            if (vnd) 0 else coinScale,
                            vnd
                        ).toString(),
                        betWinAmount = guessingBetRecordBean.sum.win.formatBalance(
                            if (vnd) 0 else coinScale,
                            vnd
                        ).toString(),
                        betCount = guessingBetRecordBean.total
                    )
                )
                source.betAmountMap = betAmountMap
                source.betsCount = source.bets?.size ?: 0
            }
        }

        if (betAmountMap.keys.isEmpty()) {
            super.buildBetAmount()
        }
    }

    override fun buildBets() {
        guessingBetRecordBean.list.forEach {
            val betOrder = BetOrderData()

            betOrder.orderId = getString(it.orderId)
            // Settled entries with status 3 keep 3; others become 5, 7 or 9 from the sign of win,
            // e.g. win -20 gives 5. Unsettled entries always get 2.
            val newState = if (isSettled) {
                if (it.status == 3) 3
                else {
                    /**
                     * 如果状态不是已取消，就判断输赢
                     * 输：win < 0
                     * 赢：win > 0
                     * 和：win = 0
                     */
                    if (it.win < 0.0) 5
                    else if (it.win > 0.0) 7
                    else 9
                }
            } else {
                2
            }
            betOrder.orderStatus = newState
            // Must be set before buildSelection runs, because buildSelection copies this field
            // into each BetInfo.
            orderStatus = newState
            betOrder.orderTime = TimeUtils.millis2String(it.createTime)

            betOrder.totalStake = it.amount
            betOrder.betInfoList = buildSelection(datas = listOf(it))


            // Settled entries return stake plus win, e.g. amount 100 and win -100 give 0. Open
            // entries return amount times odds, e.g. 100 × 1.8 = 180, or 0 when odds is null.
            betOrder.returnWinAmount =
                (if (isSettled) it.amount + it.win else  MathHelper.multiply(it.amount,it.odds ?: 0.0))

            betOrder.originalData = it

            if (betOrder.betInfoList.isNotEmpty()) {
                betOrder.handicapName = betOrder.betInfoList[0].handicapName
            }

            betOrder.coinCode = getString(it.coin)
            betOrder.coinScale = 2
            source.bets?.add(betOrder)
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun buildSelection(datas: List<Any>): MutableList<BetInfo> {
        val infoList: MutableList<BetInfo> = ArrayList()
        // Only ListBean items produce a BetInfo; any other type in datas is skipped.
        datas.filter {
            it is ListBean
        }.forEach {
            when (it) {
                is ListBean -> {
                    val info = BetInfo()

                    info.eventDisplayName = getString(it.liveName)
                    // leagueName is the guessingId placed between the two resource strings.
                    info.leagueName = String.format("%s"+it.guessingId+"%s",StringUtils.getString(R.string.all_event_playname_q),StringUtils.getString(R.string.all_yl_bet_id))
                    info.odds = it.odds?.toDouble() ?: 0.0
                    info.oddType = getString(it.playName)
                    info.betContent = getString(it.detail)
                    info.status = orderStatus
                    infoList.add(info)
                }
            }
        }
        return infoList
    }


    /**
     * Holds the status of the order being built so buildSelection can read it; -1 until buildBets
     * sets it.
     */
    private var orderStatus = -1
}
