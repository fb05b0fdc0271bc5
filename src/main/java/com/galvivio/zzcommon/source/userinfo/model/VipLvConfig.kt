package com.galvivio.zzcommon.source.userinfo.model

/**
 * Requirements for one VIP level; every threshold is a whole Long amount.
 */
data class VipLvConfig(
    val betAmountLimit: Long, // 在保级周期升其他级别要求的最低有效投注金额
    val betAmountUpgrade: Long, // 升级所需的最低投注额
    val level: Int, // VIP 等级
    val minMonthBetflow: Long, // 每月所需的最低投注量
    val minMonthDeposit: Long, // 每月所需的最低存款金额
    val minWeekBetflow: Long, // 每周所需的最低投注量
    val minWeekDeposit: Long // 每周所需的最低存款金额
)
