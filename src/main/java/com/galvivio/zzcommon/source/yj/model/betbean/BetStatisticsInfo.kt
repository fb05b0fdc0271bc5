/*
 * Mutable holder pairing a type code with optional chat room, host, professor, message and
 * follow-order identifiers.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

data class BetStatisticsInfo constructor(
        var type:Int,
        var chatRoomId: String? = null,
        var hostId: String? = null,
        var professorId: String? = null,
        var sportsMessageId: String? = null,
        var followOrderId: String? = null
)
