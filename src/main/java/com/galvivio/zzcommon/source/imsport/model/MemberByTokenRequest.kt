/*
 * Carries the token, member code and time stamp for a member lookup.
 */
package com.galvivio.zzcommon.source.imsport.model

import java.io.Serializable

data class MemberByTokenRequest(
    val Token: String,
    val MemberCode: String,
    val TimeStamp: String,
): Serializable
