/*
 * Maps an IP country code to a fixed preset that gives each market its country, currency, default
 * locale and allowed locales. resolveFinalLocale checks a user's choice against the preset's
 * supportLocales using Locale equality. So an entry such as Locale("pt") matches only a Locale
 * with exactly that language, country and variant.
 */
package com.galvivio.zzcommon.bannerkey

import com.galvivio.zzcommon.utils.ZZLanguageUtil
import java.util.Locale

object CountryLangRules {

    fun fromIpCountry(ipCountry: String?): CountryLangConfig {
        // Lowercasing makes "MY" and "my" equivalent, and null or any unlisted code yields
        // UNKNOWN.
        return when (ipCountry?.lowercase()) {
            "my" -> MALAYSIA
            "th" -> THAILAND
            "br" -> BRAZIL
            "es" -> SPAIN
            "jp" -> JAPAN
            else -> UNKNOWN
        }
    }

    /**
     * Same country and currency as MALAYSIA, but English is the only locale it accepts.
     */
    val UNKNOWN = CountryLangConfig(
        countryCode = "MY",
        coinCode = "MYR",
        defaultLocale = Locale.ENGLISH,
        supportLocales = setOf(
            Locale.ENGLISH,
        )
    )

    val MALAYSIA = CountryLangConfig(
        countryCode = "MY",
        coinCode = "MYR",
        defaultLocale = Locale.ENGLISH,
        supportLocales = setOf(
            Locale.ENGLISH,
            ZZLanguageUtil.LOCALE_ZH_TW
        )
    )

    val THAILAND = CountryLangConfig(
        countryCode = "TH",
        coinCode = "THB",
        defaultLocale = ZZLanguageUtil.LOCALE_THAILAND,
        supportLocales = setOf(
            ZZLanguageUtil.LOCALE_THAILAND,
            Locale.ENGLISH
        )
    )

    val BRAZIL = CountryLangConfig(
        countryCode = "BR",
        coinCode = "BRL",
        defaultLocale = Locale("pt"),
        supportLocales = setOf(
            Locale("pt")
        )
    )

    val SPAIN = CountryLangConfig(
        countryCode = "ES",
        coinCode = "EUR",
        defaultLocale = Locale("es"),
        supportLocales = setOf(
            Locale("es")
        )
    )

    val JAPAN = CountryLangConfig(
        countryCode = "JP",
        coinCode = "JPY",
        defaultLocale = Locale.JAPAN,
        supportLocales = setOf(
            Locale.JAPAN
        )
    )
}
