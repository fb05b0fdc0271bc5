/*
 * Gson model of a coin: its code, icon, name, numeric scale, list of Protocol entries and
 * digital-currency flag, where each SerializedName matches its property name.
 */
package com.galvivio.zzcommon.source.other.model

import com.google.gson.annotations.SerializedName

data class DigitalProtocolBean(
    @SerializedName("coinCode")
    val coinCode: String,
    @SerializedName("coinIcon")
    val coinIcon: String,
    @SerializedName("coinName")
    val coinName: String,
    @SerializedName("coinScale")
    val coinScale: Double,
    @SerializedName("protocols")
    val protocols: List<Protocol>,
    @SerializedName("isDigitalCurrency")
    val isDigitalCurrency: Boolean
)
