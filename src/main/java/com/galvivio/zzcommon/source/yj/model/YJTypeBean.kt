/*
 * Picks one of several stored strings to match the app's current language. getCurType reads the
 * language tag from LanguageUtils and compares it with the tags of fixed locales. It returns the
 * string for the first matching tag, or ENG when no tag matches.
 */
package com.galvivio.zzcommon.source.yj.model

import com.lp.st.base.utils.LanguageUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import java.util.Locale

/**
 * Fields are private and set only in the constructor, so getCurType is the only way to read them.
 */
class YJTypeBean(
    private val CMN:String,
    private val ENG:String,
    private val ZHO:String,
    private val VIE:String,
    private val THA:String,
    private val JPN:String,
    private val SAU:String,
    private val SPA:String,
    private val BRA:String
) {
    fun getCurType(): String {
        val language = LanguageUtils.getLanguage()
        // Tags must match exactly, so any tag not listed here, such as a regional variant of a
        // listed language, falls to the else branch and returns ENG.
        return when (language) {
            // 中文（简体）
            Locale.CHINESE.toLanguageTag() -> {
                CMN
            }
            // 英语
            Locale.ENGLISH.toLanguageTag() -> {
                ENG
            }
            // 越南语
            ZZLanguageUtil.LOCALE_VIETNAM.toLanguageTag() -> {
                VIE
            }
            ZZLanguageUtil.LOCALE_THAILAND.toLanguageTag() -> {
                // 泰语
                THA
            }
            Locale.JAPAN.toLanguageTag() -> {
                // 日语
                JPN
            }
            ZZLanguageUtil.LOCALE_ARAB.toLanguageTag() -> {
                // 阿拉伯语
                SAU
            }
            ZZLanguageUtil.LOCALE_SPANISH.toLanguageTag() -> {
                // 西班牙语
                SPA
            }
            ZZLanguageUtil.LOCALE_PORTUGUESE.toLanguageTag() -> {
                // 葡萄牙语
                BRA
            } else -> {
                // 默认英语
                ENG
            }
        }
    }
}
