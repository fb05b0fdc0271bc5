/*
 * Gson-mapped pair of counts, each nullable so that a key missing from the JSON reads as null.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.annotations.SerializedName

data class TotalItem(
    @SerializedName("invalidCount")
    val invalidCount: Int?,
    @SerializedName("validCount")
    val validCount: Int?
)
