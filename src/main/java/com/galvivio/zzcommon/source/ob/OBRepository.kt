/*
 * Holds the sports base URL, which can be changed at runtime.
 */
package com.galvivio.zzcommon.source.ob

@Suppress("SpellCheckingInspection")
const val DEFAULT_PM_URL = "https://api.sports-service.example/"


var PM_URL: String = DEFAULT_PM_URL
