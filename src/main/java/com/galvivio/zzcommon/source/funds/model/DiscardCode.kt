/*
 * A discard reason option with its enable flag and sort order, read by Gson.
 */
package com.galvivio.zzcommon.source.funds.model

import com.google.gson.annotations.SerializedName

data class DiscardCode(
    @SerializedName("discardReasonCode")
    val discardReasonCode: String,
    @SerializedName("discardReason")
    val discardReason: String,
    @SerializedName("enable")
    val enable: String,
    @SerializedName("sort")
    val sort: Int,
) {
    /**
     * Selection state held outside the constructor, starting false.
     */
    var isSelect: Boolean = false
}
