/*
 * Serializable purchase data with amount, price, an error message and optional payment types; only
 * money can be reassigned.
 */
package com.galvivio.zzcommon.source.funds.model

import java.io.Serializable

data class BuyPaymentData(
    val amount: String,
    var money: String?,
    val errorMessage: String,
    val types: List<PaymentType>?,
    val price: String
) : Serializable
