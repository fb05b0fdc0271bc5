/*
 * Holds a channel id, message id strings, remark and version; platform defaults to 2 when not
 * passed.
 */
package com.galvivio.zzcommon.source.eventData.model.message.socketbean

data class B06SendDeleteMsgsBean (
    val chId: String,
    val msgs: MutableList<String>,
    val platform: Int = 2,
    val remark: String,
    val version: String
)
