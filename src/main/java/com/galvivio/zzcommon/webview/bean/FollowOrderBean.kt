/*
 * Serializable holder for a match to follow, with optional odds, nullable identifiers, a required
 * type, and a status that defaults to "0".
 */
package com.galvivio.zzcommon.webview.bean

import java.io.Serializable

data class FollowOrderBean (
    var matchId: String,
    var source: String,
    var status: String = "0",
    var name: String?,
    var isBet: Boolean?,
    var oddList: List<SportBetBean>?,
    var sportsMessageId: Number?,
    var professorId:Number?,
    var type:Number,
    var hostId: Int?,
    var chatRoomId: String?
) : Serializable
