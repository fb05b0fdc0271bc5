/*
 * Gson fills the Announcement key with a list of announcements.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName

data class AnnouncementResponse(
    @SerializedName("Announcement")
    val announcement: List<Announcement>
) : IMBaseResponse()
