/*
 * Pairs a mobile number with a flag saying whether it may be modified.
 */
package com.galvivio.zzcommon.source.login.model

data class ValidatePhoneData (
    val allowModify:Boolean,
    val mobile:String
)
