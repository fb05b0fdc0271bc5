/*
 * Turns the champion data held by the competition model into rows for the outright detail screen.
 * The row list getter casts the model's origin data to DBChampionMatchesPB. It then emits one
 * header row for each market in hps, followed by one odds row for each selection in that market's
 * ol list. Each odds row is built by buildItem as an anonymous IChampionItem that reads the match,
 * market and selection it was given whenever its id, odds or bet bean is asked for. The deadline
 * text treats the competition date as epoch milliseconds.
 */
package com.galvivio.zzsport.champion.vm

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.champion.model.CompetitionModel
import com.galvivio.zzcommon.source.ob.model.DBChampionHl
import com.galvivio.zzcommon.source.ob.model.DBChampionMatchesPB
import com.galvivio.zzcommon.source.ob.model.DBChampionOl
import com.galvivio.zzcommon.source.ob.utils.PMMatchType
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.detail.odd.OBOddHelper
import com.galvivio.zzsport.champion.IChampionItem
import com.galvivio.zzsport.champion.adapter.UItemChampionMN
import com.galvivio.zzsport.champion.adapter.UItemChampionOdd
import java.text.SimpleDateFormat
import java.util.Locale

class DBChampionViewModel : OutRightDetailViewModel() {
    /**
     * This cast runs lazily on first read. Reading it before initParams assigns iCompetition
     * throws, and so does a model that is not a CompetitionModel.
     */
    private val obCompetition by lazy {
        iCompetition as CompetitionModel
    }

    private fun buildItem(
        match: DBChampionMatchesPB,
        hl: DBChampionHl,
        ol: DBChampionOl
    ): UItemChampionOdd {
        return UItemChampionOdd(object : IChampionItem {
            override fun getLeagueLogoUrl(): String {
                return obCompetition.competitionLogoUrl
            }

            override fun getSportPlatform() = 6

            // The id joins the market hid and the selection oid: hid 12 with oid 34 gives "12_34".
            // This keeps selections from different markets apart, and the same string serves as
            // both the event id and the bean id.
            private val oddIdKey
                get() = "${hl.hid}_${ol.oid}"

            override fun getEventId() = oddIdKey

            override fun getItemName() = ol.on

            // The odds are recomputed on every read from the current platform-6 handicap setting,
            // ol.ov and hl.hsw. So getOdd and the bet bean always reflect the setting at call
            // time.
            private val odd2: Double
                get() = OBOddHelper.getDisplayOdds(
                    ConfigRepository.getInstance().getHandicap(6),
                    ol.ov,
                    hl.hsw
                )

            override fun getOdd() = odd2.toString()

            override fun getEventBean(): BetEventBean {
                // The bean marks the selection closed whenever ol.os is anything other than 1. A
                // null hl.hv becomes an empty point. Parsing csid with toInt throws if it is not
                // numeric.
                return BetEventBean(
                    id = oddIdKey,
                    matchId = match.mid,
                    pid = hl.hpid,
                    point = hl.hv ?: "",
                    selectTeamName = ol.on,
                    playName_ = hl.hps,
                    leagueName_ = obCompetition.competitionName,
                    hn = hl.hn,
                    odd = odd2,
                    dishIsClose = ol.os != 1,
                    isLiving = false,
                    isChampion = true,
                    sportId_ = match.csid.toInt(),
                    ot = ol.ot,
                    matchType = PMMatchType.getMatchType(match.mcg, match.csid.toInt()).value,
                    isObCanMultiple = false,
                    lid = match.tid,
                    hsw = hl.hsw
                )
            }

        })
    }

    /**
     * A non-numeric competitionDate yields an empty string instead of an error.
     */
    override val competitionDateUI: String
        get() = iCompetition.competitionDate.toLongOrNull()?.let {
            TimeUtils.millis2String(
                it,
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            )
        } ?: ""

    override val multiItemEntityList: List<MultiItemEntity>
        get() {
            // This throws if originData is not a DBChampionMatchesPB. The whole list is rebuilt
            // each time this property is read.
            val match = obCompetition.originData as DBChampionMatchesPB
            val list = mutableListOf<MultiItemEntity>()
            match.hps.forEachIndexed { index, item ->
                list += UItemChampionMN(item.hps)
                item.ol.forEachIndexed { index2, odd ->
                    val item2 = buildItem(match, item, odd)
                    // Only the last selection of each market gets isLast. isBottom is true only
                    // when that market is also the final one, so the list's last row alone carries
                    // both flags. A market with an empty ol produces a header row and no flagged
                    // row.
                    if (index2 == item.ol.lastIndex) {
                        item2.isLast = true
                        item2.isBottom = index == match.hps.lastIndex
                    }
                    list += item2
                }
            }
            return list
        }
}
