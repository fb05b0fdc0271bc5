/*
 * Extensions that read a code, the parsed response and display text from any Throwable, with
 * ServiceException as the source.
 */
package com.lp.st.base.net

import com.lp.st.base.utils.blankj.GsonUtils
import java.lang.reflect.Type

/**
 * -1 marks any throwable that is not a ServiceException.
 */
fun Throwable.code(): Int = if (this is ServiceException) this.code else -1

fun Throwable.response(): BaseResponse<Any>? {
    if (this is ServiceException) {
        // Parsed only when realException looks like a JSON object; otherwise the result is null.
        if (this.realException.startsWith("{") && this.realException.endsWith("}")) {
            return GsonUtils.fromJson(this.realException, BaseResponse::class.java as Type)
        }
    }
    return null
}

fun Throwable.show(): String {
    // Other throwables are converted first, which also prints their stack trace.
    return if (this is ServiceException) this.message
    else this.let { ExceptionHandle.handleException(it) }.message
}
