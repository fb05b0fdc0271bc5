/*
 * Wraps one match record and answers market queries for a play id, such as which options to show,
 * what odds text to display and which bet or detail object to build for a chosen slot. getMk finds
 * the market for the play after getPlay has remapped the id for soccer extra time or penalties.
 * getOddPosition then places each option in slot 0 or 1. getBuildCommodity, getDetailOriginalData
 * and getPlayAndOdds all walk that market's lines in order and match options by slot.
 */
package com.galvivio.zzcommon.source.sport.stream

import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.ob.model.OBMatchOddsInfoPB
import com.galvivio.zzcommon.source.ob.utils.DBMarketMainType
import com.galvivio.zzcommon.source.ob.utils.DBMarketType
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.detail.deta.OBOriginalData
import com.galvivio.zzcommon.source.sport.detail.odd.OBOddHelper
import java.util.Locale

/**
 * matches is a var, so replacing it changes the market every later lookup reads.
 */
class DBMarketOperator(var matches: DBMatchesPB) : IMarketOperator {
    /**
     * True only for the GlobalWinner play id in a soccer match; any other play or sport gives
     * false.
     */
    override fun isVisibleTreble(play: String?, sportId: Int): Boolean {
        return play == DBMarketType.GlobalWinner.value.toString() && sportId == OBSportType.SOCCER.value
    }

    /**
     * Returns the first market whose hpid equals the remapped play, is marked "Yes" and has at
     * least one line, paired with its lines where hs == 0; returns null if no market qualifies.
     */
    private fun getMk(play: String): Pair<OBMatchOddsInfoPB, List<OBMatchOddsInfoPB.PMHl>>? {
        for (it in matches.hps) {
            if (getPlay(play) == it.hpid) {
                if (it.hshow != "Yes") {
                    continue
                }

                if (it.hl.isNullOrEmpty()) {
                    continue
                }
                // The filter can leave an empty list, in which case callers find no option and
                // return null or an empty map.
                val handicapLines =
                    it.hl.filter { line -> line.hs == 0 }
                return Pair(it, handicapLines)
            }
        }
        return null
    }

    /**
     * The ots check runs before the ot check, so a T1/T2 tag wins over Over/Under text; any other
     * option gets null and never matches a slot.
     */
    private fun getOddPosition(odd: OBMatchOddsInfoPB.PMOl): Int? {
        return when {
            odd.ots == "T1" -> {
                0
            }

            odd.ots == "T2" -> {
                1
            }

            odd.ot.equals("Over", ignoreCase = true) -> {
                0
            }

            odd.ot.equals("Under", ignoreCase = true) -> {
                1
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns the first option, in line order, whose slot equals position, paired with the
     * business id 6 that also selects the factory; for example, position 1 on an over/under market
     * gives the first Under option.
     */
    override fun getBuildCommodity(play: String, position: Int): Pair<Int, BetEventBean>? {
        val mk = getMk(play)
        val factory = BetFactory.getInstance().getFactory(6)
        mk?.second?.forEach { innerIt ->
            innerIt.ol?.let { options ->
                options.firstOrNull {
                    getOddPosition(it) == position
                }?.let {
                    // This return exits getBuildCommodity from inside the forEach and let lambdas.
                    return Pair(6, factory.buildSingeBetData(matches, mk.first, innerIt, it))
                }
            }
        }
        return null
    }

    /**
     * Uses the same search as getBuildCommodity but returns the raw market, line and option, or
     * null if nothing matches.
     */
    override fun getDetailOriginalData(play: String, position: Int): Any? {
        val mk = getMk(play) ?: return null
        mk.second.forEach { innerIt ->
            innerIt.ol?.let { options ->
                options.firstOrNull { getOddPosition(it) == position }
                    ?.let {
                        return OBOriginalData(mk.first, innerIt, it)
                    }
            }
        }
        return null
    }

    /**
     * Maps slot to (id, label, odds text) for options with os == 1; a later line overwrites an
     * earlier one in the same slot, so the last match wins.
     */
    override fun getPlayAndOdds(play: String): Map<Int, Triple<String, String, String>> {
        //id, play, odds
        val temp = mutableMapOf<Int, Triple<String, String, String>>()
        val mk: Pair<OBMatchOddsInfoPB, List<OBMatchOddsInfoPB.PMHl>> = getMk(play) ?: return temp
        for (handicapLine in mk.second) {
            val options: List<OBMatchOddsInfoPB.PMOl> = handicapLine.ol ?: continue
            for (odd in options.filter { it.os == 1 }) {
                // The id joins line and option ids, e.g. hid 12 and oid 7 give "12_7".
                val hid = "${handicapLine.hid}_${odd.oid}"
                var displayPlay = when (DBMarketMainType.findMainType(play)) {
                    DBMarketMainType.Winner -> {
                        when (odd.ots) {
                            "T1" -> {
                                ResourceUtils.getString(R.string.all_event_home)
                            }

                            "T2" -> {
                                ResourceUtils.getString(R.string.all_event_away)
                            }

                            else -> {
                                ResourceUtils.getString(R.string.all_event_draw)
                            }
                        }
                    }

                    else -> {
                        odd.onb ?: ""
                    }
                }
                // Odds are converted for the configured handicap setting and formatted with
                // Locale.US, so the decimal separator is always a dot, e.g. 2.5 becomes "2.50".
                val ods = OBOddHelper.getDisplayOdds(
                    ConfigRepository.getInstance().getHandicap(6), odd.ov
                )
                val value = String.format(Locale.US, "%.2f", ods)
                // Options without a slot are dropped only here, after their label and odds have
                // been worked out.
                val position = getOddPosition(odd) ?: continue
                temp[position] =
                    Triple(hid, displayPlay.getDisplayPlayName(), getOds(value))
            }
        }
        return temp
    }

    /**
     * Numeric text below 0.01 becomes "0", e.g. "0.00" gives "0"; text that is not a number passes
     * through unchanged.
     */
    private fun getOds(ods: String): String {
        if (MathHelper.isDouble(ods) && ods.toDouble() < 0.01) {
            return "0"
        }
        return ods
    }

    /**
     * Changes only soccer plays: extra time is checked before penalty time. Handicap has no
     * penalty-time mapping, so it stays as it is; other sports and plays pass through.
     */
    private fun getPlay(play: String): String {
        var result = play
        if (matches.csid == OBSportType.SOCCER.value.toString()) {
            if (matches.isOverTime) {
                if (result == DBMarketType.Handicap.value.toString()) {
                    result = DBMarketType.OverTimeHandicap.value.toString()
                } else if (result == DBMarketType.OverUnder.value.toString()) {
                    result = DBMarketType.OverTimeOverUnder.value.toString()
                } else if (result == DBMarketType.GlobalWinner.value.toString()) {
                    result = DBMarketType.OverTimeWinner.value.toString()
                }
            } else if (matches.isPenaltyTime) {
                if (result == DBMarketType.OverUnder.value.toString()) {
                    result = DBMarketType.PenaltyTimeOverUnder.value.toString()
                } else if (result == DBMarketType.GlobalWinner.value.toString()) {
                    result = DBMarketType.PenaltyTimeWinner.value.toString()
                }
            }
        }
        return result
    }
}
