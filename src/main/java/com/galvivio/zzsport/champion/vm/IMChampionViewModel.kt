package com.galvivio.zzsport.champion.vm

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvivio.zzcommon.source.champion.model.CompetitionModel
import com.galvivio.zzcommon.source.imsport.response.MarketLineInfo
import com.galvivio.zzcommon.source.imsport.response.WagerSelectionInfo
import com.galvivio.zzcommon.source.imsport.utils.IMMatchUtil
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzsport.champion.IChampionItem
import com.galvivio.zzsport.champion.adapter.UItemChampionMN
import com.galvivio.zzsport.champion.adapter.UItemChampionOdd
import java.text.SimpleDateFormat
import java.util.Locale

class IMChampionViewModel : OutRightDetailViewModel() {
    private val imCompetition by lazy {
        iCompetition as CompetitionModel
    }

    private fun buildChampionItem(
        marketLineInfo: MarketLineInfo,
        wagerSelectionInfo: WagerSelectionInfo
    ): UItemChampionOdd {
        return UItemChampionOdd(object : IChampionItem {
            override fun getLeagueLogoUrl(): String {
                return imCompetition.competitionLogoUrl
            }

            override fun getSportPlatform() = 5

            // The event id is the wager selection id as text.
            override fun getEventId(): String {
                return wagerSelectionInfo.wagerSelectionId.toString()
            }

            override fun getItemName(): String {
                return wagerSelectionInfo.selectionName
            }

            override fun getOdd(): String {
                return "${wagerSelectionInfo.odds}"
            }

            override fun getEventBean(): BetEventBean {
                return getIMEventBean(marketLineInfo, wagerSelectionInfo)
            }
        })
    }


    private fun getIMEventBean(
        marketLineInfo: MarketLineInfo,
        wagerSelectionInfo: WagerSelectionInfo
    ): BetEventBean {
        val bean = BetEventBean()
        bean.selectTeamName = wagerSelectionInfo.selectionName
        bean.leagueName_ = iCompetition.competitionName
        bean.id = "${wagerSelectionInfo.wagerSelectionId}"
        // Stays 0.0 if no entry has type 3 or none parses. If several entries have type 3, the
        // last parsable one wins.
        var odd = 0.0
        // The odd is taken from the entry of type 3; an unparsable value keeps the previous one
        wagerSelectionInfo.oddsList.forEach { (type, values) ->
            if (type == 3) {
                try {
                    odd = values.a.toDouble()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
        bean.odd = odd
        bean.oddsType = wagerSelectionInfo.oddsType
        bean.marketId = "${marketLineInfo.marketlineId}"
        bean.periodId = marketLineInfo.periodId
        bean.point = "${wagerSelectionInfo.handicap}"
        bean.sportId_ = imCompetition.sportId
        bean.betTypeSelectionId = 0
        // matchId and pid both take the competition's eventId.
        bean.matchId = imCompetition.eventId
        bean.pid = imCompetition.eventId
        bean.market = 1
        bean.betTypeId = marketLineInfo.betTypeId
        bean.wagerSelectionId = wagerSelectionInfo.wagerSelectionId
        bean.champion = true
        bean.playName_ = marketLineInfo.betTypeName
        bean.canMultiple = false
        bean.outrightTeamId = wagerSelectionInfo.selectionId
        return bean
    }

    override val competitionDateUI: String
        get() {
            return IMMatchUtil.dateIm2Locale(
                iCompetition.competitionDate,
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            )
        }

    override val multiItemEntityList: List<MultiItemEntity>
        get() {
            // Throws ClassCastException if originData is not a MarketLineInfo.
            val data = imCompetition.originData as MarketLineInfo
            val list = mutableListOf<MultiItemEntity>()
            // A single market gives one header, flagged first.
            list += UItemChampionMN(data.betTypeName).apply {
                first = true
            }

            // Rows are sorted by ascending odd, and a null odd sorts as 0.0. The sort is stable,
            // so equal odds keep their source order.
            data.wagerSelections.map {
                buildChampionItem(data, it)
            }.sortedBy {
                it.odd.get()?.toDouble() ?: 0.0
            }.forEachIndexed { index, uItemChampionOdd ->
                if (index == data.wagerSelections.size - 1) {
                    uItemChampionOdd.last = true
                    uItemChampionOdd.bottom = true
                }
                list += uItemChampionOdd
            }
            return list
        }
}
