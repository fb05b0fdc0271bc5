/*
 * Collects optional login form values through chained setters and writes them into an Android
 * Bundle in build(). The page value is always stored under the literal key "LOGIN_TYPE". Every
 * other field starts null and is written only if its setter was called, so a reader of the Bundle
 * can tell an unset value from an empty one by checking containsKey. Setters can be called in any
 * order, and each build() call produces a fresh Bundle from the current fields.
 */
package com.galvivio.zzlogin.utils

import android.os.Bundle

/**
 * 登录模块Bundle构建
 *
 */
class LoginBundleBuilder(page: Int) {

    companion object {
        const val KEY_PARAM = "param"
        /**
         * Page values for account or phone login; build() stores whichever page was given under
         * the LOGIN_TYPE key.
         */
        const val LOGIN_ACCOUNT = 10 //账号登录
        const val LOGIN_PHONE = 11 //手机登录
        const val KEY_ACCOUNT = "ACCOUNT"
        const val KEY_PW = "PASSWORD"
        const val KEY_REMEMBER_PW = "REMEMBER_PASSWORD"
        const val KEY_PHONE = "PHONE"
        const val KEY_CODE = "CODE"
        const val KEY_ENABLE = "BTN_ENABLE"

        const val KEY_TIMER = "TIMER" //倒计时
    }

    /**
     * These are nullable so build() can skip anything never set; Boolean? and Long? likewise keep
     * "unset" apart from false or zero.
     */
    private var account: String? = null
    private var password: String? = null
    private var rememberPassword: Boolean? = null
    private var page = 0
    private var phone: String? = null
    private var timer: Long? = null
    private var code: String? = null
    private var enable: Boolean? = null

    init {
        this.page = page
    }

    fun setPhone(phone: String): LoginBundleBuilder {
        this.phone = phone
        return this
    }

    fun setAccount(account: String): LoginBundleBuilder {
        this.account = account
        return this
    }

    fun setPW(password: String): LoginBundleBuilder {
        this.password = password
        return this
    }

    fun setRememberPW(rememberPassword: Boolean): LoginBundleBuilder {
        this.rememberPassword = rememberPassword
        return this
    }

    fun setBtnEnable(enable: Boolean): LoginBundleBuilder {
        this.enable = enable
        return this
    }

    /**
     * A null leftTime leaves any earlier timer value in place rather than clearing it, so the
     * TIMER key still appears in the Bundle.
     */
    fun setTimer(leftTime: Long?): LoginBundleBuilder {
        if (leftTime != null) {
            this.timer = leftTime
        }
        return this
    }

    fun setCode(code: String): LoginBundleBuilder {
        this.code = code
        return this
    }

    fun build(): Bundle {
        val bundle = Bundle()
        bundle.putInt("LOGIN_TYPE", page)
        if (account != null) {
            bundle.putString(KEY_ACCOUNT, account)
        }


        if (password != null) {
            bundle.putString(KEY_PW, password)
        }

        if (rememberPassword != null) {
            bundle.putBoolean(KEY_REMEMBER_PW, rememberPassword!!)
        }

        if (phone != null) {
            bundle.putString(KEY_PHONE, phone)
        }

        if (timer != null) {
            bundle.putLong(KEY_TIMER, timer!!)
        }

        if (code != null) {
            bundle.putString(KEY_CODE, code)
        }

        if (enable != null) {
            bundle.putBoolean(KEY_ENABLE, enable!!)
        }

        return bundle
    }
}
