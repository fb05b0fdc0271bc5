/*
 * Describes one cash-out record with its stake amounts and order status; cancellation fields are
 * nullable and may be absent.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJCashOutStatus(
    val id: String,
    val createTime: Long,
    val cashOutStake: Double,
    val cashOutPayoutStake: Double,
    val cashOutProfitStake: Double,
    val orderStatus: Int,
    val cancelTime: Long?,
    val remark: String?,
    val cancelReasonCode: Int?,
    val cancelCashOutAmountTo: Double?
)
