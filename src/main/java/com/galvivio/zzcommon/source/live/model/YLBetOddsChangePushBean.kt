/*
 * Serializable push payload with a chId and a list of per-room YLBetData.
 */
package com.galvivio.zzcommon.source.live.model

import java.io.Serializable

data class YLBetOddsChangePushBean(
    val chId: Int,
    val data: List<YLBetData>,
) : Serializable
