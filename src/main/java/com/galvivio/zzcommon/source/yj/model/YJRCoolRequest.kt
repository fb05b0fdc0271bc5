/*
 * Data class for an order's cash-out stake, payout, language and parlay flag.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJRCoolRequest(
    val orderId: String,
    val cashOutStake: Double,
    val languageType: String,
    var cashOutPayoutStake: Double,
    var parlay: Boolean
)
