/*
 * Carries one event as an immutable value: ids, team names, date, and nested per-period results
 * and related scores. It is Serializable, and both nested element types also implement
 * Serializable, so the whole object graph can go through Java serialization.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class IMSportEvent(
    val EventId: Long,
    val BREventId: Long?,
    val HasVisualization: Boolean,
    val SourceId: String?,
    val season: String?,
    val MatchDay: String,
    val EventTypeId: Int,
    val EventOutrightName: String?,
    val EventSeq: Int,
    val EventGroupID: Long,
    val EventGroupTypeId: Int,
    val HomeTeamId: Int,
    val HomeTeam: String,
    val AwayTeamId: Int,
    val AwayTeam: String,
    val EventDate: String,
    val ResultList: List<IMSportEventResult>,
    val RelatedScores: List<IMSportRelatedScores>?,
    val OverallScore: Int?
) : Serializable
