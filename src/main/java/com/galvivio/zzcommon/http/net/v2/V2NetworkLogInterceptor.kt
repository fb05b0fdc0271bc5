/*
 * Logs every OkHttp call through LogHelper, tagged with scope: one line before proceeding, then
 * either a line with status, elapsed milliseconds and declared body length, or a failure line
 * before rethrowing.
 */
package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络流量日志拦截器。
 *
 * 每个请求输出 request / response / error 日志，异常原样抛出。
 */
internal class V2NetworkLogInterceptor(
    private val scope: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Despite the name, timing uses wall-clock milliseconds.
        val startNs = System.currentTimeMillis()
        LogHelper.d("V2.Net[$scope] --> ${request.method} ${request.url}")
        return try {
            val response = chain.proceed(request)
            val duration = System.currentTimeMillis() - startNs
            // contentLength is -1 when the length is unknown, and -1 is also used when there is no
            // body.
            val bodyLen = response.body?.contentLength() ?: -1L
            LogHelper.d(
                "V2.Net[$scope] <-- ${request.method} ${request.url} code=${response.code}" +
                    "${duration}ms bodyLen=$bodyLen"
            )
            response
        } catch (ioe: IOException) {
            val duration = System.currentTimeMillis() - startNs
            LogHelper.d(
                "V2.Net[$scope" +
                    "${request.method} ${request.url} FAIL rt=${duration}ms " +
                    "error=${ioe.javaClass.simpleName}:${ioe.message}"
            )
            throw ioe
        } catch (t: Throwable) {
            val duration = System.currentTimeMillis() - startNs
            LogHelper.d(
                "V2.Net[$scope${request.method} ${request.url} EXCEPTION rt=${duration}ms " +
                    "error=${t.javaClass.simpleName}:${t.message}"
            )
            throw t
        }
    }
}
