/*
 * Result of placing bets, carrying the placed selections and bets.
 */
package com.galvivio.zzcommon.source.sport.bet.response

import com.galvivio.zzcommon.source.bti.model.BBet
import com.galvivio.zzcommon.source.bti.model.BBetSelection
import java.io.Serializable

data class BPlaceBetsResponse(
    val id: String?,
    val creationDate: String?,
    val status: String?,
    val selections: List<BBetSelection>?,
    val bets: List<BBet>?,
    val waitingBetId: String?
) : IPreBetResponse(), Serializable {
    /**
     * Always reports the fixed marker BTI_BET_TYPE (-1000) rather than the base default of -1.
     */
    override fun getPlaceBetResultCode(): Int {
        return BTI_BET_TYPE
    }
}
