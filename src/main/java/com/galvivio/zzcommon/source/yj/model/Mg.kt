package com.galvivio.zzcommon.source.yj.model

import java.io.Serializable

/**
 * 盘口组
 */
data class Mg(
    val hl: Int,
    val mks: List<Mk>?,//盘口
    val tps: List<String>?,
    val mty: Int,//盘口类型
    val pe: Int,//阶段
    val nm: String//名称
): Serializable
