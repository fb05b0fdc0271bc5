/*
 * Builds outright detail rows for a competition whose origin data is a single MarketLineInfo. The
 * row list getter emits one header row named after the bet type and marked as first. After it come
 * one odds row per wager selection, sorted by their odd value. Each odds row wraps an anonymous
 * IChampionItem that reports platform 5 and builds its bet bean through getIMEventBean. That
 * method copies identifiers from the market line, the selection and the competition. The deadline
 * text is produced by IMMatchUtil in yyyy-MM-dd HH:mm form.
 */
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
    /**
     * This is cast once on first read. Reading it before initParams, or with a model that is not a
     * CompetitionModel, throws.
     */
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

            override fun getEventId(): String {
                return wagerSelectionInfo.WagerSelectionId.toString()
            }

            override fun getItemName(): String {
                return wagerSelectionInfo.SelectionName
            }

            // The shown odds come straight from Odds. The bet bean instead takes its odd from the
            // type-3 entry of OddsList, so the two can differ.
            override fun getOdd(): String {
                return "${wagerSelectionInfo.Odds}"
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
        bean.selectTeamName = wagerSelectionInfo.SelectionName
        bean.leagueName_ = iCompetition.competitionName
        bean.id = "${wagerSelectionInfo.WagerSelectionId}"
        // Because the odd starts at 0.0, a selection with no type-3 entry, or whose type-3 values
        // all fail to parse, gets odd 0.0. If several type-3 entries parse, the last one wins.
        var odd = 0.0
        // The odd is taken from the entry of type 3; an unparsable value keeps the previous one
        wagerSelectionInfo.OddsList.forEach { (type, values) ->
            if (type == 3) {
                try {
                    odd = values.A.toDouble()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
        bean.odd = odd
        bean.oddsType = wagerSelectionInfo.OddsType
        bean.marketId = "${marketLineInfo.MarketlineId}"
        bean.periodId = marketLineInfo.PeriodId
        bean.point = "${wagerSelectionInfo.Handicap}"
        bean.sportId_ = imCompetition.sportId
        bean.betTypeSelectionId = 0
        // Both matchId and pid take the competition eventId. The market, bet type and selection
        // ids come from the market line and the selection.
        bean.matchId = imCompetition.eventId
        bean.pid = imCompetition.eventId
        bean.market = 1
        bean.betTypeId = marketLineInfo.BetTypeId
        bean.wagerSelectionId = wagerSelectionInfo.WagerSelectionId
        bean.isChampion = true
        bean.playName_ = marketLineInfo.BetTypeName
        bean.isCanMultiple = false
        bean.OutrightTeamId = wagerSelectionInfo.SelectionId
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
            // This throws ClassCastException if originData is not a MarketLineInfo.
            val data = imCompetition.originData as MarketLineInfo
            val list = mutableListOf<MultiItemEntity>()
            list += UItemChampionMN(data.BetTypeName).apply {
                isFirst = true
            }

            // Rows are sorted in ascending order of their odd field, with a null value counted as
            // 0.0 and so placed first. sortedBy is stable, so equal odds keep their
            // WagerSelections order.
            data.WagerSelections.map {
                buildChampionItem(data, it)
            }.sortedBy {
                it.odd.get()?.toDouble() ?: 0.0
            }.forEachIndexed { index, uItemChampionOdd ->
                if (index == data.WagerSelections.size - 1) {
                    uItemChampionOdd.isLast = true
                    uItemChampionOdd.isBottom = true
                }
                list += uItemChampionOdd
            }
            return list
        }
}
