/*
 * Pairs an area code with a mobile number; either may be null.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class PhoneNumber(
    val telArea:String?,
    val mobile: String?
)
