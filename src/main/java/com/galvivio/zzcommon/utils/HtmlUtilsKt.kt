package com.galvivio.zzcommon.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Parsing of back-office rich text. Callers reach it as HtmlUtilsKt.parseNestHtml(text) or, inside
 * with(HtmlUtilsKt), as text.parseNestHtml().
 */
object HtmlUtilsKt {

    private val TAG = Regex("<\\s*/?\\s*[a-zA-Z][^>]*>")

    /**
     * Parses HTML whose markup may itself be escaped ("&lt;p&gt;..."): the first pass then yields
     * markup again, so it is parsed once more. Trailing line breaks that block tags leave behind
     * are cut. Null gives an empty text.
     */
    fun parseNestHtml(source: String?): Spanned {
        if (source.isNullOrEmpty()) return SpannableStringBuilder()
        var spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (TAG.containsMatchIn(spanned)) {
            spanned = HtmlCompat.fromHtml(spanned.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        val builder = SpannableStringBuilder(spanned)
        var end = builder.length
        while (end > 0 && Character.isWhitespace(builder[end - 1])) {
            end--
        }
        builder.delete(end, builder.length)
        return builder
    }

    @JvmName("parseNestHtmlOf")
    fun String?.parseNestHtml(): Spanned = parseNestHtml(this)
}
