/*
 * Holds one wager item's confirmation status, cancel reason code and event id.
 */
package com.galvivio.zzcommon.source.imsport.model.betbean

data class WagerItem(
    val WagerItemConfirmationStatus: Int,
    val WagerItemCancelReason: Int,
    val EventId: Long
)
