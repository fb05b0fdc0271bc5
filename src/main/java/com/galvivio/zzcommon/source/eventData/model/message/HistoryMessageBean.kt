/*
 * Bundles a list of history messages with optional user info for serialization.
 */
package com.galvivio.zzcommon.source.eventData.model.message

import java.io.Serializable

data class HistoryMessageBean(
    var msg: MutableList<MsgBean> = mutableListOf(),
    val userInfo: UserInfo? = null
) : Serializable
