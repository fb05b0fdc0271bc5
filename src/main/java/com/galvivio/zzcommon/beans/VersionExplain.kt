/*
 * Gson model pairing current version info with a newer version, which may be null.
 */
package com.galvivio.zzcommon.beans

import com.google.gson.annotations.SerializedName

data class VersionExplain(
    @SerializedName("currentVersion")
    val currentVersion: CurrentVersion,
    @SerializedName("newVersion")
    val newVersion: NewVersion?
)
