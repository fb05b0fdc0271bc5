/*
 * Pairs one announcement's content with its language code, mapped from JSON by Gson.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.google.gson.annotations.SerializedName

data class AnnouncementDetail(
    @SerializedName("Content")
    val content: String,
    @SerializedName("LanguageCode")
    val languageCode: String
)
