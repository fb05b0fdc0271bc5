package com.lp.st.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * Static entry points for Java callers; each one forwards to the same-named extension in
 * MathHelperKt.
 */
object MathHelper {

    /**
     * 根据预设格式返回字串，不使用千分位，保留2位小数
     * @return
     */
    @JvmStatic
    fun bigFormat(value: Double) = bigFormat(value, false, 2)

    /**
     * 根据预设格式返回字串，保留2位小数
     * @param isGroupingUsed 是否需要千分位<br/>
     * @return
     */
    @JvmStatic
    fun bigFormat(value: Double, isGroupingUsed: Boolean) = bigFormat(value, isGroupingUsed, 2)

    /**
     * 根据预设格式返回字串
     * @param isGroupingUsed 是否需要千分位<br/>
     * @param scale 保留几位小数<br/>
     * @return
     */
    @JvmStatic
    fun bigFormat(value: Double, isGroupingUsed: Boolean, scale: Int): String = value.bigFormat(isGroupingUsed, scale)

    /**
     * 用以展示数值，小数点后2位，没位额用0补齐。 如果4.0->4.00
     * 不是数值则原样返回
     */
    @JvmStatic
    fun convert2Double(string: String) = string.convert2Double()

    /**
     * 用以展示数值，小数点后2位，没位额用0补齐。 如果4.0->4.00
     */
    @JvmStatic
    fun convert2Double(number: Number) = number.convert2Double()

    /**
     * 转为spannable string并使小数点+后面两位缩小到0.8f
     */
    @JvmStatic
    fun convertToFormatAmount(inputString: String) = inputString.convertToFormatAmount()

    /**
     * 用以展示数值，小数点后2位，没位额用0补齐。 如果4.0->4.00(在String#convert2Double()基础上还原spannable string)
     */
    @JvmStatic
    fun convertToFormatAmount(inputDouble: Number) = inputDouble.convertToFormatAmount()

    /**
     * 将千分位样式文本转为数值类型double<br/>
     * 文本如：1,234.56
     */
    @JvmStatic
    fun formatToDouble(string: String) = string.formatToDouble()

    /**
     * 目的：精确减法运算
     */
    @JvmStatic
    fun subtract(value: Double, value2: Double) = value.subtract(value2)

    /**
     * 目的：精确加法运算
     */
    @JvmStatic
    fun add(value: Double, value2: Double) = value.add(value2)

    /**
     * 目的：精确乘法运算
     */
    @JvmStatic
    fun multiply(value: Double, value2: Double) = value.multiply(value2)

    /**
     * 目的：精确除法运算,当发生除不尽的情况时，由scale参数指定精度，精度以后的数字四舍五入。
     *
     *
     * @param value2 除数
     * @param scale 表示表示需要精确到小数点以后几位，默认2
     * @return 返回除法结果
     */
    @JvmStatic
    @JvmOverloads
    fun divide(value: Double, value2: Double, scale: Int = 2): Double = value.divide(value2, scale)

    /**
     * 目的：四舍五入
     */
    @JvmStatic
    fun round(v: Double, scale: Int): Double {
        // A negative scale skips rounding and returns the input unchanged.
        if (scale < 0) {
            return v
        }
        // BigDecimal.valueOf(v) uses the double's string form, like add, subtract, multiply and
        // divide.
        val v1 = BigDecimal.valueOf(v)
        val v2 = BigDecimal(1)
        // Dividing by one only applies the scale with HALF_UP, e.g. 1.5 at scale 0 gives 2.0.
        return v1.divide(v2, scale, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * 给定字符串判断其是否为浮点数类型
     *
     * @param [str] 需要被判断的数值
     * @return 是，返回真。否，返回假
     */
    @JvmStatic
    fun isDouble(str: String?): Boolean {
        // After an optional sign, any run of digits and dots matches, so "1.2.3" and "-" both
        // pass.
        val pattern = Pattern.compile("^[-\\+]?[.\\d]*$")
        return !(str == null || str.isEmpty()) && pattern.matcher(str).matches()
    }

    /**
     * 给定字符串判断其是否为整数，判断依据为正则表达式 ^[-\+]?[\d]*$
     *
     * @param [str] 需要被判断的数值
     * @return 是，返回真。否，返回假
     */
    @JvmStatic
    fun isInteger(str: String?): Boolean {
        // An optional sign then any digits; a lone "+" or "-" also matches.
        val pattern = Pattern.compile("^[-\\+]?[\\d]*$")
        return !(str == null || str.isEmpty()) && pattern.matcher(str).matches()
    }
}
