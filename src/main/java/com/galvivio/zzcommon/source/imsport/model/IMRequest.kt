/*
 * Holds the helper that the request models use for their default language code.
 */
package com.galvivio.zzcommon.source.imsport.model

import com.galvivio.zzcommon.source.imsport.utils.LanguageType

fun getIMLanguageCode(): String = LanguageType.languageType()
