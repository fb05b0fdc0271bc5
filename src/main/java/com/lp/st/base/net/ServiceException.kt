/*
 * Holds a server error code with two readings of the error text: message prefers the display text
 * given to the constructor or setter, while realException prefers the message from the cause or
 * raw data; each falls back to the other, then to unknownMessage, then to an empty string.
 */
package com.lp.st.base.net

import android.text.TextUtils

/**
 * desc: 服务器返回数据的code错误
 */
class ServiceException : Exception {
    /**
     * 服务端错误码
     */
    var code: Int
    private var showMessage: String

    /**
     * app 自定义异常信息
     */
    override var message: String
        get() = if (!TextUtils.isEmpty(showMessage)) {
            showMessage
        } else super.message ?: unknownMessage ?: ""
        set(showMessage) {
            this.showMessage = showMessage
        }

    /**
     * 真实的异常信息
     */
    val realException: String
        get() = super.message
                ?: if (!TextUtils.isEmpty(showMessage)) showMessage else unknownMessage ?: ""

    constructor(throwable: Throwable?, code: Int, showMessage: String) : super(throwable) {
        this.code = code
        this.showMessage = showMessage
    }

    constructor(realData: String?, code: Int, showMessage: String) : super(realData) {
        this.code = code
        this.showMessage = showMessage
    }

    companion object {
        /**
         * Mutable and shared by all instances.
         */
        var unknownMessage: String? = "未知异常"
    }
}
