/*
 * Stops at the first non-whitespace character. For example, " \t" gives true and " a" gives false.
 */
package com.lp.st.base.utils.blankj

/**
 * 判断字符串是否为空或全为空白字符
 */
fun String.isSpace(): Boolean {
    if (this.isEmpty()) return true
    var i = 0
    val len = this.length
    while (i < len) {
        if (!Character.isWhitespace(this[i])) {
            return false
        }
        ++i
    }
    return true
}
