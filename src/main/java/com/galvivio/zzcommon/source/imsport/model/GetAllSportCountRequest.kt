/*
 * Gson writes each property under its own name, so TimeStamp and iSCombo keep this exact casing.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.galvivio.zzcommon.utils.AesEncryption

data class GetAllSportCountRequest(
    val TimeStamp: String = AesEncryption.getTimeStamp(),
    val LanguageCode: String = getIMLanguageCode(),
    var iSCombo: Boolean = false
)
