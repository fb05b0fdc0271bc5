/*
 * Holds the language codes sent to the sport source and picks one from the app language.
 */
package com.galvivio.zzcommon.source.imsport.utils

import com.galvivio.zzcommon.utils.ZZLanguageUtil

enum class LanguageType(val value: String) {
    //CHS, TH, ENG, VN, ID，ES
    CHINESE("CHS"),
    ENGLISH("ENG"),
    THAI("TH"),
    VIETNAMESE("VN"),
    INDONESIAN("ID"),
    SPANISH("ES");

    companion object {
        /**
         * Checks English, then Vietnamese, then Thai; every other language, Indonesian and Spanish
         * included, falls back to CHS.
         */
        fun languageType(): String {
            val utils = ZZLanguageUtil
            return when {
                utils.isEnglish() -> ENGLISH.value
                utils.isVietnam() -> VIETNAMESE.value
                utils.isThai() -> THAI.value
                else -> CHINESE.value
            }
        }

    }
}
