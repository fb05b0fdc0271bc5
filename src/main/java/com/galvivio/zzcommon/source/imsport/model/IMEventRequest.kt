/*
 * Builds an event request for one sport and a list of event IDs. The sport ID can be reassigned,
 * IsCombo stays false and IncludeGroupEvents stays true. Unlike the favourite-event request, it
 * sends OddsType as a string.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.imsport.utils.LanguageType
import com.galvivio.zzcommon.utils.AesEncryption
import java.io.Serializable

class IMEventRequest(
    @SerializedName("SportId")
    var sportId: Int,
    @SerializedName("EventIds")
    val eventIds: List<String>
) : Serializable {
    @SerializedName("IsCombo")
    var isCombo = false
        private set

    @SerializedName("IncludeGroupEvents")
    val includeGroupEvents = true

    @SerializedName("TimeStamp")
    val timeStamp: String = AesEncryption.getTimeStamp()

    // maps the configured handicap to the IM odds type
    @SerializedName("OddsType")
    val oddsType: String = when (ConfigRepository.getInstance().getHandicap(5)) {
        // This uses the same mapping as GetFavouriteEventRequest, but the values are sent as the
        // strings "3", "2" or "1".
        1 -> 3.toString()
        2 -> 2.toString()
        else -> 1.toString()
    }

    @SerializedName("LanguageCode")
    val languageCode: String = LanguageType.languageType()
}
