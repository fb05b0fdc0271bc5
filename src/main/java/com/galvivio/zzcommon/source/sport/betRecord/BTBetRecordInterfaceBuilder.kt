/*
 * Maps a BBetsResponse into BetOrderData entries tagged with platform id 29, one entry per bet.
 * Each bet's selections become BetInfo rows through buildSelection. Combo types are turned into
 * labels by formatType. A status that convertOrderStatus cannot place falls back to the raw bet
 * status. A null response, or a null bet list, adds nothing.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import android.annotation.SuppressLint
import com.galvivio.zzcommon.source.bti.model.BBetsData
import com.galvivio.zzcommon.source.bti.model.BBetsResponse
import com.galvivio.zzcommon.source.bti.utils.formatBtiTime
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData.BetInfo

class BTBetRecordInterfaceBuilder(val betRecordData: BBetsResponse?) : AbsBetRecordBuilder() {
    /**
     * A Combo with 3 selections gives "3串1". "System 2 from 4" gives " 2 x1", spaces kept. Trixie
     * with 4 bets gives "3x4". Any other type is returned unchanged.
     */
    private fun formatType(type: String, size: Int, numberOfBets: Int): String {
        var res = type
        when {
            type == "Combo" -> {
                res = "${size}串1"
            }
            // If "from" is missing, the split yields one part and the label becomes 未知 (unknown).
            type.contains("System") -> {
                res = type.replace("System", "").split("from").let {
                    if (it.count() > 1) {
                        it[0] + "x1"
                    } else {
                        "未知"
                    }
                }
            }
            type == "Trixie" -> {
                res = "3x${numberOfBets}"
            }
            type == "Yankee" -> {
                res = "4x${numberOfBets}"
            }
            type == "SuperYankee" -> {
                res = "5x${numberOfBets}"
            }
            type == "Heinz" -> {
                res = "6x${numberOfBets}"
            }
            type == "SuperHeinz" -> {
                res = "7x${numberOfBets}"
            }
            type == "Goliath" -> {
                res = "8x${numberOfBets}"
            }
        }

        return res
    }

    private fun getReturnWinAmount(betRecordData: BBetsData): Double {
        // An unsettled bet shows its potential win; any other bet shows its actual returns.
        return if (betRecordData.status == "Unsettled") {
            betRecordData.amountToWin
        } else {
            betRecordData.returns
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun buildBets() {
        betRecordData?.let {
            for (datas in it.bets ?: emptyList()) {
                val addSource = BetOrderData()
                addSource.platId = 29//平台id
                addSource.orderId = getString(datas.displayId)//订单id
                addSource.comboinfo = formatType(
                    datas.type,
                    datas.selections?.count() ?: 1,
                    datas.numberOfBets
                )//组合类型
                addSource.orderStatus = convertOrderStatus(datas.settlementStatus)//订单状态
                // Code 0 means the settlement status was not recognised. A bet whose status is
                // "Settled" is then marked 3 (rejected); any other bet stays 0.
                if (addSource.orderStatus == 0) {
                    addSource.orderStatus = when (datas.status) {
                        "Settled" -> 3//拒单
                        else -> 0//未知
                    };
                }

                datas.placementDate?.let {
                    addSource.orderTime = formatBtiTime(it, outputPattern = "yyyy-MM-dd HH:mm:ss")
                }//下注时间
                addSource.totalStake = datas.totalStake//投注金额
                addSource.returnWinAmount = getReturnWinAmount(datas)  // 返还金额
                datas.selections?.let { selections ->
                    addSource.betInfoList = buildSelection(selections)
                }//赛事投注信息

                addSource.originalData = datas

                source.bets?.add(addSource)
            }
        }
    }


    /**
     * Items that are not BBetsData.Selection are skipped, so mixed input yields fewer rows.
     */
    override fun buildSelection(datas: List<Any>): MutableList<BetInfo> {
        val betInfoList: MutableList<BetInfo> = mutableListOf()
        for (data in datas) {
            if (data !is BBetsData.Selection) {
                continue
            }
            val addSource = BetInfo()
            data.eventId.let {
                addSource.eventId = getString(it)//赛事id
            }
            data.eventDisplayName?.let {
                // Replaces the Chinese separator 对 with VS, so a "主 对 客" (home vs away) name reads
                // "主 VS 客".
                addSource.eventDisplayName = getString(it.replace("对", "VS"))//赛事名称 主vs客
            }
            data.gameScore?.let {
                addSource.gameScore = it//赛事比分
            }?: let {
                addSource.gameScore = ""
            }
            data.startEventDate?.let {
                // Reformats an ISO UTC timestamp into a short month-day and time.
                addSource.startEventDate =
                    formatBtiTime(it, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM-dd HH:mm")
            }//开赛时间

            addSource.leagueName = getString(data.leagueName)//联盟名称
            addSource.homeTeamName = getString(data.homeTeamName)//主队名称
            addSource.awayTeamName = getString(data.awayTeamName)//客队名称
            addSource.oddType = getString(data.marketDisplayName)//赔率类型
            addSource.odds = getDouble(data.displayOdds)//赔率
            addSource.betContent = getString(data.selectionDisplayName)//投注内容
            // betHd is only set when points are present.
            data.points?.let {
                addSource.betHd = it.toString()
            }
            addSource.status = convertOrderStatus(data.settlementStatus)
            betInfoList.add(addSource)
        }

        return betInfoList
    }
}
