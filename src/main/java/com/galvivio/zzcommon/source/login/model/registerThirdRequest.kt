/*
 * Serializable third-party registration request carrying token content, credentials and optional
 * country, inviter and proxy values.
 */
package com.galvivio.zzcommon.source.login.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class registerThirdRequest (
    var loginType: Int? = null,
    @SerializedName("validateContent")
    var validateContent: ValidateContent? = null,
    var countryId: String? = null,
    var pwd: String,
    var username: String,
    var inviterCode: String? =  null,
    var proxyHost: String? =  null
): Serializable
