/*
 * Gson maps the capitalised JSON keys onto camelCase properties describing one wager's bet-trade
 * state.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName

data class DeltaChangeValue(
    @SerializedName("WagerId")
    val wagerId: String,
    @SerializedName("BetTradeStatus")
    val betTradeStatus: Int,
    @SerializedName("BetTradeBuyBackAmount")
    val betTradeBuyBackAmount: Double?,
    @SerializedName("BuyBackPricing")
    val buyBackPricing: Double?,
    @SerializedName("PricingId")
    val pricingId: String?,
    @SerializedName("CanSell")
    val canSell: Boolean
)
