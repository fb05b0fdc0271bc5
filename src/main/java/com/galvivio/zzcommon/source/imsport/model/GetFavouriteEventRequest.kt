/*
 * Builds a favourite-event request from a nullable list of sport IDs and a nullable single sport
 * ID. The timestamp, language, odds type, member code and token are all worked out at
 * construction. Data-class equality compares only the two constructor values.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.utils.AesEncryption

data class GetFavouriteEventRequest(
    @SerializedName("SportIds")
    val sportIds: List<Int>?,
    @SerializedName("SportId")
    val sportId: Int?
) {
    @SerializedName("IncludeGroupEvents")
    var IncludeGroupEvents: Boolean = false
        /**
         * The private setter keeps IncludeGroupEvents false in every instance.
         */
        private set

    @SerializedName("TimeStamp")
    val timeStamp: String = AesEncryption.getTimeStamp()

    @SerializedName("LanguageCode")
    val languageCode: String = getIMLanguageCode()

    // maps the configured handicap to the IM odds type
    @SerializedName("OddsType")
    val oddsType: Int = when (ConfigRepository.getInstance().getHandicap(5)) {
        // For example, handicap 1 is sent as odds type 3 and handicap 2 as 2. Any other returned
        // value is sent as 1.
        1 -> 3
        2 -> 2
        else -> 1
    }

    @SerializedName("MemberCode")
    val memberCode: String = IMHttpProvider.getMemberCode()

    @SerializedName("Token")
    val token: String = IMHttpProvider.getToken()
}
