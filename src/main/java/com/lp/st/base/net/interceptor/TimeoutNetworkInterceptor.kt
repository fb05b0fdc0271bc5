/*
 * Removes the three timeout headers read by TimeoutInterceptor from the outgoing request so they
 * are not sent to the server, then passes the rebuilt request on.
 */
package com.lp.st.base.net.interceptor

import android.text.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * desc: 此拦截器只负责移除[TimeoutInterceptor]使用的自定义请求头。
 */
class TimeoutNetworkInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // A header that is present but empty is left in place, since this check skips empty
        // values.
        if (!TextUtils.isEmpty(request.header(TimeoutInterceptor.CONNECT_TIMEOUT))) {
            builder.removeHeader(TimeoutInterceptor.CONNECT_TIMEOUT)
        }
        if (!TextUtils.isEmpty(request.header(TimeoutInterceptor.READ_TIMEOUT))) {
            builder.removeHeader(TimeoutInterceptor.READ_TIMEOUT)
        }
        if (!TextUtils.isEmpty(request.header(TimeoutInterceptor.WRITE_TIMEOUT))) {
            builder.removeHeader(TimeoutInterceptor.WRITE_TIMEOUT)
        }

        return chain.proceed(builder.build())
    }

}
