/*
 * Holds one period's outcome for an event: scores, red cards, an optional outright winner and a
 * cancellation flag; either score may be null.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class IMSportEventResult(
    val PeriodId: Int,
    val PeriodName: String,
    val HomeScore: Int?,
    val AwayScore: Int?,
    val HomeRedCard: Int,
    val AwayRedCard: Int,
    val OutrightWinnerTeamID: Long?,
    val OutrightWinnerTeamName: String?,
    val IsCancelled: Boolean,
    val CancelReason: Int
) : Serializable
