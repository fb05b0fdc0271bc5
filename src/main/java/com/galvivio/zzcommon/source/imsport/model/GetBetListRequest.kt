/*
 * Builds a bet-list request body whose token, member code, timestamp and language code are read
 * once, when the object is built. Gson writes each value under its SerializedName key, so a new
 * instance is needed to get a new timestamp.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.utils.AesEncryption
import java.io.Serializable

class GetBetListRequest : Serializable {
    @SerializedName("Token")
    val token: String = IMHttpProvider.getToken()

    @SerializedName("MemberCode")
    val memberCode: String = IMHttpProvider.getMemberCode()

    @SerializedName("TimeStamp")
    val timestamp: String = AesEncryption.getTimeStamp()

    @SerializedName("LanguageCode")
    val languageCode: String = getIMLanguageCode()

    //目前只默认两种状态类型传输
    @SerializedName("BetConfirmationStatus")
    var betConfirmationStatus = listOf(1, 2)
}
