/*
 * Builds the Gson body for adding events to favourites. The caller passes the sport and event ids,
 * and the timestamp, language code, member code and token are filled in when the object is
 * constructed.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.utils.AesEncryption

data class AddFavouriteEventRequest(
        @SerializedName("SportId")
        val sportId: Int,
        @SerializedName("EventIds")
        val eventIds: List<String>,
) {
    /**
     * These body properties sit outside equals, hashCode and toString, and copy() reads them
     * afresh.
     */
    @SerializedName("TimeStamp")
    val timeStamp: String = AesEncryption.getTimeStamp()

    @SerializedName("LanguageCode")
    val languageCode = getIMLanguageCode()

    @SerializedName("MemberCode")
    val memberCode: String = IMHttpProvider.getMemberCode()

    @SerializedName("Token")
    val token: String = IMHttpProvider.getToken()

}
