/*
 * Holds one detail record parsed from a JSON response by Gson and implements Serializable so it
 * can go through Java serialization. Each SerializedName key equals its property name, and the
 * unannotated fields fall back to Gson's default of matching the property name, so renaming a
 * property changes the JSON key it reads. Gson fills fields by reflection, so non-null String
 * fields can still end up null when the key is missing.
 */
package com.galvivio.zzcommon.source.ob.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only playOptionId, malut, mhlut, man and mhn are var, so only these can be reassigned after
 * parsing. Equality and hashCode cover every constructor field.
 */
data class OBDetail(
    @SerializedName("oddFinally")
    val oddFinally: String,
    @SerializedName("scoreBenchmark")
    val scoreBenchmark: String?,
    @SerializedName("marketValue")
    val marketValue: String,
    @SerializedName("playOptionName")
    val playOptionName: String,
    @SerializedName("playOptions")
    val playOptions: String,
    @SerializedName("settleScore")
    val settleScore: String?,
    @SerializedName("matchName")
    val matchName: String,
    @SerializedName("matchInfo")
    val matchInfo: String,
    @SerializedName("sportName")
    val sportName: String,
    @SerializedName("sportId")
    val sportId: Int,
    @SerializedName("playName")
    val playName: String,
    @SerializedName("playId")
    val playId: Int,
    @SerializedName("beginTime")
    val beginTime: String,
    @SerializedName("playOptionId")
    var playOptionId: String?,
    @SerializedName("oddsValue")
    val oddsValue: String,
    @SerializedName("matchType")
    val matchType: Int,
    @SerializedName("betResult")
    val betResult: Int,
    @SerializedName("betStatus")
    val betStatus: Int,
    val marketType: String,
    val batchNo: String,
    val cancelType: Int,
    val matchDay: String,
    val playOptionsId: String,
    val outrightYear: String,
    val tournamentId: String,
    val marketId: String,
    val matchId: String,
    var malut: String?,
    var mhlut: String?,
    var man: String?,
    var mhn: String?
) : Serializable
