/*
 * Carries a non-null token alongside chat rule and ban info, either of which may be null.
 */
package com.galvivio.zzcommon.source.eventData.model

data class MessageTokenAvailableBean(
    val chatRule: ChatGetRuleData?,
    val token: String,
    val chatBanInfo: ChatBanInfo?,
)
