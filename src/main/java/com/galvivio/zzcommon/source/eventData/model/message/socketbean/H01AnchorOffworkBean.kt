package com.galvivio.zzcommon.source.eventData.model.message.socketbean

import java.io.Serializable

/**
 * 主播离开直播间
 */
data class H01AnchorOffworkBean(
    val countdown: Int?,
    val chId: String
) : Serializable
