package com.galvivio.zzcommon.source.userinfo.model

/**
 *  获取用户余额
 */
data class GoldBalanceBean(
    val coinBalance: Long,
    val lastUpdate: Long,
    val lastUpdateRemark: String,
    val serverTime: Long,
    val userId: Int,
    val userName: String
)
