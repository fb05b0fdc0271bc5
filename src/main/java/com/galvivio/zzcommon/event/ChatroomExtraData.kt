/*
 * Serializable chat-room payload of match and anchor fields that derives a numeric match source.
 */
package com.galvivio.zzcommon.event

import java.io.Serializable

data class ChatroomExtraData(
    val matchId: String,
    val realSportBusiness: Int,
    val hasAnchor: Boolean,
    val isFunAnchor: Boolean, //主播是否是游戏主播
    val hostId: String? = null,  // 主播id
    val liveRoomId: String? = null // 房间id
) : Serializable {
    fun getMatchSource(): Int {
        // 根据主播类型和体育业务类型返回比赛数据源
        return when {
            // Checked first: isFunAnchor true gives 100 whatever realSportBusiness is; unlisted
            // business values, e.g. 2, give 34 like 3.
            isFunAnchor -> 100
            realSportBusiness == 1 -> 29
            realSportBusiness == 5 -> 31
            realSportBusiness == 3 -> 34
            realSportBusiness == 6 -> 50
            else -> 34
        }
    }
}
