/*
 * Holds one order record parsed from JSON by Gson, with each property mapped to its JSON key
 * through @SerializedName. It carries amounts, status codes, two lists of OBDetail entries and
 * several pre-settlement values, and it implements Serializable so that an instance can be passed
 * as a Java-serialized object.
 */
package com.galvivio.zzcommon.source.ob.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OBRecord(
    @SerializedName("seriesValue") val seriesValue: String,
    @SerializedName("preOrder") val preOrder: Int,
    @SerializedName("seriesType") val seriesType: String,
    @SerializedName("seriesSum") val seriesSum: Int,
    @SerializedName("orderAmountTotal") val orderAmountTotal: Double,
    @SerializedName("maxWinAmount") val maxWinAmount: Double,
    @SerializedName("betTime") val betTime: String,
    @SerializedName("betTimeStr") val betTimeStr: String,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("marketType") val marketType: String,
    @SerializedName("outcome") val outcome: Int,
    @SerializedName("backAmount") val backAmount: Double,
    @SerializedName("addition") val addition: Double,
    @SerializedName("orderStatus") val orderStatus: String,
    @SerializedName("preOrderStatus") val preOrderStatus: Int = 1,
    @SerializedName("profitAmount") val profitAmount: Double,
    @SerializedName("detailList") val detailList: List<OBDetail> = listOf(),
    @SerializedName("orderVOS") val orderVOS: List<OBDetail> = listOf(),
    @SerializedName("preBetAmount") val preBetAmount: Double,
    @SerializedName("enablePreSettle") val enablePreSettle: Boolean = false,
    @SerializedName("preSettleMaxWin") val preSettleMaxWin: Double,
    @SerializedName("preSettle") val preSettle: Int?,
    @Transient
    var preSettleOrderDetails: List<PreSettleOrderDetail>?,
    @SerializedName("minSettleAmount") val minSettleAmount: Double?,
    @SerializedName("csper") val csper: Double?
) : Serializable
