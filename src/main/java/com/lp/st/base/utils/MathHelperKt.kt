/*
 * Top-level extensions turn numbers and numeric text into fixed two-decimal display strings and
 * styled spannables, and do arithmetic through BigDecimal. Display text passes through
 * String.convert2Double first, which strips commas and then pads or cuts to two decimals.
 * convertToFormatAmount then splits that result at the dot and shrinks the fraction with addStyle.
 * add, subtract, multiply and divide build BigDecimals from each double's string form and convert
 * the result back to a double. The JvmName lets Java call these as MathHelperKt.
 */
@file:JvmName("MathHelperKt")

package com.lp.st.base.utils

import android.text.SpannableString
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.plus
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * 根据预设格式返回字串
 * @param isGroupingUsed 是否需要千分位<br/>
 * @param scale 保留几位小数<br/>
 * @param formatSymbols DecimalFormatSymbol
 * @return
 */
fun Double.bigFormat(
    isGroupingUsed: Boolean = false,
    scale: Int = 2,
    formatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()
): String {
    // A new formatter is built per call in the default locale; minimum and maximum fraction digits
    // both equal scale, so 1.5 at scale 2 gives "1.50", and extra digits round HALF_EVEN.
    val formatter = NumberFormat.getInstance() as DecimalFormat
    formatter.decimalFormatSymbols = formatSymbols
    formatter.isGroupingUsed = isGroupingUsed//每3个数字用,分隔
    formatter.maximumFractionDigits = scale
    formatter.minimumFractionDigits = scale
    return formatter.format(this)
}

/**
 * 用以展示数值，小数点后2位，没位额用0补齐。 如果4.0->4.00
 * 不是数值则原样返回
 */
fun String.convert2Double(): String {
    // Empty, comma-only and lone "." inputs all show as "0.00".
    if (this.isEmpty()) return "0.00"
    val tempString = this.replace(",", "")
    if (tempString.isEmpty()) return "0.00"
    if (tempString == ".") return "0.00"
    return try {
        // A trailing dot is padded: "12." becomes "12.00".
        if (tempString.endsWith(".")) "${tempString}00"
        else {
            // Only a parse check; its result is discarded, and a failure returns the comma-free
            // text. Exponent text such as "1.0E7" (a Double from 1.0E7 or below 0.001) is written
            // out in full first.
            tempString.toDouble()
            var myTemp = if (tempString.contains("E", true)) BigDecimal(tempString).toPlainString() else tempString
            if (!myTemp.contains(".")) {
                myTemp = "$myTemp.00"
            } else {
                // pos sits two digits past the dot, and later digits are cut, not rounded: "4.567"
                // gives "4.56", while "4.5" has pos 4 > length 3, so it is padded to "4.500" and
                // cut to "4.50".
                val pos = myTemp.lastIndexOf(".") + 3
                if (pos > myTemp.length) {
                    myTemp = "${myTemp}00"
                }
                myTemp = myTemp.substring(0, pos)
            }
            myTemp
        }
    }catch (e:Exception){
        e.printStackTrace()
        // Unparseable text comes back without its commas, not as the original input.
        tempString
    }
}

/**
 * 转为spannable string并使小数点+后面两位缩小到0.8f
 */
fun CharSequence.convertToFormatAmount(): CharSequence {
    val source = this.toString().convert2Double()
    return when {
        source.contains(".") -> {
            Otherwise.run {
                // "1,234.5" becomes "1234.50", then a plain "1234" joined to ".50" at 0.8 size.
                val arr = source.split(".")
                (SpannableString(arr[0]) + ".${arr[1]}".addStyle(relativeSizeSpan = 0.8f))
            }
        }
        else -> {
            // Reached by converted text with no dot, e.g. "abc" shows as "abc" followed by a
            // shrunken ".00".
            SpannableString(source) + ".00".addStyle(relativeSizeSpan = 0.8f)
        }
    }

}

/**
 * 根据[decimalSeparator]获取小数点+后面几位数
 */
