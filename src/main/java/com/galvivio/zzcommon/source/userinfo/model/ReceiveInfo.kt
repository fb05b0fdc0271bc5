/*
 * Four boolean flags Gson reads from JSON.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName pins the JSON key, so renaming a property keeps parsing intact.
 */
data class ReceiveInfo(
    @SerializedName("goldMallCanReceive")
    val goldMallCanReceive: Boolean,
    @SerializedName("inviteCanReceive")
    val inviteCanReceive: Boolean,
    @SerializedName("welfareCanReceive")
    val welfareCanReceive: Boolean,
    @SerializedName("signNewShow")
    val signNewShow: Boolean
)
