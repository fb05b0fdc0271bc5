/*
 * Holds one record read from JSON by Gson. Each property is tied to its JSON key through
 * SerializedName, so a Kotlin property can be renamed without changing how it parses. Money
 * figures are Doubles, flags and codes are Ints, and text is kept as Strings, and the class has no
 * logic of its own.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.annotations.SerializedName

/**
 * Only outcome and reserveVersion are declared nullable. Because transBetDetailsListV2 is typed
 * List<Any>, Gson fills it with generic values, such as LinkedTreeMap for JSON objects and Double
 * for JSON numbers.
 */
data class SumBean(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("autoCashPayoutStake")
    val autoCashPayoutStake: Int,
    @SerializedName("autoCashTotalStake")
    val autoCashTotalStake: Int,
    @SerializedName("betDetails")
    val betDetails: String,
    @SerializedName("betType")
    val betType: String,
    @SerializedName("cashOutPayoutStake")
    val cashOutPayoutStake: Int,
    @SerializedName("cashOutTotalStake")
    val cashOutTotalStake: Int,
    @SerializedName("cashout")
    val cashout: String,
    @SerializedName("coin")
    val coin: String,
    @SerializedName("createTime")
    val createTime: Int,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("effectAmount")
    val effectAmount: Double,
    @SerializedName("isSettled")
    val isSettled: Int,
    @SerializedName("merOrderId")
    val merOrderId: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("outcome")
    val outcome: Int?,
    @SerializedName("prize")
    val prize: Double,
    @SerializedName("reserveVersion")
    val reserveVersion: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("syncTime")
    val syncTime: Int,
    @SerializedName("ticketStatus")
    val ticketStatus: Int,
    @SerializedName("transBetDetailsListV2")
    val transBetDetailsListV2: List<Any>,
    @SerializedName("transBetDetailsV2")
    val transBetDetailsV2: String,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("validAmount")
    val validAmount: Double,
    @SerializedName("win")
    val win: Double
)
