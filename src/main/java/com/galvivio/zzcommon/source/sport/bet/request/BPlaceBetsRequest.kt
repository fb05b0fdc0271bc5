/*
 * Serializable request that bundles an odds style, bet selections and bets for placing bets.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import com.galvivio.zzcommon.source.bti.model.BBet
import com.galvivio.zzcommon.source.bti.model.BBetSelection
import java.io.Serializable

data class BPlaceBetsRequest(
    var oddsStyle: String,
    var selections: List<BBetSelection>,
    var bets: List<BBet>
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so this fixed locale is left out of
     * equals, hashCode, toString and copy.
     */
    val locale: String = "zh"
}
