/*
 * Serializable third-party login request with a login type code and optional token content.
 */
package com.galvivio.zzcommon.source.login.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class loginThirdRequest (
    val loginType: Int? = null,
    @SerializedName("validateContent")
    val validateContent: ValidateContent? = null
) : Serializable
