/*
 * Pairs each supported language with a three-letter string code held in value.
 */
package com.galvivio.zzcommon.source.yj.utils

enum class LanguageType(val value: String) {
    CHINESE("CMN"),
    CHINESE_TRADITIONAL("ZHO"),
    VIETNAMESE("VIE"),
    ENGLISH("ENG"),
    THAI("THA"),
    JAPAN("JPN"),
    ARABIC("SAU"),
    PORTUGUESE("BRA"),
    SPANISH("SPA")
}
