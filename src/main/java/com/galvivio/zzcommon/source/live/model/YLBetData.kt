/*
 * Serializable pairing of a live room id with its list of YLSelfBetBean entries.
 */
package com.galvivio.zzcommon.source.live.model

import com.galvivio.zzcommon.source.eventData.model.YLSelfBetBean
import java.io.Serializable

data class YLBetData(
    val liveRoomId: Int,
    val data: List<YLSelfBetBean>,
) : Serializable
