/*
 * Converts one page of bet-record data into the shared AbsBetRecordBuilder source. The init block
 * sets hasMore, buildBetAmount fills the per-coin totals and the bet count, buildBets turns each
 * record into a BetOrderData, and buildSelection turns each record's selections into BetInfo
 * entries. buildBetAmount falls back to source.bets.size, so its result depends on whether
 * buildBets has already filled that list. filterOrderByEid replaces the held records in place, so
 * any build call after it sees only the filtered records. The isBeted flag switches the whole
 * conversion between placed orders and reserve orders.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import android.annotation.SuppressLint
import android.text.TextUtils
import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.balance.getCoinByChannelCoinCode
import com.galvivio.zzcommon.source.sport.assist.SPORT_YJ
import com.galvivio.zzcommon.source.yj.model.BetOps
import com.galvivio.zzcommon.source.yj.model.JYBetRecordBean
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * requestOrderCurrencyId selects both the coin configuration and the finance summary used for the
 * totals.
 */
class YJBetRecordInterfaceBuilder(
    private val yJBetRecord: JYBetRecordBean?,
    val isBeted: Boolean,
    val sportBusinessId: Int,
    val requestOrderCurrencyId: String = ""
) : AbsBetRecordBuilder() {

    /**
     * Overwritten for every record in buildBets, so it ends up holding the converted status of the
     * last record processed.
     */
    var orderStatus = 0

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    init {
        // A page that comes back exactly full means another page may exist: size 20 with 20
        // records gives true, and 13 records gives false. With a null bean, 0 is compared with
        // null, so the result is false.
        source.hasMore = yJBetRecord?.records.orEmpty().size == yJBetRecord?.size
    }

    override fun buildBetAmount() {
        val coinConfig = getCoinByChannelCoinCode(
            if (sportBusinessId == SPORT_YJ) 44 else 45,
            requestOrderCurrencyId,
        )
        // Uses the summary whose cid matches the requested currency, and otherwise the last
        // summary in the list.
        val finance = yJBetRecord?.sts?.firstOrNull {
            it.cid == requestOrderCurrencyId
        } ?: yJBetRecord?.sts?.lastOrNull()

        // This is 0 when buildBets has not run yet or source.bets is null.
        val orderStatus = source.bets?.size ?: 0
        // The summary's ct takes precedence over the list size.
        val betCount = finance?.ct ?: orderStatus
        source.betAmountMap = mutableMapOf(
            coinConfig.coinCode to BetAmount(
                formatBalance(finance?.sa ?: 0.0, coinConfig.coinScale, coinConfig.coinCode.isVND()).toString(),
                formatBalance(finance?.cwl ?: 0.0, coinConfig.coinScale, coinConfig.coinCode.isVND()).toString(),
                betCount,
            )
        )
        source.betsCount = orderStatus
        yJBetRecord?.records?.takeIf { it.isNotEmpty() }?.let {
            // The total is only used as the count when every record is failed, cancelled or settled
            if (it.any { record -> record.st !in listOf(2, 3, 5) }) {
                return
            }
            // Example: records with st 2, 5 and 5 and a total of 40 set both betCount and
            // betsCount to 40. A single record with st 4 returns earlier and keeps the values set
            // above.
            val count = yJBetRecord?.total ?: 0
            source.betAmountMap?.get(coinConfig.coinCode)?.betCount = count
            source.betsCount = count
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun buildBets() {
        yJBetRecord?.records?.forEach { record ->
            val betOrderData = BetOrderData()
            betOrderData.platId = if (sportBusinessId == SPORT_YJ) 44 else 45
            betOrderData.orderId = getString(record.id)

            // The record state st becomes a label, and convertOrderStatus maps that label to a
            // number. Unknown values give an empty label.
            val tempStatus = when (record.st) {
                0 -> "审核中"
                1 -> "待确认"
                2 -> "投注失败"
                4 -> "已确认"
                3 -> "取消"
                5 -> "Settled"
                else -> ""
            }
            // For reserve orders, rst values 0, 2 and 3 override the st label. Other rst values
            // keep it.
            val orderStatus = if (isBeted) {
                tempStatus
            } else {
                when (record.rst) {
                    0 -> "待确认"
                    2 -> "投注失败"
                    3 -> "取消"
                    else -> tempStatus
                }
            }
            betOrderData.orderStatus = orderStatus.convertOrderStatus()
            this.orderStatus = betOrderData.orderStatus

            // In Arabic, the time is formatted with the English-locale pattern held in
            // simpleDateFormat; other languages use TimeUtils' default format.
            betOrderData.orderTime = if (ZZLanguageUtil.isArab()) TimeUtils.millis2String(record.cte, simpleDateFormat) else {
                TimeUtils.millis2String(record.cte)
            }

            record.ops?.apply {
                // Several selections use the bet type text bt, while a single selection uses its
                // event name. In both cases the letter x is replaced with the localized mix label.
                if (this.size > 1) {
                    betOrderData.comboinfo = record.bt.replace("x", StringUtils.getString(R.string.all_bet_mix))
                } else {
                    this[0].mn?.apply {
                        betOrderData.comboinfo = replace("x", StringUtils.getString(R.string.all_bet_mix))
                    }
                }
            }
            betOrderData.totalStake = record.sat
            record.ops?.apply { betOrderData.betInfoList = buildSelection(this) }

            // Any entry in crl marks the order as settled in advance.
            record.crl?.apply {
                if (isNotEmpty()) {
                    betOrderData.isSettlementAdvance = true
                }
            }
            var returnWinAmount = record.lwa
            var maxWinAmount = record.sa
            // Example: sa 0 with one crl entry whose cops is 30 gives a return of 30. Because
            // advance settlement is set, that return is compared with a stake of 100, and the
            // status becomes 5.
            if (record.st == 5) {
                // 含提前结算的盈利,...没排除取消的
                record.crl?.forEach {
                    maxWinAmount = MathHelper.add(it.cops, maxWinAmount)
                }
                betOrderData.returnWinAmount = maxWinAmount
                // A zero return gives 5, and a single selection without advance settlement takes
                // that selection's status. Otherwise the status is 9 when the return equals the
                // stake, 7 when it is above the stake and 5 when it is below.
                if (0.0 == betOrderData.returnWinAmount) {
                    betOrderData.orderStatus = 5
                } else if (betOrderData.betInfoList.size <= 1 && betOrderData.isSettlementAdvance.not()) {
                    betOrderData.orderStatus = betOrderData.betInfoList[0].status
                } else {
                    if (betOrderData.returnWinAmount == betOrderData.totalStake) {
                        betOrderData.orderStatus = 9
                    } else if (betOrderData.returnWinAmount > betOrderData.totalStake) {
                        betOrderData.orderStatus = 7
                    } else {
                        betOrderData.orderStatus = 5
                    }
                }
            } else if (record.st == 3 || record.st == 2) {
                // Failed and cancelled orders report the stake as the returned amount.
                betOrderData.returnWinAmount = betOrderData.totalStake
            } else {
                // Any other state shows lwa unchanged.
                betOrderData.returnWinAmount = returnWinAmount
            }
            betOrderData.originalData = record
            betOrderData.betInfoList.isEmpty()
            betOrderData.handicapName = betOrderData.betInfoList[0].handicapName

            if (isBeted) {
                // A placed order is marked as a reserve order with reserve status 1 only when ab
                // is set.
                if (record.ab) {
                    betOrderData.also {
                        it.isReserveOrder = true
                        it.isReserveOrderBetStatus = 1
                    }
                }
                betOrderData.isBeted = true
            } else {
                betOrderData.isBeted = false
                betOrderData.isReserveOrder = true
                betOrderData.isReserveOrderBetStatus = record.rst

                // With no known return, an estimate is built from the first selection's odds.
                // Example: a stake of 10 with od 1.9 gives 9 either way, because HK odds already
                // had 1 subtracted in buildSelection and the other formats subtract the stake
                // here.
                if (betOrderData.returnWinAmount == 0.0) {
                    val returnAmount = MathHelper.multiply(betOrderData.totalStake, betOrderData.betInfoList[0].odds)
                    if (betOrderData.betInfoList[0].handicapName == StringUtils.getString(R.string.all_oddType_hk)) {
                        betOrderData.returnWinAmount = returnAmount
                    } else {
                        betOrderData.returnWinAmount = MathHelper.subtract(returnAmount, betOrderData.totalStake)
                    }
                }
            }

            // The coin is resolved per record from its own cid, unlike buildBetAmount, which uses
            // the requested currency.
            val coinConfig = getCoinByChannelCoinCode(
                if (sportBusinessId == SPORT_YJ) 44 else 45,
                getString(record.cid),
            )
            betOrderData.coinCode = coinConfig.coinCode
            betOrderData.coinScale = coinConfig.coinScale
            // If source.bets is null, the built order is not stored.
            source.bets?.add(betOrderData)
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun buildSelection(datas: List<Any>): MutableList<BetOrderData.BetInfo> {
        return mutableListOf<BetOrderData.BetInfo>().also {
            datas.forEach { o ->
                if (o is BetOps) {
                    val betInfo = BetOrderData.BetInfo()
                    betInfo.eventId = o.mid.toString()
                    betInfo.eventDisplayName = getString(o.mn)
                    betInfo.gameScore = getString(o.rs)

                    // An outright (mtp 1) and a zero bt both leave the start date empty. bt is
                    // formatted as epoch milliseconds.
                    val isChampion = o.mtp == 1
                    betInfo.startEventDate =
                        if (isChampion || o.bt == 0L) {
                            ""
                        } else {
                            if (ZZLanguageUtil.isArab()) SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH).format(o.bt) else SimpleDateFormat("MM-dd HH:mm").format(o.bt)
                        }
                    betInfo.leagueName = getString(o.ln)
                    betInfo.isLiving = o.ip

                    o.te?.apply {
                        // Index 0 of te is the home side and index 1 the away side; getOrNull
                        // tolerates missing entries.
                        betInfo.homeTeamName = getString(this.getOrNull(0)?.na)
                        betInfo.homeTeamLogo = getString(this.getOrNull(0)?.lurl)
                        betInfo.awayTeamName = getString(this.getOrNull(1)?.na)
                        betInfo.awayTeamLogo = getString(this.getOrNull(1)?.lurl)
                    }
                    // For of 2 (HK), 1 is subtracted from od, so 1.85 becomes 0.85. Other formats
                    // keep od as it is.
                    betInfo.odds = if (o.of == 2) MathHelper.subtract(o.od, 1.0) else o.od
                    betInfo.oddType = getString(o.mgn)
                    betInfo.isChampion = isChampion
                    betInfo.subOddTypeBetScore = getString(o.re)
                    betInfo.betContent = getString(o.onm)
                    betInfo.handicapName = when (o.of) {
                        1 -> StringUtils.getString(R.string.all_oddType_eu)
                        2 -> StringUtils.getString(R.string.all_oddType_hk)
                        3 -> StringUtils.getString(R.string.all_oddType_ml)
                        4 -> StringUtils.getString(R.string.all_oddType_yn)
                        else -> ""
                    }

                    // sr becomes a result label for convertOrderStatus. Unmatched values,
                    // including 0 and 1, give a status of -1.
                    val statusTemp = when (o.sr) {
                        2 -> "Draw"
                        3 -> "Lost"
                        4 -> "Won"
                        5 -> "WinReturn"
                        6 -> "LooseReturn"
                        7 -> "Cancel"
                        else -> ""
                    }

                    if (TextUtils.isEmpty(statusTemp)) {
                        betInfo.status = -1
                    } else {
                        betInfo.status = statusTemp.convertOrderStatus()
                    }
                    betInfo.statusMsg = getString(o.cr)
                    it.add(betInfo)
                }
            }
        }
    }

    /**
     * Keeps only records with st 4 or 5 that contain a selection whose mid equals eid. The bean's
     * records are replaced, or set to an empty list when they were null. eid must parse as an Int,
     * or toInt throws NumberFormatException.
     */
    override fun filterOrderByEid(eid: String): AbsBetRecordBuilder {
        val newList = mutableListOf<OrderRecord>()
        yJBetRecord?.records?.filter { record ->
            (record.st == 4 || record.st == 5) && record.ops?.any {
                it.mid == eid.toInt()
            } == true
        }?.let {
            newList.addAll(it)
        }
        yJBetRecord?.let {
            it.records = newList
        }
        // Returns the same builder so that calls can be chained.
        return this
    }

}
