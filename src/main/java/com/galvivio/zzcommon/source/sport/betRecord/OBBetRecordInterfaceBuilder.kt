/*
 * Turns a list of OBRecord bet orders into BetOrderData entries that are appended to the builder's
 * source bets, with each order's OBDetail legs converted by buildSelection. The constructor flag
 * isBeted chooses between two cases: placed bets read orderStatus, and reserve orders read
 * preOrderStatus. It also sets the reserve-order flags from this flag. filterOrderByEid replaces
 * the held list, so it only affects output when it is called before buildBets. The cash-out fields
 * are derived from the record's pre-settle amounts, and the coin code comes from the wallet live
 * data at build time.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.decimalsLength
import com.galvivio.zzcommon.source.balance.selectBalance
import com.galvivio.zzcommon.source.ob.response.OBDetail
import com.galvivio.zzcommon.source.ob.response.OBRecord
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * The record list is a var so that filterOrderByEid can narrow it in place.
 */
class OBBetRecordInterfaceBuilder(
        private var obBetRecordResponse: List<OBRecord>,
        private val isBeted: Boolean = true,
) : AbsBetRecordBuilder() {
    /**
     * Builds one BetOrderData per record in list order and appends it only when source.bets is
     * non-null.
     */
    override fun buildBets() {
        obBetRecordResponse.forEach { record ->
            BetOrderData().apply {
                platId = 50
                orderId = record.orderNo.getString()
                /**
                 * Outcome codes without a case give an empty string, which is then passed on to
                 * convertOrderStatus.
                 */
                val betResultStr =
                        when (record.outcome) {
                            4 -> "赢"
                            3 -> "输"
                            2 -> "和"
                            7 -> "取消"
                            8 -> "待确认"
                            5 -> "赢半"
                            6 -> "输半"
                            else -> ""
                        }
                /**
                 * For placed bets, orderStatus "1" takes its status from the outcome string, other
                 * known codes map to fixed numbers, and any other value gives -1.
                 */
                val status = if (this@OBBetRecordInterfaceBuilder.isBeted) {
                    when (record.orderStatus) {
                        "1" -> betResultStr.convertOrderStatus()
                        "0" -> 2
                        "2" -> 4
                        "3" -> 1
                        "4" -> 3
                        else -> -1
                    }
                } else {
                    // For reserve orders, preOrderStatus 0 and 2 have their own strings, and every
                    // other value is treated as the cancel string.
                    when (record.preOrderStatus) {
                        0 -> "待确认".convertOrderStatus()
                        2 -> "投注失败".convertOrderStatus()
                        else -> "取消".convertOrderStatus()
                    }
                }
                orderStatus = status
                orderTime = TimeUtils.millis2String(record.betTime.toLong())
                totalStake = record.orderAmountTotal

                handicapName = when (record.marketType) {
                    "HK" -> StringUtils.getString(R.string.all_oddType_hk)
                    "EU" -> StringUtils.getString(R.string.all_oddType_eu)
                    else -> ""
                }
                /**
                 * Replaces the series character in the series value with the localized mix label.
                 */
                comboinfo = record.seriesValue.getString()
                        .replace("串", StringUtils.getString(R.string.all_bet_mix))
                noc = record.seriesSum
                betInfoList = buildSelection(record.detailList)
                /**
                 * For orderStatus "0" this is the maximum win, scaled down after a partial early
                 * settlement. For example, with a total of 100, a preBetAmount of 40 and a
                 * maxWinAmount of 250, the remaining 60 times 2.5 gives 150.00, rounded half-up to
                 * 2 places. If nothing remains, the full maxWinAmount is kept. Any other status
                 * uses backAmount.
                 */
                returnWinAmount = if (record.orderStatus == "0") {
                    // 已部分提前结算：按剩余本金折算最高可赢
                    if (record.preBetAmount > 0) {
                        val bettingMoney = MathHelper.subtract(record.orderAmountTotal, record.preBetAmount)
                        if (bettingMoney > 0)
                            MathHelper.multiply(bettingMoney, record.maxWinAmount / record.orderAmountTotal).toBigDecimal()
                                    .setScale(
                                            2,
                                            BigDecimal.ROUND_HALF_UP
                                    ).toDouble()
                        else record.maxWinAmount
                    } else {
                        record.maxWinAmount
                    }
                } else {
                    record.backAmount
                }

                isSettlementAdvance = record.preBetAmount > 0
                /**
                 * Early settlement is offered only when the record enables it and preSettle is not
                 * 3 or 4.
                 */
                isOpenAdvance = record.enablePreSettle && record.preSettle !in 3..4
                originalData = record
                inEsAmount = record.preSettleMaxWin
                lastSettlementPayoutAmount = record.preBetAmount
                /**
                 * This must follow the isOpenAdvance and inEsAmount assignments. For orderStatus
                 * "0", the value is 3 when early settlement is open, inEsAmount is positive and
                 * OBCashOutHelper reports the order pending. It is 1 when open and positive but
                 * not pending, and 2 otherwise. Every other status gives 0.
                 */
                coubs = if (record.orderStatus == "0") {
                    if (isOpenAdvance && inEsAmount > 0)
                        if (OBCashOutHelper.isPending(record.orderNo)) 3 else 1 else 2
                } else 0

                /**
                 * Placed bets are reserve orders only when preOrder is 1. Records built from
                 * reserve data are always reserve orders, keep their own preOrderStatus and cannot
                 * be modified.
                 */
                if (this@OBBetRecordInterfaceBuilder.isBeted) {
                    if (record.preOrder == 1) {
                        isReserveOrder = true
                        isReserveOrderBetStatus = 1
                    }
                    isBeted = true
                } else {
                    isBeted = false
                    isReserveOrder = true
                    isReserveOrderBetStatus = record.preOrderStatus
                    canReserveOrderModify = false
                }

                /**
                 * Reads the wallet's current value at build time, so the coin code reflects
                 * whatever balance is selected then.
                 */
                coinCode =
                        BalanceRepository.getInstance().walletLiveData.value.selectBalance.coinCode
                coinScale = 50.decimalsLength
            }.apply {
                source.bets?.add(this)
            }
        }
    }

    /**
     * Only OBDetail items are converted. A leg whose mapping throws is dropped, because add runs
     * only after every field has been set.
     */
    override fun buildSelection(datas: List<Any>): MutableList<BetOrderData.BetInfo> {
        return ArrayList<BetOrderData.BetInfo>().apply {
            datas.forEach { data ->
                if (data !is OBDetail) return@forEach
                try {
                    BetOrderData.BetInfo().apply {
                        val obDetail = data
                        eventId = obDetail.matchId.getString()
                        leagueName = obDetail.matchName.getString()

                        //主客名 需自己拆分获取
                        if (obDetail.matchType != 3) {
                            // A matchInfo such as "A v B" gives home "A" and away "B". Without the
                            // separator, the team names are left unset.
                            val teams = obDetail.matchInfo.getString().split(" v ")
                            if (teams.size > 1) {
                                homeTeamName = teams[0]
                                awayTeamName = teams[1]
                            }
                        }

                        obDetail.run {
                            eventDisplayName = matchInfo.getString()
                            participant = matchInfo.getString()
                            spid = sportId
                        }
                        // matchType 3 marks a champion (outright) leg and 2 a live one. These
                        // flags drive the team split, the score and the start date.
                        isChampion = obDetail.matchType == 3
                        isLiving = obDetail.matchType == 2
                        oddType = obDetail.playName.getString()

                        var subOddType = obDetail.scoreBenchmark

                        // Only live legs with a non-blank benchmark get a score, so "12:23"
                        // becomes "12-23". A missing side becomes empty.
                        if (data.matchType == 2 && subOddType != null && subOddType.isNotBlank()) {
                            val split = data.scoreBenchmark.split(":")
                            val homeScore = split.getOrNull(0) ?: ""

                            val awayScore = split.getOrNull(1) ?: ""
                            /*
                             本盘比分：12:23 主客队的总得分
                             */
                            subOddTypeBetScore = "${homeScore}-${awayScore}"
                        }

                        odds = data.oddFinally.getDouble()
                        // Collapses each double space in the option name into a single space.
                        betContent = obDetail.playOptionName.replace("  "," ")
                        // beginTime is read as epoch milliseconds. Champion legs and blank times
                        // give an empty date.
                        startEventDate =
                                if (!isChampion && data.beginTime.isNotBlank()) SimpleDateFormat("MM-dd HH:mm").format(data.beginTime.toLong()) else ""

                        handicapName = when (obDetail.marketType) {
                            "HK" -> StringUtils.getString(R.string.all_oddType_hk)
                            "EU" -> StringUtils.getString(R.string.all_oddType_eu)
                            else -> ""
                        }
                        // Keeps the last space-separated token, so "1:0 2:1" gives "2:1".
                        if (!data.settleScore.isNullOrEmpty()) {
                            gameScore = data.settleScore.split(
                                    " "
                            ).lastOrNull() ?: ""
                        }
                        // Result codes in the grouped list all map to status 4. Unlisted codes
                        // give 0.
                        status = when (data.betResult) {
                            0 -> 1
                            6 -> 6
                            3 -> 5
                            4 -> 7
                            5 -> 8
                            2 -> 9

                            7, //赛事取消
                            12, //赛事中断
                            15, //丟弃盤口
                            16, //盤口異常
                            8, //選手棄權
                            13,  //原因未知
                            11  //赛事延期
                            -> 4

                            else -> 0
                        }

                        // Only the cancel-type codes in the grouped list above get a localized
                        // reason. All other codes give an empty message.
                        statusMsg = when (data.betResult) {
                            1 -> ""
                            2 -> ""
                            3 -> ""
                            4 -> ""
                            5 -> ""
                            6 -> ""
                            12 -> StringUtils.getString(R.string.order_cancelReason_event_interrupted)
                            13 -> StringUtils.getString(R.string.order_cancelReason_event_unknown)
                            7 -> StringUtils.getString(R.string.order_cancelReason_event_cancel)
                            15 -> StringUtils.getString(R.string.order_cancelReason_event_discard)
                            8 -> StringUtils.getString(R.string.order_cancelReason_athlete_withdraws)
                            16 -> StringUtils.getString(R.string.order_cancelReason_market_abnormal)
                            11 -> StringUtils.getString(R.string.order_cancelReason_event_delay) //赛事延期
                            else -> ""
                        }
                    }.apply {
                        add(this)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    /**
     * Keeps orders with status "0" or "1" that have a leg whose matchId equals eid, then returns
     * this so that buildBets can be chained.
     */
    override fun filterOrderByEid(eid: String): AbsBetRecordBuilder {
        obBetRecordResponse = obBetRecordResponse.filter { response ->
            if ((response.orderStatus == "0" || response.orderStatus == "1") && response.detailList?.find { it?.matchId == eid } != null)
                true else
                false
        }
        return this
    }

    /**
     * Exposes the constructor flag that chooses between placed and reserve handling.
     */
    fun isBeted() = isBeted
}
