/*
 * Wager list response; the status code, description and server time come from IMBaseResponse.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName

data class IMBetRecordResponse(
        @SerializedName("WagerList")
        var wagerList: List<Wager>):IMBaseResponse()
