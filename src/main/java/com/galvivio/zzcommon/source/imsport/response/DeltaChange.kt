/*
 * Gson-mapped wrapper holding one delta change as a nullable Value string.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName

data class DeltaChange(
    @SerializedName("Value")
    val value: String?,
)
