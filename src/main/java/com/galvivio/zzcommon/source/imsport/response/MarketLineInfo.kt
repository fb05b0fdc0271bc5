/*
 * Serializable market line holding WagerSelectionInfo entries, with an Int MarketlineId. All of
 * its fields are val, so none can be reassigned after construction.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class MarketLineInfo(
    val BetTypeId: Int,
    val BetTypeName: String,
    val IsLocked: Boolean,
    val MarketLineLevel: Int,
    val MarketlineId: Int,
    val MarketlineStatusId: Int,
    val PeriodId: Int,
    val PeriodName: String,
    val WagerSelections: List<WagerSelectionInfo>
) : Serializable
