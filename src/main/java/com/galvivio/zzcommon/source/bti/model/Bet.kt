/*
 * Holds the list of decline reasons attached to a bet.
 */
package com.galvivio.zzcommon.source.bti.model

data class Bet(
    val declineReasons: List<DeclineReason>
)
