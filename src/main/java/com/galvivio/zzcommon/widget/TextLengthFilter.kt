/*
 * Limits an edit so the text it would produce stays within `maxLength`, counted by calcTextLength.
 * When an edit would go over, the filter calls `textLengthListener` and keeps only the leading
 * part of the inserted text that fits. Edits within the limit pass unchanged.
 */
package com.galvivio.zzcommon.widget

import android.text.InputFilter
import android.text.Spanned
import java.lang.Character.UnicodeBlock

class TextLengthFilter(
    private val maxLength: Int,
    private val textLengthListener: () -> Unit
) :
    InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence {
        // A null source returns an empty string, so nothing is inserted.
        source ?: return ""
        val destText = dest?.toString() ?: ""
        // Builds the text as it would read after dest[dstart, dend) is replaced by source[start,
        // end).
        val resultingText = StringBuilder(destText)
            .replace(dstart, dend, source.subSequence(start, end).toString())
            .toString()
        return if (calcTextLength(resultingText) > maxLength) {
            textLengthListener.invoke()
            truncateToFit(destText, source, dstart, dend)
        } else {
            source
        }
    }

    /**
     * Adds 1 for each character, so the result equals the length, and null counts as 0.
     */
    private fun calcTextLength(charSequence: CharSequence?): Int {
        charSequence ?: return 0
        var len = 0
        for (i in 0 until charSequence.length) {
            val char = charSequence[i]
            len += if (isChinese(char)) 1 else 1
        }
        return len
    }

    /**
     * Example: maxLength 10, dest "abcdefgh" (8), replacing "cd" (2) with "xyz12" would give 11.
     * The capacity is then 10 - 8 + 2 = 4, so "xyz1" is kept.
     */
    private fun truncateToFit(destText: String, source: CharSequence, dstart: Int, dend: Int): CharSequence {
        val remainingCapacity = maxLength - calcTextLength(destText)
        val selectedText = destText.substring(dstart, dend)
        val maxAcceptedLength = remainingCapacity + calcTextLength(selectedText)
        val acceptedText = StringBuilder()
        var acceptedLength = 0
        for (i in 0 until source.length) {
            val char = source[i]
            acceptedLength += if (isChinese(char)) 1 else 1
            if (acceptedLength > maxAcceptedLength) {
                break
            }
            acceptedText.append(char)
        }
        return acceptedText
    }

    /**
     * True only for characters in the listed CJK ideograph Unicode blocks.
     */
    private fun isChinese(c: Char): Boolean {
        val ub = UnicodeBlock.of(c)

        return ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C || ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D || ub === UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
    }
}
