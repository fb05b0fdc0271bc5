/*
 * Pairs a protocol code with its name, read by Gson from same-named JSON keys.
 */
package com.galvivio.zzcommon.source.other.model

import com.google.gson.annotations.SerializedName

data class Protocol(
    @SerializedName("protocolCode")
    val protocolCode: String,
    @SerializedName("protocolName")
    val protocolName: String
)
