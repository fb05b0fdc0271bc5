/*
 * Serializable holder for one outright event, pairing its competition with its market lines,
 * status and ordering number.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class CompetitionEvent(
    val Competition: CompetitionInfo,
    val EventDate: String,
    val EventId: Int,
    val EventStatusId: Int,
    val MarketLines: List<MarketLineInfo>,
    val OrderNumber: Int,
    val OutrightEventName: String
) : Serializable
