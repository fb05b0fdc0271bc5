/*
 * Converts language tags to Locales and back, picks the final Locale for a country preset, and
 * persists first-install and language-choice state in SPUtils preferences. markUserSelected stores
 * a choice as an app tag built by toAppLangTag. getUserSelectedLocaleOrNull reads that tag back
 * through findLocaleByTagForBannerKey. resolveFinalLocale accepts such a Locale only when the
 * preset's supportLocales contains it.
 */
package com.galvivio.zzcommon.bannerkey

import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.utils.ZZLanguageTagUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import java.util.Locale

fun findLocaleByTagForBannerKey(
    tag: String,
    fallback: Locale = Locale.ENGLISH
): Locale {
    // Hyphens become underscores and case is dropped, so " zh-Hant-TW " compares as "zh_hant_tw".
    val normalized = tag
        .trim()
        .replace('-', '_')
        .lowercase()

    // Each tag constant is lowercased before comparing, and the first equal branch wins. Anything
    // unmatched, including unlisted Chinese variants, returns fallback.
    return when {
        normalized == ZZLanguageTagUtil.ENGLISH_TAG.lowercase() ->
            Locale.ENGLISH

        normalized == ZZLanguageTagUtil.VIETNAM_TAG.lowercase() ->
            ZZLanguageUtil.LOCALE_VIETNAM

        normalized == ZZLanguageTagUtil.THAILAND_TAG.lowercase() ->
            ZZLanguageUtil.LOCALE_THAILAND

        normalized == ZZLanguageTagUtil.TURKISH_TAG.lowercase() ->
            ZZLanguageUtil.LOCALE_TURKISH

        normalized == ZZLanguageTagUtil.JAPAN_TAG.lowercase() ->
            Locale.JAPAN

        normalized == ZZLanguageTagUtil.PORTUGUESE_TAG.lowercase() ->
            ZZLanguageUtil.LOCALE_PORTUGUESE

        normalized == ZZLanguageTagUtil.SPANISH_TAG.lowercase() ->
            ZZLanguageUtil.LOCALE_SPANISH

        normalized == ZZLanguageTagUtil.ARAB_TAG.lowercase() ->
            ZZLanguageUtil.LOCALE_ARAB

        normalized == ZZLanguageTagUtil.INDIAN_TAG.lowercase() ->
            ZZLanguageUtil.LOCALE_HI

        normalized == "zh_TW".lowercase() ||
                normalized == "zh_hant" ||
                normalized == "zh_hant_tw" ->
            ZZLanguageUtil.LOCALE_ZH_TW

        // A bare "zh" with no script or region is treated as Simplified Chinese.
        normalized == "zh_CN".lowercase() ||
                normalized == "zh_hans" ||
                normalized == "zh_hans_cn" ||
                normalized == "zh" ->
            ZZLanguageUtil.LOCALE_ZH_CN

        else -> fallback
    }
}

/**
 * Keeps the user's Locale only if it is an exact member of supportLocales. For example,
 * Locale.ENGLISH with BRAZIL returns Locale("pt"), and null always returns the preset default.
 */
fun resolveFinalLocale(
    config: CountryLangConfig,
    userSelectedLocale: Locale?
): Locale {

    if (
        userSelectedLocale == null ||
        userSelectedLocale !in config.supportLocales
    ) {
        return config.defaultLocale
    }

    return userSelectedLocale
}

/**
 * Builds the tag that markUserSelected stores. Only zh with region TW or CN gets a Chinese tag,
 * and other languages match by language alone. Anything unlisted, including zh with no region, is
 * stored as the English tag.
 */
private fun Locale.toAppLangTag(): String {

    return when {

        language.equals("zh", ignoreCase = true) &&
                country.equals("TW", ignoreCase = true) ->
            "zh_TW"

        language.equals("zh", ignoreCase = true) &&
                country.equals("CN", ignoreCase = true) ->
            "zh_CN"

        language.equals("th", ignoreCase = true) ->
            ZZLanguageTagUtil.THAILAND_TAG


        language.equals("vi", ignoreCase = true) ->
            ZZLanguageTagUtil.VIETNAM_TAG

        language.equals("tr", ignoreCase = true) ->
            ZZLanguageTagUtil.TURKISH_TAG


        language.equals("ja", ignoreCase = true) ->
            ZZLanguageTagUtil.JAPAN_TAG

        language.equals("pt", ignoreCase = true) ->
            ZZLanguageTagUtil.PORTUGUESE_TAG

        language.equals("es", ignoreCase = true) ->
            ZZLanguageTagUtil.SPANISH_TAG

        language.equals("ar", ignoreCase = true) ->
            ZZLanguageTagUtil.ARAB_TAG

        language.equals("hi", ignoreCase = true) ->
            ZZLanguageTagUtil.INDIAN_TAG
        else ->
            ZZLanguageTagUtil.ENGLISH_TAG
    }
}

/**
 * Matching is case-sensitive against the uppercase codes used in CountryLangRules, so lowercase or
 * unknown codes fall back to "Malaysia".
 */
fun getCountryName(code: String): String {
    return when (code) {
        "BR" -> "Brazil"
        "TH" -> "Thailand"
        "JP" -> "Japan"
        "ES" -> "Spain"
        else -> "Malaysia"
    }
}

/**
 * Returns true until markFirstInstallDone has stored the flag, since a missing key reads as false.
 */
fun isFirstInstall(): Boolean {
    return !SPUtils.getInstance().getBoolean("first_install_done", false)
}

fun markFirstInstallDone() {
    SPUtils.getInstance().put("first_install_done", true)
}

fun isUserSelected(): Boolean {
    return SPUtils.getInstance().getBoolean("lang_user_selected", false)
}

/**
 * Stores the flag and the tag under separate keys, and getUserSelectedLocaleOrNull needs both, so
 * a flag without a tag still yields null.
 */
fun markUserSelected(locale: Locale) {
    SPUtils.getInstance().put("lang_user_selected", true)
    SPUtils.getInstance().put("lang_tag", locale.toAppLangTag())
}

fun getUserSelectedLocaleOrNull(): Locale? {
    val selected = isUserSelected()
    if (!selected) return null
    val tag = SPUtils.getInstance().getString("lang_tag", "")
    if (tag.isNullOrBlank()) return null
    // An unrecognised stored tag maps to Locale.ENGLISH through the default fallback rather than
    // to null.
    return findLocaleByTagForBannerKey(tag)
}

/**
 * Only resets the flag. The stored lang_tag stays but is ignored until markUserSelected sets the
 * flag again.
 */
fun clearUserSelectedFlag() {
    SPUtils.getInstance().put("lang_user_selected", false)
}
