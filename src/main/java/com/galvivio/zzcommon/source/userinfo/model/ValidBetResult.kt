package com.galvivio.zzcommon.source.userinfo.model

/**
 * 流水
 */
data class ValidBetResult(
    val vipLevel: Int = 0,
    val amount: Int = 0,
    val calculationRatio: Int = 0,
    val remainValidAmount: Double = 0.0,
    val totalValidAmount: Double = 0.0,
    val useValidAmount: Double = 0.0,
    val createTime: Long = 0,
    val platformType: Int = 0,
    val id: Int = 0,
    val afterAmount: Int = 0,
    val userId: Int = 0,
    val username: String = ""
)
