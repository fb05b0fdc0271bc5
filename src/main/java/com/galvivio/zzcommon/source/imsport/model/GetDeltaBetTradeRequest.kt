/*
 * Holds the wager IDs passed in, plus a token, member code and timestamp read when the object is
 * built. Because it is a data class, equals, hashCode and toString use only wagerIds and ignore
 * those body values.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.utils.AesEncryption
import java.io.Serializable

data class GetDeltaBetTradeRequest(
    @SerializedName("WagerIds")
    val wagerIds: List<String>
) : Serializable {
    @SerializedName("Token")
    val token: String = IMHttpProvider.getToken()

    @SerializedName("MemberCode")
    val memberCode: String = IMHttpProvider.getMemberCode()

    @SerializedName("TimeStamp")
    val timestamp: String = AesEncryption.getTimeStamp()
}
