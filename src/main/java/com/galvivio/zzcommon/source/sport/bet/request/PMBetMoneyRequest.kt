/*
 * Immutable IBetParams wrapping a list of BetMoney entries, each describing one selection by its
 * sport, match, market, play type and odds.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import com.galvivio.zzcommon.source.sport.bet.IBetParams

data class PMBetMoneyRequest(
        val orderMaxBetMoney: List<BetMoney>
) : IBetParams {
    /**
     * Callers must give every field except deviceType, which defaults to 3; specialValue is the
     * only field that may be null.
     */
    data class BetMoney(
            val deviceType: Int = 3,
            val bcl: Int,
            val matchTypeId: Long,   // 玩法id
            val matchElementTypeId: Long,
            val matchType: Int,
            val marketId: Long,   // 盘口id
            val matchId: Long, // 赛事id
            val odds: Long,  // 要投注的赔率
            val sportId: Int,
            val pb: Int,
            val specialValue: String?
    )
}
