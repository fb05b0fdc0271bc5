/*
 * Serializable holder for an optional ID token and access token.
 */
package com.galvivio.zzcommon.source.login.model

import java.io.Serializable

data class ValidateContent (
    var idToken: String? = null,
    var accessToken: String? = null
): Serializable
