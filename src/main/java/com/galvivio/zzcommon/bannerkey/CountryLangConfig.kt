/*
 * Bundles a country's code, currency, default locale and supported locales.
 */
package com.galvivio.zzcommon.bannerkey

import java.util.Locale

data class CountryLangConfig(
    val countryCode: String,
    val coinCode: String,
    val defaultLocale: Locale,
    val supportLocales: Set<Locale>,
)
