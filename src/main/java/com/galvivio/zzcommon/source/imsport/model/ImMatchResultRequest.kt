/*
 * Describes a match-result query that Gson writes under each SerializedName key, with event type
 * defaulting to 1 and competition staying 0.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.source.imsport.utils.LanguageType
import com.galvivio.zzcommon.utils.AesEncryption

data class ImMatchResultRequest(
    @SerializedName("SportId")
    val sportId:Int,
    @SerializedName("StartDate")
    val startTime:String,
    @SerializedName("EndDate")
    val endTime:String,
    @SerializedName("EventTypeId")
    val eventTypeId:Int = 1,
){
    @SerializedName("CompetitionId")
    var competitionId:Int =0
        private set
    /**
     * This is read once at construction; copy() builds a new instance, so the copy gets a fresh
     * time stamp.
     */
    @SerializedName("TimeStamp")
    val timeStamp: String = AesEncryption.getTimeStamp()
    @SerializedName("LanguageCode")
    val languageCode = LanguageType.CHINESE.value
}
