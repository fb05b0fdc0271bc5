/*
 * Turns one sports event and its markets into up to three display entries for a chosen play type.
 * Each entry holds a selection id, a label and an odds string. getPlayAndOdds first picks a market
 * through matchMarket, then getDisplayOdds builds the entries from that market's selections,
 * sorted by group. A missing or suspended market gives an empty map. Odds follow the user's
 * handicap setting in ConfigRepository.
 */
package com.galvivio.zzcommon.source.sport.stream

import com.lp.st.base.utils.extention.ifNull
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.bti.model.BEvent
import com.galvivio.zzcommon.source.bti.model.BMarket
import com.galvivio.zzcommon.source.bti.model.BSelection
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import java.util.Formatter
import java.util.Locale

class BTMarketOperator(val pair: Pair<BEvent, List<BMarket>>) : IMarketOperator {
    override fun getPlayAndOdds(play: String): Map<Int, Triple<String, String, String>> =
        getDisplayOdds(play, matchMarket(play, pair.first, pair.second))

    override fun getDetailOriginalData(play: String, position: Int): Any? =
        super.getDetailOriginalData(play, position)

    override fun getBuildCommodity(play: String, position: Int): Pair<Int, BetEventBean>? = null

    /**
     * True only for the play "独赢" when the sport id is 1 or 73.
     */
    override fun isVisibleTreble(play: String?, sportId: Int): Boolean =
        play != null && play == "独赢" && (sportId == 1 || sportId == 73)


    private fun matchMarket(display: String, event: BEvent, markets: List<BMarket>): Pair<BEvent, BMarket?> {
        // Returned with a null market when no market matches, so getDisplayOdds yields an empty
        // map.
        val tempPair = event to null as BMarket?
        val pId = when (display) {
            "独赢" -> "1_"
            "让分","让球","让盘" -> "2_"
            "大小" -> "3_"
            else -> "%%%%"
        }

        // The first matching market in list order wins. The test is contains, so a type id holding
        // "11_" also matches the "1_" prefix.
        markets.forEach { if (it .marketType.id.contains(pId)) return event to it }
        return tempPair
    }

    private fun getSelections(data: Pair<BEvent, BMarket?>, position: Int) =
        data.second?.selections?.sortedBy { it.group }?.find {
        // Maps the id suffix after the last underscore, "1", "2" or "3", to position 0, 1 or 2.
        // Any other suffix maps to -1 and never matches.
        val odd = when (it.id.substringAfterLast("_")) {
            "1" -> 0
            "2" -> 1
            "3" -> 2
            else -> -1
        }
        odd == position
    }

    private fun getDisplayPlayName(select: BSelection, display: String): String {
        var name = ""
        when (display) {
            "让球", "让分", "让盘" -> {
              // Points are formatted to two decimals in the English locale. For example, 1.5
              // becomes "+1.50", -0.25 stays "-0.25", and 0 or -0.001 becomes "0".
              val line = Formatter()
                .format(Locale.ENGLISH, "%.2f", select.points)
                .toString().let {
                    when {
                        it.toDouble() == 0.0 -> "0"
                        it.contains("-") -> it
                        else -> "+$it"
                    }
                }
                name = line
            }

            "大小" -> {
                select.name?.let {
                    // Over/under labels are returned as they are, without further formatting
                    if (it.contains("大于")) return "大" + select.points
                    if (it.contains("小于")) return "小" + select.points
                    name = it
                }
            }

            "独赢" -> {
                // When outcomeType is null, name stays empty and goes through the extension below.
                select.outcomeType?.let {
                    return when (it) {
                        "Home" -> "主"
                        "Away" -> "客"
                        else -> "和"
                    }
                }
            }
        }

        return name.getDisplayPlayName()
    }

    private fun getDisplayOdds(
        play: String,
        pair: Pair<BEvent, BMarket?>
    ): Map<Int, Triple<String, String, String>> {
        val map: MutableMap<Int, Triple<String, String, String>> = mutableMapOf()
        val markets: BMarket = pair.second ?: return map
        if (markets.isSuspended) return map
        markets.selections?.let {
            // A handicap setting of 2 selects the hk odds. Any other value selects decimal odds,
            // and missing odds become "".
            val currentHandicap = ConfigRepository.getInstance().userConfig.handicap
            it.sortedBy { select -> select.group }.forEach { tlp ->
                var odds = when (currentHandicap) {
                    2 -> tlp.displayOdds?.hk ?: ""
                    else -> tlp.displayOdds?.decimal ?: ""
                }

                // Odds are cut to four characters, so "1.955" becomes "1.95".
                if (odds.length > 4) odds = odds.substring(0, 4)

                // Keys 0, 1 and 2 come from suffixes "1", "2" and "3". Selections with other
                // suffixes are left out of the map.
                when (tlp.id.substringAfterLast("_")) {
                    "1" -> map[0].ifNull {
                        map[0] = Triple(tlp.id, getDisplayPlayName(tlp, play), odds)
                    }
                    "2" -> map[1].ifNull {
                        map[1] = Triple(tlp.id, getDisplayPlayName(tlp, play), odds)
                    }
                    "3" -> map[2].ifNull {
                        map[2] = Triple(tlp.id, getDisplayPlayName(tlp, play), odds)
                    }

                }
            }
        }

        return map
    }
}
