/*
 * Bet parameters holding a list of IDs, where each ID names one match, market, odds and play, and
 * the odds type, place number and match type may be null.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import com.galvivio.zzcommon.source.sport.bet.IBetParams

data class PMPreBetRequest(val idList: List<ID>) : IBetParams {
    data class ID(
        val matchInfoId: String,
        val marketId: String,
        val oddsId: String,
        val oddsType: String?,
        val playId: String,
        val placeNum: Int?,
        val matchType: Int?
    )
}
