package com.galvivio.zzcommon.source.yj.model

/**
 * 提前结算金额
 */
data class CashOutPrice(
    val mxc: Int,
    val pr: List<Pr>
)
