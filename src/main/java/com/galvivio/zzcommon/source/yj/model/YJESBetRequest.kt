/*
 * Describes a cash-out request for one order, with amounts sent as strings.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJESBetRequest(
    val unitCashOutPayoutStake: String,
    val cashOutTime: Long,
    val orderId: String,
    val cashOutStake: String,
    val languageType: String,
    var acceptOddsChange: Boolean = false,
    var parlay: Boolean = false
)
