/*
 * Carries one page of bet records with paging totals and profit, read from the JSON keys named in
 * Gson SerializedName annotations; records is the only var field.
 */
package com.galvivio.zzcommon.source.ob.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so a no-argument constructor also exists; the last four fields
 * have no annotation and map by their property names.
 */
data class OBBetRecordResponse (
    @SerializedName("total")
    val total: String = "",
    @SerializedName("size")
    val size: String = "",
    @SerializedName("current")
    val current: Int = 0,
    @SerializedName("betTotalAmount")
    val betTotalAmount: String = "",
    @SerializedName("profit")
    val profit: String = "",
    @SerializedName("pages")
    val pages: String = "",
    @SerializedName("serverTime")
    val serverTime: Int = 0,
    @SerializedName("records")
    var records: List<OBRecord> = emptyList(),
    val searchCount: Boolean = false,
    val optimizeCountSql: Boolean = false,
    val hasNext: Boolean = false,
    val hasPrevious: Boolean = false,
) : Serializable
