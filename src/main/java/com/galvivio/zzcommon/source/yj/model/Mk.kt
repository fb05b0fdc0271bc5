package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

/**
 * 盘口玩法
 */
data class Mk(
    val id: Int,
    val li: String?,//盘口线
    val mbl: Int,
    val mid: Int,
    val au: Int,
    val op: List<Op>?,//投注项
    val ss: Int//排序
): Serializable
