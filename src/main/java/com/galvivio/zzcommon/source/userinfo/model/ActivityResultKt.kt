/*
 * Lenient readers for Gson JsonObject fields: a missing key, JSON null or a value whose conversion
 * throws yields null or the given default instead of an exception.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.JsonObject

internal fun JsonObject.optString(name: String): String =
    optNullableString(name) ?: ""

internal fun JsonObject.optNullableString(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.runCatching { this.asString }?.getOrNull()

/**
 * runCatching catches failures such as "abc" throwing NumberFormatException; the trailing ?:
 * covers the missing or null case.
 */
internal fun JsonObject.optInt(name: String, defaultValue: Int = 0): Int =
    get(name)?.takeIf { !it.isJsonNull }?.runCatching { this.asInt }?.getOrDefault(defaultValue) ?: defaultValue

internal fun JsonObject.optLong(name: String, defaultValue: Long = 0L): Long =
    get(name)?.takeIf { !it.isJsonNull }?.runCatching { this.asLong }?.getOrDefault(defaultValue) ?: defaultValue

internal fun JsonObject.optNullableInt(name: String): Int? =
    get(name)?.takeIf { !it.isJsonNull }?.runCatching { this.asInt }?.getOrNull()
