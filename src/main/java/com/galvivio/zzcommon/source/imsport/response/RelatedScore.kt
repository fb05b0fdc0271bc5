/*
 * Holds away and home scores; only EventGroupTypeId is mutable after construction.
 */
package com.galvivio.zzcommon.source.imsport.response

data class RelatedScore(
        var EventGroupTypeId:Int,
        val AwayScore: Int,
        val HomeScore: Int
)
