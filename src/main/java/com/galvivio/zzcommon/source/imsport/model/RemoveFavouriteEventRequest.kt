/*
 * Builds the body that removes favourite events from one sport. The language, member code, token
 * and time stamp are all read when the object is built, not when it is sent.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.utils.AesEncryption

data class RemoveFavouriteEventRequest(
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("EventIds")
    val eventIds: List<String>
) {
    @SerializedName("TimeStamp")
    val timeStamp: String = AesEncryption.getTimeStamp()

    @SerializedName("LanguageCode")
    val languageCode = getIMLanguageCode()

    @SerializedName("MemberCode")
    val memberCode = IMHttpProvider.getMemberCode()

    @SerializedName("Token")
    val token = IMHttpProvider.getToken()
}
