/*
 * Holds the summed amounts for the queried records. The SerializedName annotations pin the JSON
 * keys against property renames.
 */
package com.galvivio.zzcommon.source.ylbet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SumBean(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("effectAmount")
    val effectAmount: Double,
    @SerializedName("win")
    val win: Double,
    @SerializedName("validAmount")
    val validAmount: Double
) : Serializable
