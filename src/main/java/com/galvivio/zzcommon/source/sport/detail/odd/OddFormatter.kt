/*
 * Formats odds as two-decimal strings that always use a dot, rounding half up.
 */
package com.galvivio.zzcommon.source.sport.detail.odd

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 赔率格式化工具
 *
 * 功能：
 * - 将 Double 格式化为 "0.00" 格式的字符串
 * - 强制使用美国地区设置，确保小数点为点号（.）而不是逗号（,）
 *
 * 使用示例：
 * ```kotlin
 * val formatted = OddFormatter.format(1.5) // "1.50"
 * ```
 */
object OddFormatter {
    /**
     * DecimalFormat is not thread-safe, so each thread gets its own instance.
     */
    private val formatter = ThreadLocal.withInitial {
        DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.HALF_UP
        }
    }

    /**
     * Negative odds keep their minus sign, so -0.66 gives "-0.66".
     */
    fun format(value: Double): String {
        return formatter.get()!!.format(value)
    }
}
