/*
 * Gson-mapped response with a nullable delta value and its list of delta changes.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName

data class GetDeltaBetTradeResponse(
    @SerializedName("Delta")
    val delta: Double?,
    @SerializedName("DeltaChanges")
    val deltaChanges: List<DeltaChange>
): IMBaseResponse()
