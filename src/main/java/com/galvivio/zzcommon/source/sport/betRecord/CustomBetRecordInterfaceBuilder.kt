/*
 * Turns a CustomBetRecordBean into the builder's source data. buildBets makes one BetOrderData per
 * record in the bean's list, appends it to source.bets and calls buildSelection to turn that
 * record's TransBetDetailsV2 entries into BetInfo rows. buildBetAmount builds the page totals from
 * the bean's sum and total, using the coin of the first entry in source.bets, so it only finds
 * something to show after buildBets has filled that list. Otherwise it hands off to the parent's
 * version.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import android.annotation.SuppressLint
import android.text.TextUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.imsport.utils.IMSportType
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData.BetInfo
import com.galvivio.zzcommon.source.userinfo.model.CustomBetRecordBean
import com.galvivio.zzcommon.source.userinfo.model.TransBetDetailsV2
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * channelId only feeds getDecimalsLength for each order's coinScale. platId is copied onto each
 * order and picks the sport table (44, 31 or 50) in buildSelection.
 */
class CustomBetRecordInterfaceBuilder(
    private val customBetRecordBean: CustomBetRecordBean,
    val channelId: Int,
    val platId: Int
) :
    AbsBetRecordBuilder() {
    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale is. It is used only when
     * the app language is Arabic.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    override fun buildBetAmount() {
        val map: MutableMap<String, BetAmount> = mutableMapOf()
        if (!source.bets.isNullOrEmpty()) {
            // The map gets a single entry keyed by the first order's coinCode, and the amounts
            // come from the bean's sum rather than from adding up the orders.
            source?.bets?.get(0)?.let { bet ->
                val isVnd = bet.coinCode.isVND()
                // VND is formatted with no decimals, so a coinScale of 2 becomes 0 when isVND is
                // true.
                val coinScale = if (isVnd) 0 else bet.coinScale

                map[bet.coinCode] = BetAmount(
                    betTotalAmount = customBetRecordBean.sum.effectAmount.formatBalance(
                        coinScale,
                        isVnd
                    ).toString(),
                    betWinAmount = customBetRecordBean.sum.win.formatBalance(coinScale, isVnd).toString(),
                    betCount = customBetRecordBean.total
                )
                source.betAmountMap = map
                // betsCount is the number of orders in source.bets, separate from betCount, which
                // carries the bean's total.
                source.betsCount = source.bets?.size ?: 0
            }
        }
        // An empty map means there was no first order to read, so the parent's buildBetAmount runs
        // instead.
        if (map.keys.isNullOrEmpty()) super.buildBetAmount()
    }

    override fun buildBets() {
        // Any language other than Chinese sets condensed, so rows show the sport name only.
        val isRtl = !ZZLanguageUtil.isChinese()
        customBetRecordBean.list.forEach {
            val betOrderData = BetOrderData(condensed = isRtl)
            betOrderData.platId = platId
            betOrderData.orderId = it.merOrderId.getString()
            val outcome = it.outcome
            // Outcomes 1 to 7 become Chinese status words for convertOrderStatus, and any other
            // non-zero value passes an empty string. With no outcome, a win of -10.0 gives 5, a
            // win of 25.0 gives 7 and a win of 0.0 gives 9.
            if (outcome != null && outcome != 0) {
                betOrderData.orderStatus = convertOrderStatus(
                    when (outcome) {
                        1 -> "赢"
                        2 -> "输"
                        3 -> "赢半"
                        4 -> "和"
                        5 -> "输半"
                        6 -> "取消"
                        7 -> "投注失败"
                        else-> ""
                    }
                )
            } else {
                // Without an outcome the status is derived from the win amount
                betOrderData.orderStatus = if (it.win < 0.0) 5 else if (it.win > 0.0) 7 else 9
            }

            // Only the exact string "1" counts as settled early, and any other value gives false.
            betOrderData.isSettlementAdvance = if (it.isSettled == "1") true else false
            betOrderData.orderTime = if (ZZLanguageUtil.isArab())
                TimeUtils.millis2String(it.createTime, simpleDateFormat)
            else
                TimeUtils.millis2String(it.createTime)
            // Every lowercase x in betType is replaced by the localized mix label, so "2x1"
            // becomes 2, then the label, then 1.
            betOrderData.comboinfo =
                it.betType.getString().replace("x", StringUtils.getString(R.string.all_bet_mix))
            betOrderData.totalStake = it.amount
            // Orders without a detail list keep the default betInfoList, so the handicapName copy
            // below finds no first selection.
            it.transBetDetailsListV2?.let { betOrderData.betInfoList = buildSelection(it) }
            betOrderData.isReserveOrder = if (TextUtils.isEmpty(it.reserveVersion)) false else true
            // The return is stake plus win, so an amount of 100.0 with a win of -100.0 gives 0.0,
            // and with a win of 80.0 gives 180.0.
            betOrderData.returnWinAmount = it.amount + it.win
            betOrderData.originalData = it
            betOrderData.betInfoList.firstOrNull()?.let { originData ->
                betOrderData.handicapName =
                    (originData as BetInfo).handicapName
            }
            betOrderData.coinCode = it.coin.getString()
            // The decimal count comes from the channel, not from the record's coin.
            betOrderData.coinScale = getDecimalsLength(channelId)
            // If source or its bets list is null, the order is not added.
            source?.bets?.add(betOrderData)
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun buildSelection(datas: List<Any>): MutableList<BetOrderData.BetInfo> {
        val betInfoList = mutableListOf<BetInfo>()
        datas.forEach {
            // Entries that are not TransBetDetailsV2 are skipped, so the result can be shorter
            // than datas.
            if (it is TransBetDetailsV2) {
                val betInfo = BetInfo()
                betInfo.eventId = it.eventId.getString()
                // Falls back to matchName when eventName is null or empty.
                betInfo.eventDisplayName =
                    if (!TextUtils.isEmpty(it.eventName)) it.eventName.getString() else it.matchName.getString()
                betInfo.startEventDate =
                    if (it.matchType.getString() == "1") "" else if (it.eventTime == 0.toLong()) "" else {
                        if (ZZLanguageUtil.isArab()) {
                            SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH).format(
                                it.eventTime
                            )
                        } else {
                            // Uses the device's default locale, unlike the Arabic branch.
                            SimpleDateFormat("MM-dd HH:mm").format(it.eventTime)
                        }
                    }
                betInfo.leagueName = it.competitionName.getString()
                betInfo.isLiving = it.isInplay.getString() == "1"
                // An unparsable sportId, a platId other than 44, 31 or 50, or a sport missing from
                // the IM or OB table all give 0.
                betInfo.sportNameResId =
                    (it.sportId?.toIntOrNull()?.let { sportId ->
                        when (platId) {
                            44 -> SportType.getDesc(sportId)
                            31 -> IMSportType.getSportType(sportId)?.desc
                            50 -> OBSportType.getSportType(sportId)?.desc
                            else -> 0
                        }
                    } ?: 0)
                betInfo.homeTeamName = it.homeTeamName.getString()
                betInfo.awayTeamName = it.awayTeamName.getString()
                betInfo.isChampion = it.matchType.getString() == "1"
                // The score is set only when both parts are non-empty and not the literal text
                // "null", so 2 and 1 give "2-1".
                if (!TextUtils.isEmpty(it.hScore) && !TextUtils.isEmpty(it.aScore) && it.hScore != "null" && it.aScore != "null") betInfo.gameScore =
                    it.hScore.getString() + "-" + it.aScore.getString()
                betInfo.odds = it.oddsValue
                betInfo.oddType = it.marketName.getString()
                betInfo.betContent = it.optionName.getString()
                val outcome = it.outcome
                // Same outcome mapping as for orders. With no outcome the selection's status is
                // left untouched, whereas orders fall back to the win amount.
                if (outcome != null && outcome != 0) {
                    betInfo.status = convertOrderStatus(
                        when (outcome) {
                            1 -> "赢"
                            2 -> "输"
                            3 -> "赢半"
                            4 -> "和"
                            5 -> "输半"
                            6 -> "取消"
                            7 -> "投注失败"
                            else-> ""
                        }
                    )
                }
                // Any oddsType other than 1, 2 or 3 gives an empty name, and that name also
                // becomes the order's handicapName when this is the first selection.
                betInfo.handicapName = when (it.oddsType) {
                    1 -> StringUtils.getString(R.string.all_oddType_eu)
                    2 -> StringUtils.getString(R.string.all_oddType_hk)
                    3 -> StringUtils.getString(R.string.all_oddType_ml)
                    else -> ""
                }
                // The score at bet time is recorded only for marketId 3 when both sides are
                // present.
                if (it.marketId == 3 && !TextUtils.isEmpty(it.betHScore) && !TextUtils.isEmpty(it.betAScore)) betInfo.subOddTypeBetScore =
                    it.betHScore.getString() + "-" + it.betAScore.getString()
                // Codes 0, 26 and 101 to 103 use localized strings, and 1 to 25 use fixed Chinese
                // text. Code 23 and any unlisted code get the generic other reason.
                if (it.cancelReason != null) {
                    betInfo.statusMsg =
                        when(it.cancelReason) {
                            0 -> StringUtils.getString(R.string.order_cancelReason_0)
                            1 -> "无人进球"
                            2 -> "无正确比分"
                            3 -> "赛果无法验证"
                            4 -> "赛制变更"
                            5 -> "赛事取消"
                            6 -> "无进球球员信息"
                            7 -> "消极比赛"
                            8 -> "并列胜出"
                            9 -> "退赛或违规"
                            10 -> "赛事腰斩"
                            11 -> "赛事延期"
                            12 -> "赔率错误"
                            13 -> "统计信息错误"
                            14 -> "未提供赛果"
                            15 -> "需要客户端结算"
                            16 -> "起始投手变更"
                            17 -> "比赛场地更换"
                            18 -> "回滚"
                            19 -> "赛事中断"
                            20 -> "赛事信息错误"
                            21 -> "可疑赛事"
                            22 -> "错误玩法"
                            24 -> "比分错误"
                            25 -> "VAR"
                            26, 101 -> StringUtils.getString(R.string.order_cancelReason_DangerousRedCard)

                            102 -> StringUtils.getString(R.string.order_cancelReason_DangerousGoal)
                            103 -> StringUtils.getString(R.string.order_cancelReason_EventTerminated)
                            else -> StringUtils.getString(R.string.order_cancelReason_Other)
                        }
                }
                betInfoList.add(betInfo)
            }
        }
        return betInfoList
    }
}
