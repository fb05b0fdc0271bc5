/*
 * Holds one pre-settlement order record as a data class of read-only properties, which gives it
 * value equality and copy().
 */
package com.galvivio.zzcommon.source.ob.response

data class PreSettleOrderDetail(
    val createTime: String,
    val orderNo: String,
    val orderStatus: Int,
    val preBetAmount: Double,
    val preOrderNo: String,
    val profit: Double,
    val remainingBetAmount: Double,
    val settleAmount: Double,
    val type: Int
)
