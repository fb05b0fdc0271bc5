/*
 * Wraps one required PaymentMethods value; instances compare equal when those values do.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class Inter(
    val paymentMethods: PaymentMethods,
)
