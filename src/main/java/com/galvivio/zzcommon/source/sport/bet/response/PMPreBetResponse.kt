/*
 * Holds one market of a match between home and away, with match and market status codes and a
 * nested list of odds entries; pendingOrderStatus is its only nullable field.
 */
package com.galvivio.zzcommon.source.sport.bet.response

data class PMPreBetResponse(
    val id: String,
    val home: String,
    val away: String,
    val status: Int,
    val marketValue: String,
    val matchHandicapStatus: Int,
    val matchStatus: Int,
    val matchInfoId: String,
    val matchOver: Int,
    val matchPeriodId: Int,
    val placeNum: Int,
    val playId: Int,
    val score: String,
    val marketOddsList: List<MarketOdds>,
    val pendingOrderStatus: Int?
) {
    /**
     * One entry of marketOddsList; oddsValue is a whole-number Long, not a fractional type.
     */
    data class MarketOdds(
        val oddsStatus: Int,
        val id: String,
        val oddsValue: Long,
        val playOptions: String,
        val oddsType: String
    )
}
