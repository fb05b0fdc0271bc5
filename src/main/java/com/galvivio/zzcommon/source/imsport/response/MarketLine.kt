/*
 * Holds one market line and its wager selections. BetTypeName, EventGroupTypeId and EventId can be
 * reassigned after construction, and EventId defaults to 0.
 */
package com.galvivio.zzcommon.source.imsport.response

/**
 * Unlike MarketLineInfo, this class has a String MarketlineId and is not Serializable.
 */
data class MarketLine(
    val BetTypeId: Int,
    var BetTypeName: String,
    val IsLocked: Boolean,
    val MarketLineLevel: Int,
    val MarketlineId: String,
    val MarketlineStatusId: Int,
    val PeriodId: Int,
    val PeriodName: String,
    val WagerSelections: List<WagerSelection>,
    var EventGroupTypeId: Int,
    var EventId: Int = 0
) {
    // Kept out of equals, hashCode, toString and copy
    var imEventName: IMEventName? = null
}
