/*
 * Hook pair that STHttp wraps in one interceptor: rewrite the request, then process its response.
 */
package com.lp.st.base.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * desc: 请求拦截钩子：发送前可改写请求，收到响应后可处理或替换响应。
 */
interface RequestHandle {
    fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request

    fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response
}
