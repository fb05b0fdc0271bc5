package com.lp.st.base.utils

/**
 * Two-argument forms of the exact operations in MathHelperKt, for callers that write
 * multiply(a, b) instead of a.multiply(b). Int and Double operands are both accepted.
 */

/**
 * 目的：精确加法运算
 */
fun add(value: Number, value2: Number): Double = value.toDouble().add(value2.toDouble())

/**
 * 目的：精确减法运算
 */
fun subtract(value: Number, value2: Number): Double = value.toDouble().subtract(value2.toDouble())

/**
 * 目的：精确乘法运算
 */
fun multiply(value: Number, value2: Number): Double = value.toDouble().multiply(value2.toDouble())
