package com.galvivio.zzcommon.source.funds.model

/**
 * 划转结果
 */
data class TransferResult(
    val out: Int,
    val to: Int,
    val amount: Double,
    val success: Boolean,
    val message: String = ""
)
