package com.galvivio.zzcommon.source.login.model

import androidx.annotation.Keep

/**
 * 语言列表Bean
 */
@Keep
class LanguageCodeBean(
    var code: String = "",
    var name: String = ""
)
