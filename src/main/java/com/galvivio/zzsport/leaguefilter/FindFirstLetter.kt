/*
 * Converts Chinese text to romanized pinyin with pinyin4j and derives a leading letter. The two
 * helpers are independent. firstLetter maps each character to the first letter of its first pinyin
 * reading and keeps only the first character. ChineseConvertPinYin replaces each CJK ideograph
 * with lowercase, toneless pinyin and copies every other character unchanged.
 */
package com.galvivio.zzsport.leaguefilter

import androidx.annotation.RestrictTo
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import timber.log.Timber

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object FindFirstLetter {
    /**
     * A null or empty input returns "", not null. The loop converts every character even though
     * only the first one is kept.
     */
    internal fun firstLetter(pinyin: String?): String? {
        var first = ""

        if (pinyin != null) {
            if (pinyin.isEmpty()) {
                return first
            }
            for (index in 0 until pinyin.length) {
                var c = pinyin[index]
                val pinyins = PinyinHelper.toHanyuPinyinStringArray(c)
                if (pinyins != null) {
                    // A character with several readings uses the first one, and only the first
                    // letter of that reading is taken. A character with no reading stays as it is.
                    c = pinyins[0][0]
                }
                first += c
            }
            // The input is non-empty at this point, so substring(0, 1) is always in range.
            first = first.substring(0, 1)
        }
        return first
    }

    internal fun ChineseConvertPinYin(chinese: String): String? {
        try {
            var charArr =
                chinese.trim().replace("（".toRegex(), "(").replace("）".toRegex(), ")").toCharArray()
            var str = ""
            val format = HanyuPinyinOutputFormat()
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE)
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE)
            // WITH_V writes ü as v, for example lü becomes lv.
            format.setVCharType(HanyuPinyinVCharType.WITH_V)
            for (i in charArr.indices) {
                // Each character is tested on its own against the ideograph range U+4E00 to
                // U+9FA5.
                if (charArr.get(i).toString().matches(chineseFilter.toRegex())) {
                    str = String.format(
                        "%s%s",
                        str,
                        PinyinHelper.toHanyuPinyinStringArray(
                            charArr.get(i),
                            format
                        ).get(0)
                    )
                } else {
                    str = String.format("%s%s", str, charArr.get(i))
                }
            }
            return str
        } catch (th: Throwable) {
            Timber.w("Failed to . " + th.message)
            th.printStackTrace()
            return ""
        }
    }

    private const val chineseFilter: String = "[\\u4E00-\\u9FA5]+"
}
