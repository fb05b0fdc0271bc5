/*
 * Holds one dialling-code entry with its country name in eight languages, each optional and
 * defaulting to empty.
 */
package com.galvivio.zzcommon.source.login.model

import androidx.annotation.Keep

/**
 * Reading code never yields null: the stored value gets "+" prefixed on each read, so the empty
 * default reads back as "+".
 */
@Keep
class AreaCodeBean(
    code: String? = "",
    var enName: String? = "",
    var zhName: String? = "",
    var thaiName: String? = "",
    var vietnamName: String? = "",
    var japaneseName: String? = "",
    var portugueseName: String? = "",
    var spanishName: String? = "",
    var arabicName: String? = ""
) {
    // Dialling code is always returned with a leading "+"
    var code: String? = code
        get() = "+$field"
}
