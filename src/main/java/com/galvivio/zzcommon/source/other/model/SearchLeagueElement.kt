package com.galvivio.zzcommon.source.other.model

/**
 * 搜索联赛的结果项
 */
data class SearchLeagueElement(
    val mt: Long,
    val na: String,
    val id: Long,
    val or: Long,
    val lurl: String,
    val sid: Long,
    val rid: Long,
    val rnm: String,
    val hot: Boolean
)
