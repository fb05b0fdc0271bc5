/*
 * Describes a country that Gson fills from JSON by the serialized names, including its default
 * language and the languages it supports.
 */
package com.galvivio.zzcommon.source.login.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * supportLanguages is the only field declared nullable, so callers must check it before iterating.
 */
@Keep
data class Country(
    @SerializedName("defaultLanguage")
    val defaultLanguage: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("supportLanguages")
    val supportLanguages: ArrayList<String>?
)
