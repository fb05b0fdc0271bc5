package com.lp.st.ui.input.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤器
 */
class MoneyInputFilter : InputFilter {

    companion object {
        /**
         * 小数点后最多保留的位数
         */
        private const val DECIMAL_DIGITS = 2
    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    　新输入的字符串终点下标（不含）
     * @param dest   　输入之前文本框内容
     * @param dstart 　原内容起始坐标
     * @param dend   　原内容终点坐标（不含）
     * @return CharSequence
     */
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {

        ///判断是否为删除操作
        if ("" == source.toString()) {
            // Returning null keeps the source unchanged, so deletions always pass.
            return null
        }
        //验证小数的位数
        val s = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)

        // The text as it would be after this edit is checked. "12.3" gives ["12","3"] and is accepted. "12." gives
        // ["12"] once the empty tail is dropped. "12.345" has more than two decimals, so it
        // returns "" and the input is dropped.
        val parts = s.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (parts.size <= 1 || parts[1].length <= DECIMAL_DIGITS) {
            null
        } else {
            ""
        }
    }
}
