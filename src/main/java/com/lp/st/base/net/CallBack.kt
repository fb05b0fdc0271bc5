/*
 * Callback pair that reports either a result or a nullable error message.
 */
package com.lp.st.base.net

/**
 * desc: 异步请求结果回调。
 */
interface CallBack<T> {
    fun onSuccess(result: T)

    fun onFailure(errorMsg: String?)
}
