/*
 * Serializable request holder; languageType must be given, while id and leagueId default to null
 * when omitted.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

data class TopicMatchListRequest(
    val languageType: String,
    val id: Int? = null,
    val leagueId: Int? = null
): Serializable
