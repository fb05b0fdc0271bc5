/*
 * Holds registration settings parsed by Gson: a priority, a type and a list of third-party login
 * type ids.
 */
package com.galvivio.zzcommon.source.login.model

import com.google.gson.annotations.SerializedName

data class RegisterConfig(
    @SerializedName("registerPriority")
    val registerPriority: Int,
    @SerializedName("registerType")
    val registerType: Int,
    @SerializedName("thirdLoginTypes")
    val thirdLoginTypes: ArrayList<Int>
)