@JvmOverloads
fun CharSequence.decimalScale(
    @FloatRange(from = 0.0, to = 1.0) scale: Float,
    @IntRange(from = 0) number: Int,
    decimalSeparator: String = "."
): CharSequence {
    val source = this.toString()
    val arr = source.split(decimalSeparator)

    // The separator stays on the integer part; with no separator, arr[1] throws and the fraction
    // becomes "".
    val (integerWithSeparator: String, fraction: String) = "${arr[0]}$decimalSeparator" to (try {
        arr[1]
    } catch (e: Exception) {
        ""
    })
    // The fraction is zero-padded or cut to number digits: "3.1" with number 3 gives "3." plus a
    // scaled "100".
    val shownFraction = if (fraction.length < number) {
        var newDecimal = fraction
        while (newDecimal.length < number) {
            newDecimal += "0"
        }
        newDecimal
    } else {
        fraction.substring(startIndex = 0, endIndex = number)
    }
    return SpannableString(integerWithSeparator) + shownFraction.addStyle(relativeSizeSpan = scale)
}

/**
 * 用以展示数值，小数点后2位，没位额用0补齐。 如果4.0->4.00(在String#convert2Double()基础上还原spannable string)
 */
fun Number.convertToFormatAmount(): CharSequence = toString().convertToFormatAmount()

/**
 * 用以展示数值，小数点后2位，没位额用0补齐。 如果4.0->4.00
 */
fun Number.convert2Double(): String {
    // A Long keeps no decimals, so 5L gives "5"; other Number types, such as BigDecimal, come back
    // as plain toString text.
    return when (this) {
        is Long -> toString()
        is Int, is Double, is Float -> "$this".convert2Double()
        else -> "$this"
    }
}

/**
 * 给定字符串判断其是否为浮点数类型
 *
 * @return 是，返回真。否，返回假
 */
fun String.isDouble(): Boolean = this.let {
    return MathHelper.isDouble(it)
}

/**
 * 给定字符串判断其是否为整数类型
 *
 * @return 是，返回真。否，返回假
 */
fun String.isInteger(): Boolean = this.let {
    return MathHelper.isInteger(it)
}

/**
 * 目的：精确加法运算
 */
fun Double.add(value2: Double): Double {
    // "$this" is the double's shortest text, so 0.1.add(0.2) gives 0.3 rather than
    // 0.30000000000000004.
    val bd1 = BigDecimal("$this")
    val bd2 = BigDecimal("$value2")
    return bd1.add(bd2).toDouble()
}

/**
 * 目的：精确减法运算
 */
fun Double.subtract(value2: Double): Double {
    val bd1 = BigDecimal("$this")
    val bd2 = BigDecimal("$value2")
    return bd1.subtract(bd2).toDouble()
}

/**
 * 目的：精确乘法运算
 */
fun Double.multiply(value2: Double): Double {
    val bd1 = BigDecimal("$this")
    val bd2 = BigDecimal("$value2")
    return bd1.multiply(bd2).toDouble()
}

/**
 * 目的：精确除法运算,当发生除不尽的情况时，有精确的小数位[scale]
 *
 * @param scale 表示表示需要精确到小数点以后几位
 */
fun Double.divide(value2: Double, scale: Int? = 2): Double {
    // The WithData branch rounds HALF_UP to scale places, so 1.0 / 3.0 at scale 2 gives 0.33; the
    // Otherwise branch divides exactly, and BigDecimal throws ArithmeticException there on a
    // non-terminating quotient such as 1/3.
    return when (val v1 = scale.ifNonNull { BigDecimal("${this@divide}").divide(BigDecimal("$value2"), it, RoundingMode.HALF_UP).toDouble() }) {
        is WithData -> v1.data
        is Otherwise -> BigDecimal("$this").divide(BigDecimal("$value2")).toDouble()
    }
}

/**
 * 将千分位样式文本转为数值类型double<br/>
 * 文本如：1,234.56
 */
fun String.formatToDouble(): Double {
    // Empty, comma-only, lone "." and unparseable text all return 0.0, so "abc" cannot be told
    // apart from "0".
    if (isEmpty()) return 0.0
    val tempString = replace(",", "")
    if (tempString.isEmpty()) return 0.0
    if (tempString == ".") return 0.0

    return try {
        if (tempString.endsWith(".")) "${tempString}00".toDouble()
        else tempString.toDouble()
    }catch (e: Exception){
        e.printStackTrace()
        0.0
    }
}
