/*
 * Contract for reading one event's market by play type: odds for each side, the bet bean for a
 * side, and raw detail data, which defaults to null.
 */
package com.galvivio.zzcommon.source.sport.stream

import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean

interface IMarketOperator {

    fun getBuildCommodity(play: String, position: Int): Pair<Int, BetEventBean>?

    fun getDetailOriginalData(play: String, position: Int): Any? {
        return null
    }

    fun getPlayAndOdds(play: String): Map<Int, Triple<String, String, String>>

    fun isVisibleTreble(play: String?, sportId: Int): Boolean

}
