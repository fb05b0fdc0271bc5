package com.galvivio.zzcommon.source.userinfo.model

/**
 * Only approvedAdjustRecords may be null; every other field is required.
 */
data class GoldCoinDetailBean(
    val approvedAdjustRecords: List<ApprovedAdjustRecord>?,
    val currentBalance: Int,
    val result: ResultBean,
    val sum: Sum,
    val userBalanceMap: UserBalanceMap,
    val userBalances: UserBalances
)
