/*
 * Pairs an event group type id with nullable home and away scores.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class IMSportRelatedScores(
    val EventGroupTypeId: Int,
    val HomeScore: Int?,
    val AwayScore: Int?
) : Serializable
