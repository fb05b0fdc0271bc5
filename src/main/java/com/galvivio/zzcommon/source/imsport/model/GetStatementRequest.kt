/*
 * Builds a statement request from a date type and a start and end date, with optional start and
 * end times that default to null. It adds the token, member code, timestamp and language code,
 * each read once at construction.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.google.gson.annotations.SerializedName
import com.galvivio.zzcommon.http.im.IMHttpProvider
import com.galvivio.zzcommon.utils.AesEncryption
import java.io.Serializable

class GetStatementRequest(
    @SerializedName("DateType")
    val dateType: Int,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("StartTime")
    val startTime: String? = null,
    @SerializedName("EndTime")
    val endTime: String? = null
) : Serializable {
    /**
     * Read from IMHttpProvider when the object is built, so a token that changes later is not
     * reflected in an existing instance.
     */
    @SerializedName("Token")
    val token: String = IMHttpProvider.getToken()

    @SerializedName("MemberCode")
    val memberCode: String = IMHttpProvider.getMemberCode()

    @SerializedName("TimeStamp")
    val timestamp: String = AesEncryption.getTimeStamp()

    @SerializedName("LanguageCode")
    val languageCode: String = getIMLanguageCode()
}
