/*
 * Carries the filter and paging parameters for a list query and is serializable, so it can be
 * passed as a whole object.
 */
package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

/**
 * Only languageType is required; every other field defaults to null, except isPC, which defaults
 * to false.
 */
data class GetListRequest(
    val sportId: Int? = null,
    val leagueIds: List<String>? = null,
    val leagueId: String? = null,// 联赛id
    val type: Int? = null,
    val beginTime: Long? = null,
    val endTime: Long? = null,
    val matchIds: List<String>? = null,
    val current: Int? = null,
    val orderBy: Int? = null,
    val languageType: String,// 语言
    val isPC: Boolean? = false,// 是否是PC版本
    val isOutright: Boolean? = null
): Serializable
