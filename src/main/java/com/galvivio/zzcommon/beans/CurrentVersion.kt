/*
 * Describes one version record as parsed from JSON by Gson, with each property mapped to the JSON
 * key of the same name. No methods are defined beyond the data-class members.
 */
package com.galvivio.zzcommon.beans

import com.google.gson.annotations.SerializedName

/**
 * Every field except versionType is nullable, so callers must handle absent keys. Timestamps such
 * as createTime, lastUpdate and validDate are held as Long. If Gson builds the object without
 * calling this constructor, an absent versionType key leaves it at 0 rather than failing.
 */
data class CurrentVersion(
    @SerializedName("appType")
    val appType: Int?,
    @SerializedName("bundleId")
    val bundleId: String?,
    @SerializedName("channelType")
    val channelType: Int?,
    @SerializedName("clientType")
    val clientType: Int?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("creator")
    val creator: String?,
    @SerializedName("dlPlistFileId")
    val dlPlistFileId: String?,
    @SerializedName("h5url")
    val h5url: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("installCount")
    val installCount: Int?,
    @SerializedName("lastOperator")
    val lastOperator: String?,
    @SerializedName("lastUpdate")
    val lastUpdate: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("plistFileId")
    val plistFileId: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("updateType")
    val updateType: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("useAll")
    val useAll: Int?,
    @SerializedName("useRelease")
    val useRelease: Int?,
    @SerializedName("userType")
    val userType: Int?,
    @SerializedName("validDate")
    val validDate: Long?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("versionDescription")
    val versionDescription: String?,
    @SerializedName("versionType")
    val versionType: Int
)
