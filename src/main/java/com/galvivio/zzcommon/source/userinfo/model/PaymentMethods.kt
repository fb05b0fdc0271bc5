/*
 * Holds one integer per payment channel, all required and non-null.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class PaymentMethods(
    val alipay: Int,
    val boCoin: Int,
    val coin988: Int,
    val toCoin: Int,
    val wechat: Int,
    val ddbCoin:Int
)
