/*
 * Outright event payload that declares its own status fields instead of inheriting IMBaseResponse.
 */
package com.galvivio.zzcommon.source.imsport.response

data class IMOutRightEvent(
    val Delta: Double,
    val Events: List<CompetitionEvent>,
    val ServerTime: String,
    val StatusCode: Int,
    val StatusDesc: String
)
