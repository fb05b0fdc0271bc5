/*
 * Carries a list of bets with a count and next date, and totals their stakes and winnings.
 */
package com.galvivio.zzcommon.source.bti.model

data class BBetsResponse(
    var bets: List<BBetsData>? = mutableListOf(),
    var nextToDate: String? = "",
    var betsCount: Int = 0
) {

    fun getTotalAmount(): Double {
        return bets?.sumOf { it.totalStake } ?: 0.0
    }

    fun getWinAmount(): Double {
        // Each bet adds returns minus stake, so 15 returned on 10 adds 5.
        return bets?.sumOf { it.returns - it.totalStake } ?: 0.0
    }
}
