/*
 * Holds one wager's confirmation status alongside the statuses of its individual items.
 */
package com.galvivio.zzcommon.source.imsport.model.betbean

data class PendingWagerStatus(
    val WagerID: String,
    val BetConfirmationStatus: Int,
    val WagerItemStatus: List<WagerItem>
)
