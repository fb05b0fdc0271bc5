/*
 * Gson body with sport, market, competition and paging values under lowercase keys. A null
 * competitionId is omitted unless Gson is configured to serialize nulls.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName

data class EventInfoMBRequest(
        @SerializedName("sportId")
        val sportId: Int,
        @SerializedName("market")
        val market: Int,
        @SerializedName("competitionId")
        val competitionId: List<String>?,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("page")
        val page: Int,
        @SerializedName("pageNumber")
        val pageNumber: Int,
)
