/*
 * Match result response with competitions and their events, plus the inherited status fields.
 */
package com.galvivio.zzcommon.source.imsport.response

data class IMMatchResultResponse(
    val Competitions: List<IMSportCompetitions>
):IMBaseResponse()
