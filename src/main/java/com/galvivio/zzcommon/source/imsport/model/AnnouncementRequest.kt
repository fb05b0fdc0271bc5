/*
 * Gson body carrying an ordering code and a timestamp, both supplied by the caller.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName

data class AnnouncementRequest(
        @SerializedName("OrderBy")
        val orderBy: Int,

        @SerializedName("TimeStamp")
        val timestamp: String,
)
