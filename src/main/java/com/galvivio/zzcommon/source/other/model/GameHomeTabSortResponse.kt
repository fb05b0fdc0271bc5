/*
 * Gson fills three immutable SortModel fields from the JSON object keys "44", "50" and "31".
 */
package com.galvivio.zzcommon.source.other.model

import com.google.gson.annotations.SerializedName

data class GameHomeTabSortResponse(
        @SerializedName("44")
        val bSort: SortModel,

        @SerializedName("50")
        val obSort: SortModel,

        @SerializedName("31")
        val imSort: SortModel
)
