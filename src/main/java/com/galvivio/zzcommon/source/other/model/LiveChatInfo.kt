/*
 * Pairs a live chat id with a group id, and each defaults to an empty string.
 */
package com.galvivio.zzcommon.source.other.model

data class LiveChatInfo(
    val liveChatId: String = "",
    val groupId: String = ""
)
