package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

/**
 * 赛果详情 (YJApi.requestResultDetail); ts holds home then away.
 */
data class YJMatchResultBean(
    val id: Int,
    val sid: Int,// 球类 id
    val lg: Lg,// 联赛
    val ts: List<TrackEntry>,
    val bt: Long,// 开赛时间 (毫秒)
    val sg: List<Sg>// 比分统计
) : Serializable
