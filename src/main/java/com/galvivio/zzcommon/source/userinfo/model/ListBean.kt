/*
 * Holds one record read from JSON, with each property bound to the key named in its SerializedName
 * annotation. It has no logic of its own. As a data class it gets value-based equals, hashCode,
 * toString and copy over all listed properties, including the nested TransBetDetailsV2 list.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.annotations.SerializedName

/**
 * Parameters such as betDetails, status and uid have no default, so Kotlin emits no no-argument
 * constructor. Gson then builds instances without running the constructor. The 0.0 and 0L defaults
 * are therefore not applied, and a missing key leaves its field zero or null, even for non-null
 * types.
 */
data class ListBean(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("autoCashPayoutStake")
    val autoCashPayoutStake: Double = 0.0,
    @SerializedName("autoCashTotalStake")
    val autoCashTotalStake: Double = 0.0,
    @SerializedName("betDetails")
    val betDetails: String?,
    @SerializedName("betType")
    val betType: String?,
    @SerializedName("cashOutPayoutStake")
    val cashOutPayoutStake: Double = 0.0,
    @SerializedName("cashOutTotalStake")
    val cashOutTotalStake: Double = 0.0,
    @SerializedName("cashout")
    val cashout: String?,
    @SerializedName("coin")
    val coin: String?,
    @SerializedName("createTime")
    val createTime: Long = 0L,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("effectAmount")
    val effectAmount: Double = 0.0,
    @SerializedName("isSettled")
    val isSettled: String?,
    @SerializedName("merOrderId")
    val merOrderId: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("outcome")
    val outcome: Int?,
    @SerializedName("prize")
    val prize: Double = 0.0,
    @SerializedName("reserveVersion")
    val reserveVersion: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("syncTime")
    val syncTime: Long,
    @SerializedName("ticketStatus")
    val ticketStatus: Int,
    @SerializedName("transBetDetailsListV2")
    val transBetDetailsListV2: List<TransBetDetailsV2>?,
    @SerializedName("transBetDetailsV2")
    val transBetDetailsV2: String?,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("validAmount")
    val validAmount: Double,
    @SerializedName("win")
    val win: Double,
    @SerializedName("guessingId")
    val guessingId: String?,
    @SerializedName("odds")
    val odds: Double?,
    @SerializedName("playName")
    val playName: String?,
    @SerializedName("liveName")
    val liveName: String?
)
