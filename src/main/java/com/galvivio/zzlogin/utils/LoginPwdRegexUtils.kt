/*
 * Checks a password against one precompiled regex: 8 to 20 ASCII letters or digits, with at least
 * one of each.
 */
package com.galvivio.zzlogin.utils

import kotlin.text.Regex

object LoginPwdRegexUtils {

    /**
     * 密码校验：
     * 1.8-20个字符
     * 2.只能是字母和数字，且字母和数字都至少有一个
     * */
    private val PWD_REGEX: Regex = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}$")

    fun isValid(password: String): Boolean {
        return PWD_REGEX.matches(password)
    }
}
