/*
 * Builds a league-count request from sport, date, market and combo choices. The date is sent under
 * the key EventDate even though the property is named filterDate. The timestamp and language code
 * are fixed when the object is built.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.utils.AesEncryption

data class GetLeagueCountRequest(
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("EventDate")
    val filterDate: String,
    @SerializedName("Market")
    val market: Int,
    @SerializedName("IsCombo")
    val isCombo: Boolean
) {
    @SerializedName("IncludeCloseEvent")
    var includeCloseEvent: Boolean = false
        private set

    @SerializedName("TimeStamp")
    val timeStamp: String = AesEncryption.getTimeStamp()

    @SerializedName("LanguageCode")
    val languageCode: String = getIMLanguageCode()

    /**
     * Serialized as a JSON array holding the single value 1.
     */
    @SerializedName("EventGroupTypeIds")
    val eventGroupTypeIds: Array<Int> = arrayOf(1)
}
