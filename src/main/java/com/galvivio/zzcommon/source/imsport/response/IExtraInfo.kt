/*
 * Holds extra details: a corner flag, server, BestOfN count, HPoints and APoints.
 */
package com.galvivio.zzcommon.source.imsport.response

data class IExtraInfo(
    val HasCorner: Boolean,
    val Server: String,
    val BestOfN: Int,
    val HPoints: String,
    val APoints: String,
)
