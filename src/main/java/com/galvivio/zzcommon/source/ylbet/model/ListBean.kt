/*
 * Describes one bet record as read from the list in GuessingBetRecordBean. Each SerializedName
 * repeats its property name, which keeps the JSON keys fixed if a property is renamed. Being
 * Serializable, a record can be placed in a Bundle.
 */
package com.galvivio.zzcommon.source.ylbet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListBean(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("prize")
    val prize: Double,
    @SerializedName("status")
    val status: Int,
    @SerializedName("win")
    val win: Double,
    @SerializedName("coin")
    val coin: String?,
    @SerializedName("guessingId")
    val guessingId: String?,
    @SerializedName("odds")
    val odds: Double?,
    @SerializedName("playName")
    val playName: String?,
    @SerializedName("liveName")
    val liveName: String?,
    @SerializedName("detail")
    val detail: String?
) : Serializable
