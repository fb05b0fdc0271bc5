/*
 * Groups stateless login helpers: regex checks for account names, passwords and character classes,
 * plus a guest entry that routes into the app. Each check compiles its pattern again on every
 * call.
 */
package com.galvivio.zzlogin.utils

import android.text.TextUtils

import com.lp.st.base.base.AppManager
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IAppRouter

import java.util.regex.Pattern

object LoginUtils {

    /**
     * Rejects null or empty input first, so isAccount only ever receives a non-null string from
     * here.
     */
    fun verifyAccount(account: String?): Boolean {
        if (TextUtils.isEmpty(account)) {
            return false
        }
        return isAccount(account)
    }

    /**
     * <p>账号：6~16位字母和数字组合，不能是纯数字或纯字母</p>
     */
    fun isAccount(account: String?): Boolean {
        // The two lookaheads rule out all-digit and all-letter strings. For example, "abc123"
        // passes, while "123456" and "abcdef" fail, and 5 or 17 characters fail the length rule.
        val pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")
        val matcher = pattern.matcher(account)
        return matcher.matches()
    }

    fun verifyPassword(password: String?): Boolean {
        if (TextUtils.isEmpty(password)) {
            return false
        }
        return isPassword(password)
    }

    /**
     * <p>密码：8~20位字母和数字组合，不能是纯数字或纯字母</p>
     */
    fun isPassword(password: String?): Boolean {
        val pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$")
        val matcher = pattern.matcher(password)
        return matcher.matches()
    }

    fun isDigital(content: String?): Boolean {
        val pattern = Pattern.compile("^[0-9]+$")
        val matcher = pattern.matcher(content)
        return matcher.matches()
    }

    /**
     * Returns true when content holds anything other than ASCII letters and digits, and also for
     * an empty string, since + needs at least one character.
     */
    fun isNotLetterOrDigital(content: String?): Boolean {
        val pattern = Pattern.compile("^[A-Za-z0-9]+$")
        val matcher = pattern.matcher(content)
        return !matcher.matches()
    }

    /**
     * 游客试玩
     */
    fun startAsGuest() {
        // Passes the current activity, null and 1 to the app router service's startActivityOfApp.
        STRouter.service(IAppRouter::class.java).startActivityOfApp(AppManager.currentActivity(), null, 1)
    }


}
