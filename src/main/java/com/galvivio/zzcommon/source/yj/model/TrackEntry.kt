package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

/**
 * 球队 (ts / tms entry); index 0 is home and index 1 away.
 */
data class TrackEntry(
    val id: Int,
    val lurl: String?,// 队徽
    val na: String// 名称
) : Serializable
