/*
 * Carries a chat ban's text, two flags and its TtlConfig options.
 */
package com.galvivio.zzcommon.source.eventData.model

data class ChatBanInfo(
    val banText: String,
    val isBan: Boolean,
    val isPermission: Boolean,
    val ttlConfig: List<TtlConfig>
)
