/*
 * Turns an IM sports bet-record response into the base builder's order list for platform 31.
 * buildBets can keep only settled or only open wagers. Each kept wager becomes a BetOrderData with
 * a status, return amount, combo title and buy-back flags. Its items are converted to BetInfo by
 * buildSelection. filterOrderByEid replaces the response's wagerList in place, so it must run
 * before buildBets to affect the result. All amounts are derived in the IM currency and then
 * scaled by the wallet's thirdCurrencyRate.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import android.annotation.SuppressLint

import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getCoinByChannel
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.imsport.response.IMBetRecordResponse
import com.galvivio.zzcommon.source.imsport.response.Wager
import com.galvivio.zzcommon.source.imsport.response.WagerItem
import com.galvivio.zzcommon.source.imsport.utils.IMMatchUtil
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData.BetInfo
import com.galvivio.zzcommon.source.sport.detail.odd.IMOddHelp

import java.text.SimpleDateFormat

class IMBetRecordInterfaceBuilder(val imBetRecordBean: IMBetRecordResponse) :
    AbsBetRecordBuilder() {
    override fun buildBets() {
        // When needFilterOrder is set, isSettle picks settled wagers (betSettlementStatus 1) or
        // open ones (0).
        val wagerList = if (needFilterOrder) {
            imBetRecordBean.wagerList.filter {
                if (isSettle) it.betSettlementStatus == 1
                else it.betSettlementStatus == 0
            }
        } else {
            imBetRecordBean.wagerList
        }
        // Looked up once from the currently selected wallet balance for channel 31 and reused for
        // every wager's currency fields.
        val thirdBalance = getCoinByChannel(
            getSelectBalance(BalanceRepository.getInstance().walletLiveData.value), 31
        )
        wagerList.forEach {
            val betOrder = BetOrderData()
            betOrder.platId = 31
            betOrder.orderId = it.wagerId
            // A settled wager with an outcome is labelled from that outcome; every other wager is
            // labelled from its confirmation status. Unknown codes give an empty label before
            // convertOrderStatus.
            val statusDesc = if (it.betSettlementStatus == 1 && it.outcome != null) { // 已结算
                when (it.outcome) {
                    1 -> "赢"
                    2 -> "输"
                    3 -> "和"
                    4 -> "赢半"
                    5 -> "输半"
                    else -> ""
                }
            } else { // 进行中
                when (it.betConfirmationStatus) {
                    1 -> "待确认"
                    2 -> "已确认"
                    3 -> "投注失败"
                    4 -> "取消"
                    else -> ""
                }
            }
            betOrder.orderStatus = convertOrderStatus(statusDesc)
            betOrder.isSettlementAdvance = it.betTradeStatus == 1 || it.betTradeStatus == 3
            betOrder.orderTime =
                IMMatchUtil.dateIm2Locale(it.wagerCreationDateTime)
            // Only wagerType 2 gets combo fields. For example, comboSelection 2 with
            // noOfCombination 11 gives "4 <combo name> 11*11", and unknown selections give "*"
            // plus the count.
            if (it.wagerType == 2) {
                betOrder.noc = it.noOfCombination
                val comboName = StringUtils.getString(R.string.all_bet_mix)
                val comboTitle = when (it.comboSelection) {
                    1 -> "3 $comboName 4"
                    2 -> "4 $comboName 11"
                    3 -> "5 $comboName 26"
                    4 -> "6 $comboName 57"
                    5 -> "7 $comboName 120"
                    6 -> "8 $comboName 247"
                    7 -> "9 $comboName 502"
                    8 -> "10 $comboName 1013"
                    9 -> "2 $comboName 1"
                    10 -> "3 $comboName 1"
                    11 -> "4 $comboName 1"
                    12 -> "5 $comboName 1"
                    13 -> "6 $comboName 1"
                    14 -> "7 $comboName 1"
                    15 -> "8 $comboName 1"
                    16 -> "9 $comboName 1"
                    17 -> "10 $comboName 1"
                    else -> ""
                }
                betOrder.comboinfo = comboTitle + "*" + it.noOfCombination
            }
            betOrder.totalStake = it.inputtedStakeAmount
            betOrder.betInfoList = buildSelection(datas = it.wagerItemList)
            // A wager with betTradeStatus 1 returns its buy-back amount and its status is forced
            // to 1. Otherwise a settled wager returns win/loss plus stake, e.g. -40 + 100 = 60,
            // and an open wager returns potentialPayout.
            val returnWinAmount =
                if (it.betTradeStatus == 1) { // 结算买断
                    betOrder.orderStatus = 1
                    it.betTradeBuyBackAmount?.toDouble() ?: 0.0
                } else { // 不是买断
                    if (it.betSettlementStatus == 1) { // 已结算
                        MathHelper.add(it.memberWinLossAmount, betOrder.totalStake)
                    } else {  // 进行中
                        it.potentialPayout
                    }
                }
            betOrder.returnWinAmount = returnWinAmount

            // For settled wagers with betTradeStatus 1 or 3, the status is re-derived by comparing
            // return with stake, overriding the value set above. For example, stake 100 with
            // buy-back 80 gives 5. This comparison uses amounts before currency conversion.
            if (it.betSettlementStatus == 1 && betOrder.isSettlementAdvance) {
                when {
                    betOrder.returnWinAmount == betOrder.totalStake -> {
                        betOrder.orderStatus = 9
                    } // 和
                    betOrder.returnWinAmount > betOrder.totalStake -> {
                        betOrder.orderStatus = 7
                    } // 赢
                    else -> betOrder.orderStatus = 5 // 输
                }
            }
            betOrder.originalData = it

            val oddType = when (it.oddsType) {
                1 -> StringUtils.getString(R.string.all_oddType_ml)
                2 -> StringUtils.getString(R.string.all_oddType_hk)
                3 -> StringUtils.getString(R.string.all_oddType_eu)
                4 -> StringUtils.getString(R.string.all_oddType_yn)
                else -> ""
            }
            // handicapName carries the odds-type label, which is empty for unknown oddsType
            // values.
            betOrder.handicapName = oddType
            // Requires canSell and both pricing fields to be non-null.
            betOrder.isOpenAdvance =
                (it.canSell && it.pricingId != null && it.buyBackPricing != null)

            // A sellable wager maps betTradeStatus 0→1, 1→0, 2→3 and anything else to 0.
            // Non-sellable wagers always get 2.
            betOrder.coubs = if (it.canSell) {
                when (it.betTradeStatus) {
                    0 -> 1
                    1 -> 0
                    2 -> 3
                    else -> 0
                }
            } else {
                2
            }
            betOrder.inEsAmount = (it.buyBackPricing ?: 0.0)

            // 转换币种
            betOrder.coinCode = thirdBalance.coinCode
            betOrder.coinScale = thirdBalance.coinScale

            // Scaling happens after all status comparisons. With a rate of 2, a stake of 50
            // becomes 100, and the return and buy-back amounts scale the same way.
            betOrder.currencyRate = thirdBalance.thirdCurrencyRate
            betOrder.totalStake *= thirdBalance.thirdCurrencyRate
            betOrder.returnWinAmount *= thirdBalance.thirdCurrencyRate
            betOrder.inEsAmount *= thirdBalance.thirdCurrencyRate

            source.bets?.add(betOrder)
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun buildSelection(datas: List<Any>): MutableList<BetInfo> {
        val betInfoList: MutableList<BetInfo> = ArrayList()
        // Only WagerItem entries produce a BetInfo; other types are ignored.
        datas.forEach {
            when (it) {
                is WagerItem -> {
                    val betInfo = BetInfo()
                    betInfo.eventId = getString(it.eventId)
                    betInfo.eventDisplayName = getString(it.competitionName)
                    // Outright items (eventTypeId 2) get no start date or final score, and are
                    // flagged with isChampion.
                    val isOutRight = (it.eventTypeId == 2)
                    val dateTime = if (isOutRight || it.eventDateTime.isBlank()) {
                        ""
                    } else {
                        IMMatchUtil.dateIm2Locale(it.eventDateTime, SimpleDateFormat("MM-dd HH:mm"))
                    }
                    betInfo.startEventDate = dateTime.orEmpty()
                    betInfo.leagueName = getString(it.competitionName)
                    betInfo.isLiving = it.market == 3
                    betInfo.spid = it.sportId
                    // Market 3 maps to pt 4, market 2 to pt 1, and every other market to pt 2.
                    // isLiving is true only for market 3.
                    betInfo.pt = when (it.market) {
                        3 -> 4 // 滚球
                        2 -> 1 // 今日
                        else -> 2 // 早盘
                    }

                    betInfo.homeTeamName = getString(it.homeTeamName)
                    betInfo.homeTeamLogo = IMMatchUtil.getTeamLogo(it.homeTeamId)
                    betInfo.awayTeamName = getString(it.awayTeamName)
                    betInfo.awayTeamLogo = IMMatchUtil.getTeamLogo(it.awayTeamId)

                    betInfo.isChampion = isOutRight
                    betInfo.participant = getString(it.eventOutrightName)
                    // The final score is shown only for non-outright items whose two full-time
                    // scores are both present.
                    if (!isOutRight && it.homeTeamFTScore != null && it.awayTeamFTScore != null) {
                        val home = it.homeTeamFTScore
                        val away = it.awayTeamFTScore
                        betInfo.gameScore = "${home}-${away}"
                    }
                    betInfo.odds = it.odds
                    betInfo.oddType = IMOddHelp.getMarketName(getString(it.betTypeName))
                    // Selection id 0 shows the outright team name; any other value builds the full
                    // play name, with a null selection id passed as 0.
                    betInfo.betContent = if (it.betTypeSelectionId == 0) {
                        getString(it.outrightTeamName)
                    } else {
                        IMOddHelp.getPlayFullName(
                            specifiers = it.specifiers,
                            selectionName = getString(it.selectionName),
                            betTypeId = it.betTypeId,
                            handicap = if (it.betTypeId == 1 && it.betTypeSelectionId == 1) {
                                // 大小球 需要Home显示的情况，才需要将handicap取反
                                it.handicap?.times(-1)
                            } else {
                                it.handicap
                            },
                            selectionId = it.betTypeSelectionId ?: 0,
                            homeName = betInfo.homeTeamName,
                            awayName = betInfo.awayTeamName
                        )
                    }
                    // The score at bet time is recorded only for live-market items with both
                    // scores present.
                    if (it.market == 3 && it.wagerHomeTeamScore != null && it.wagerAwayTeamScore != null) {
                        val home = it.wagerHomeTeamScore
                        val away = it.wagerAwayTeamScore
                        betInfo.subOddTypeBetScore = "${home}-${away}"
                    }

                    var statusMsg = ""
                    // Only cancel reasons 1, 2, 4 and 101 have messages; any other value leaves
                    // statusMsg empty.
                    when (it.wagerItemCancelReason) {
                        1 -> statusMsg = StringUtils.getString(R.string.order_cancelReason_DangerousRedCard)
                        2 -> statusMsg = StringUtils.getString(R.string.order_cancelReason_DangerousGoal)
                        4 -> statusMsg = StringUtils.getString(R.string.order_cancelReason_Other)
                        101 -> statusMsg = StringUtils.getString(R.string.order_cancelReason_EventTerminated)
                    }
                    betInfo.statusMsg = statusMsg
                    betInfoList.add(betInfo)
                }
            }
        }
        return betInfoList
    }

    /**
     * Keeps only wagers that are confirmed (2) or settled (1) and have an item whose eventId
     * equals eid. It replaces wagerList with them, leaving it empty if none match, and returns
     * this so a build call can follow.
     */
    override fun filterOrderByEid(eid: String): AbsBetRecordBuilder {
        val iterator = imBetRecordBean.wagerList.iterator()
        val newIMBets = ArrayList<Wager>()
        while (iterator.hasNext()) {
            val imBet = iterator.next()
            var find = false
            if (imBet.betConfirmationStatus == 2 || imBet.betSettlementStatus == 1) {
                for (item in imBet.wagerItemList) {
                    if (item.eventId == eid) {
                        find = true
                        break
                    }
                }
            }
            if (find) {
                newIMBets.add(imBet)
            }
        }
        imBetRecordBean.wagerList = newIMBets
        return this
    }
}
