/*
 * Holds an order's status reply as an immutable value in which status is the only integer field,
 * every other scalar is a string, and odds changes come as a nested list.
 */
package com.galvivio.zzcommon.source.sport.bet.response

data class PMOrderStatusResponse(
    val orderNo: String,
    val status: Int,
    val betTime: String,
    val handleTime: String,
    val noSettleOrderSum: String,
    val newMaxWinAmount: String,
    val infoMsg: String,
    val infoStatus: String,
    val isOddsChange: String,
    val reTryCount: String,
    val betNo: String,
    val currentEvent: String,
    val infoCode: String,
    val newProcessOrder: String,
    val tryNewProcessBet: String,
    val refuseCode: String,
    val oddsChangeList: List<OddsChange>
) {
    /**
     * Each entry links a bet number and play option to the odds it used, all stored as strings.
     */
    data class OddsChange(
        val betNo: String,
        val playOptionsId: String,
        val usedOdds: String
    )
}
