/*
 * Serializable record of subscribed match ids and host ids, which one method checks together.
 */
package com.galvivio.zzcommon.source.live.model

import java.io.Serializable

/**
 * 主播订阅信息
 */
data class SubscribeInfoModel(
    val subscribeMatchId: List<Int>,
    var subscribeHostId: List<Int>
) : Serializable {
    fun hasSubscribeMatch(matchId: Int, vararg hostId: Int): Boolean {
        if (subscribeMatchId.isEmpty()) return false
        if (!subscribeMatchId.contains(matchId)) return false

        // A host must match too, so calling with no hostId arguments always gives false.
        if (subscribeHostId.isEmpty()) return false
        return subscribeHostId.any { hostId.contains(it) }
    }
}
