package com.galvivio.zzcommon.source.push.model

/**
直播间列表推送消息

liveRoomIds被推送的直播间id列表
 */
data class LiveStatusChangeEvent (
    val liveRoomIds: List<Int>,
)
