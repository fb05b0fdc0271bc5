/*
 * Wraps a single PaymentMethods value and holds no other data.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class Vn(
    val paymentMethods: PaymentMethods,
)
