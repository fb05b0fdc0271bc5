/*
 * Answers market queries for one Event: each public method calls getMk to pick the first
 * MarketLine matching a play code, then reads that line's wager selections. Position 0 stands for
 * home-type or Over selections and position 1 for away-type or Under ones, and bet building,
 * detail data and the odds map all share this split. Odds are picked by a display type derived
 * from a ConfigRepository handicap setting, which is read on every call. getMk writes the event's
 * EventId into lines that lack one, so queries mutate the event's market lines.
 */
package com.galvivio.zzcommon.source.sport.stream

import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.imsport.response.Event
import com.galvivio.zzcommon.source.imsport.response.MarketLine
import com.galvivio.zzcommon.source.imsport.response.WagerSelection
import com.galvivio.zzcommon.source.imsport.utils.IMMarketType
import com.galvivio.zzcommon.source.imsport.utils.IMMatchUtil
import com.galvivio.zzcommon.source.imsport.utils.IMSelectionType
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.factory.IBetDataFactory
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.detail.deta.IMOhterField
import com.galvivio.zzcommon.source.sport.detail.odd.IMOddHelp

class IMMarketOperator(
    var event: Event,
) : IMarketOperator {


    /**
     * play 对应的显示赔率类型
     */
    private fun getDisplayOddsType(play: String): Int {
        // Setting 1 gives 3 for every play; setting 2 gives 3 for Winner and DU1x2 and 2 for any
        // other play; any other setting gives 3 for those two plays and 1 otherwise, so setting 2
        // with a play that is neither returns 2.
        return when (ConfigRepository.getInstance().getHandicap(5)) {
            1 -> 3
            2 -> if (play == IMMarketType.Winner.value.toString() || play == IMMarketType.DU1x2.value.toString()) {
                3
            } else {
                2
            }

            else -> {
                if (play == IMMarketType.Winner.value.toString() || play == IMMarketType.DU1x2.value.toString()) {
                    3
                } else {
                    1
                }
            }
        }
    }

    /**
     * Returns the first unlocked line with PeriodId 1 that fits the play, paired with its
     * selections, or null when no line fits.
     */
    private fun getMk(play: String): Pair<MarketLine, List<WagerSelection>>? {
        event.MarketLines.forEach {
            //marketLine 没有 eventId 时取 event 的
            it.EventId = if (it.EventId == 0) event.EventId else it.EventId
            // Play "20002" is not parsed: it selects AsianTotal lines with EventGroupTypeId 2.
            if (play == "20002") {
                val condition =
                    it.PeriodId == 1 && it.EventGroupTypeId == 2 && !it.IsLocked && it.BetTypeId == IMMarketType.AsianTotal.value
                if (condition) {
                    return kotlin.Pair(it, it.WagerSelections)
                }
            } else {
                val condition =
                    it.PeriodId == 1 && (it.EventGroupTypeId == 1 || it.EventGroupTypeId == 0 || it.EventGroupTypeId == 14)
                            && !it.IsLocked && it.BetTypeId == play.toInt()
                if (condition) {
                    return kotlin.Pair(it, it.WagerSelections)
                }
            }

        }
        return null
    }

    /**
     * Returns sport id 5 with a bet bean for the first selection that fits the position; any
     * position other than 0 or 1, or no matching line, gives null.
     */
    override fun getBuildCommodity(play: String, position: Int): Pair<Int, BetEventBean>? {
        val mk = getMk(play)
        mk?.second?.forEach {
            val sportId = 5
            val factory: IBetDataFactory = BetFactory.getInstance().getFactory(sportId)
            if (position == 0) {
                if (it.SelectionId == IMSelectionType.Home.value ||
                    it.SelectionId == IMSelectionType.Home1.value ||
                    it.SelectionId == IMSelectionType.Home2.value ||
                    it.SelectionId == IMSelectionType.Home3.value ||
                    it.SelectionId == IMSelectionType.Over.value
                ) {
                    // mk cannot be null here, since the loop only runs over a found line's
                    // selections.
                    return kotlin.Pair(sportId , factory.buildSingeBetData(it, event, mk!!.first))
                }
            } else if (position == 1) {
                if (it.SelectionId == IMSelectionType.Away.value ||
                    it.SelectionId == IMSelectionType.Away1.value ||
                    it.SelectionId == IMSelectionType.Away2.value ||
                    it.SelectionId == IMSelectionType.Away3.value ||
                    it.SelectionId == IMSelectionType.Under.value
                ) {
                    return   kotlin.Pair(sportId , factory.buildSingeBetData(it, event, mk!!.first))
                }
            }
        }
        return null
    }

    override fun getDetailOriginalData(play: String, position: Int): Any? {
        val mk = getMk(play)
        mk?.second?.forEach {
            if ((position == 0 && it.SelectionId == IMSelectionType.Home.value) ||
                (position == 0 && it.SelectionId == IMSelectionType.Home1.value) ||
                (position == 0 && it.SelectionId == IMSelectionType.Home2.value) ||
                (position == 0 && it.SelectionId == IMSelectionType.Home3.value) ||
                (position == 0 && it.SelectionId == IMSelectionType.Over.value) ||
                (position == 1 && it.SelectionId == IMSelectionType.Away.value) ||
                (position == 1 && it.SelectionId == IMSelectionType.Away1.value) ||
                (position == 1 && it.SelectionId == IMSelectionType.Away2.value) ||
                (position == 1 && it.SelectionId == IMSelectionType.Away3.value) ||
                (position == 1 && it.SelectionId == IMSelectionType.Under.value)
            ) {
                val oddsType: Int = getDisplayOddsType(play)
                // Uses the OddsList entry whose OddsType equals the display type; if none matches
                // or its OddsValues is null, it falls back to the selection's Odds, because it
                // inside run is still the selection.
                val odds = it.OddsList?.find { it.OddsType == oddsType }?.let {
                    if (it.OddsValues != null) {
                        IMMatchUtil.getOdds(mk!!.first, it.OddsValues)
                    } else null
                } ?: run { it.Odds }
                // A non-numeric MarketlineId becomes 0L instead of failing.
                return IMOhterField(
                    mk!!.first.WagerSelections,
                    mk.first.BetTypeId,
                    mk.first.EventId,
                    oddsType,
                    it.SelectionId,
                    odds,
                    mk.first.MarketlineId.toLongOrNull()?:0L,
                    mk.first.PeriodId,
                    it.Handicap,
                    it.Specifiers,
                    null
                )
            }

        }
        return null
    }

    /**
     * Fills keys 0 and 1 with WagerSelectionId, display name and odds text; the map is empty when
     * no line matches, and a later selection for the same side overwrites an earlier one.
     */
    override fun getPlayAndOdds(play: String): Map<Int, Triple<String, String, String>> {
        val map = mutableMapOf<Int, Triple<String, String, String>>()
        val mk = getMk(play)
        mk?.second?.forEach {
            val playSimName = IMOddHelp.getPlaySimName(
                it.Specifiers,
                it.SelectionName,
                mk?.first?.BetTypeId ?: 0,
                it.Handicap,
                it.SelectionId
            )
            val oddsType: Int = getDisplayOddsType(play)
            val oddss = it.OddsList?.filter {
                it.OddsType == oddsType
            }
            // Without an entry of the display type the odds text is "0"; otherwise only the first
            // such entry's OddsValues is formatted.
            val oddsValues =
                if (oddss.isNullOrEmpty()) "0" else IMMatchUtil.getOdds(
                    mk!!.first,
                    oddss?.get(0)!!.OddsValues
                )
            val outcomeName = playSimName
            val key = it.WagerSelectionId
            val value = oddsValues
            val selectionId = it.SelectionId


            if ((selectionId == IMSelectionType.Home.value) || (selectionId == IMSelectionType.Home1.value) ||
                (selectionId == IMSelectionType.Home2.value) || (selectionId == IMSelectionType.Home3.value) ||
                (selectionId == IMSelectionType.Over.value)
            ) {
                map[0] = Triple(key, outcomeName.getDisplayPlayName(), value)
            } else if ((selectionId == IMSelectionType.Away.value) || (selectionId == IMSelectionType.Away1.value) ||
                (selectionId == IMSelectionType.Away2.value) || (selectionId == IMSelectionType.Away3.value) || (selectionId == IMSelectionType.Under.value)
            ) {
                map[1] = Triple(key, outcomeName.getDisplayPlayName(), value)
            }

        }

        return map
    }

    /**
     * 只有 DU1x2 玩法显示三项
     */
    override fun isVisibleTreble(play: String?, sportId: Int): Boolean {
        // sportId is ignored; a null play returns false because it is compared with a non-null
        // string.
        return play.equals(IMMarketType.DU1x2.value.toString())
    }


}
