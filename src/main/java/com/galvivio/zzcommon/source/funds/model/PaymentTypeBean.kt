/*
 * Payment channel entry; crypto, the currency config and uChannel can be changed after creation,
 * with config defaulting to null.
 */
package com.galvivio.zzcommon.source.funds.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PaymentTypeBean(
    val coin: String,
    val id: Int,
    val logo: String,
    val name: String,
    val sortId: Int,
    var crypto: Boolean,
    var rechargeCurrencyConfig: RechargeCurrencyConfig? = null,
    var uChannel: Boolean = false
)
