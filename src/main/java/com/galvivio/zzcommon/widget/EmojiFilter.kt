package com.galvivio.zzcommon.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 过滤表情符号: drops emoji (and the joiners / variation selectors that build them) from typed or
 * pasted text, keeping every other character.
 */
class EmojiFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Empty input, such as a deletion, passes unchanged.
        if (start >= end) return null
        val s = source.subSequence(start, end).toString()
        val sb = StringBuilder()
        var i = 0
        while (i < s.length) {
            // Step by code point so surrogate pairs are tested whole.
            val cp = s.codePointAt(i)
            if (!isEmoji(cp)) sb.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        // Null keeps the source as typed when nothing was dropped.
        return if (sb.length == s.length) null else sb.toString()
    }

    private fun isEmoji(cp: Int): Boolean {
        return cp in 0x1F000..0x1FAFF ||      // mahjong, cards, enclosed, pictographs, emoticons, transport, symbols
                cp in 0x2600..0x27BF ||       // misc symbols, dingbats
                cp in 0x2300..0x23FF ||       // misc technical (⌚ ⏰ …)
                cp in 0x2B00..0x2BFF ||       // arrows and stars (⭐ ⬆ …)
                cp in 0xFE00..0xFE0F ||       // variation selectors
                cp in 0xE0000..0xE007F ||     // tags (flag sequences)
                cp == 0x200D ||               // zero width joiner
                cp == 0x20E3 ||               // combining keycap
                cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299 ||
                cp == 0x00A9 || cp == 0x00AE || cp == 0x2122 ||
                Character.getType(cp) == Character.SURROGATE.toInt() ||
                Character.getType(cp) == Character.PRIVATE_USE.toInt()
    }
}
