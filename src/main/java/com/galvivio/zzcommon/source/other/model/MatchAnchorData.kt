/*
 * Immutable record of one match's live-room details: teams and scores, host, league, status codes,
 * start date and source URL; only half may be null.
 */
package com.galvivio.zzcommon.source.other.model

data class MatchAnchorData(
    val awayName: String,
    val awayScore: Int,
    val half: String?,
    val homeName: String,
    val homeScore: Int,
    val hostId: Int,
    val hostName: String,
    val hostPhotoId: String,
    val league: String,
    val liveRoomId: Int,
    val liveStatus: Int,
    val matchId: String,
    val matchStatus: Int,
    val matchType: String,
    val startDate: String,
    val voidSourceUrl: String
)
