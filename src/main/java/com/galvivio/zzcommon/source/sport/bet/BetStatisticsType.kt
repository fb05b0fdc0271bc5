/*
 * Lists bet statistics categories, each carrying an integer code in type, from 1 to 8.
 */
package com.galvivio.zzcommon.source.sport.bet

enum class BetStatisticsType(val type: Int) {
    LIVE_STREAM_ROOM(1),
    CHAT_ROOM(2),
    PLAZA(3),

    REPRODUCE(4),
    EVENT_PLAN(5),
    LIVE_STREAM_PUSH(6),
    LIVE_STREAM_BET(7),
    CHAT_ROOM_PUSH(8)
    ;
}
