@file:JvmName("BalanceFormatExt")

package com.galvivio.zzcommon.widget.wallet

/**
 * 金额格式化（扩展写法），与 [formatBalance] (balance, coinScale, showK) 相同：千分位，小数按
 * coinScale 位截断。
 */
fun Double.formatBalance(coinScale: Int?, showK: Boolean = false): CharSequence =
    formatBalance(this, coinScale, showK)

/**
 * 扩展写法，与 [formatBalance] (balance, coinScale, decimalSize) 相同：小数部分按 decimalSize 比例显示。
 */
fun Double.formatBalance(coinScale: Int?, decimalSize: Float): CharSequence =
    formatBalance(this, coinScale, decimalSize)
