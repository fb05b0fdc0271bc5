/*
 * Gson maps one announcement's JSON to these fields, using each SerializedName key.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName

data class Announcement(
    @SerializedName("AnnouncementDetail")
    val announcementDetail: List<AnnouncementDetail>,
    @SerializedName("AnnouncementId")
    val announcementId: Int,
    @SerializedName("DateUpdated")
    val dateUpdated: String,
    @SerializedName("ExpiryDate")
    val expiryDate: String,
    @SerializedName("PostingDate")
    val postingDate: String
)
