/*
 * Holds one version record decoded from JSON by Gson. Each property is bound to its JSON key
 * through @SerializedName, so renaming a Kotlin property does not break parsing. Every field
 * except versionType is nullable, so a missing key yields null.
 */
package com.galvivio.zzcommon.beans

import com.google.gson.annotations.SerializedName

/**
 * createTime and lastUpdate are typed Any?, so Gson fills them with whatever JSON shape arrives,
 * such as a Double for a number. Callers must check the runtime type before using them.
 */
data class NewVersion(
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
    val createTime: Any?,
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
    val lastUpdate: Any?,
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
