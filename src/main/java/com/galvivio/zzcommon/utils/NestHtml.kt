package com.galvivio.zzcommon.utils

import android.text.Spanned

/**
 * Top-level forms of [HtmlUtilsKt.parseNestHtml], for callers that import parseNestHtml directly.
 */
fun parseNestHtml(source: String?): Spanned = HtmlUtilsKt.parseNestHtml(source)

@JvmName("parseNestHtmlOf")
fun String?.parseNestHtml(): Spanned = HtmlUtilsKt.parseNestHtml(this)
