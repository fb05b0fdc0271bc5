/*
 * Lets one request override the connect, read and write timeouts by sending milliseconds in the
 * three custom headers named in the companion. intercept keeps each header only if it parses as an
 * Int and uses it when positive, else the chain's current timeout; it logs each override, then
 * proceeds on a chain carrying the chosen values. The headers stay on the request;
 * TimeoutNetworkInterceptor removes them.
 */
package com.lp.st.base.net.interceptor

import android.text.TextUtils
import com.lp.st.base.log.LogHelper
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * desc: 支持单个接口请求自定义超时时间
 */
class TimeoutInterceptor : Interceptor {

    private fun isNumber(str: String): Boolean {
        return try {
            str.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var connectTime: String? = request.header(CONNECT_TIMEOUT)
        // Values such as "abc", or numbers beyond Int range, fail toInt, so the header counts as
        // absent.
        connectTime = if (connectTime != null && isNumber(connectTime)) connectTime else null
        var readTime: String? = request.header(READ_TIMEOUT)
        readTime = if (readTime != null && isNumber(readTime)) readTime else null
        var writeTime: String? = request.header(WRITE_TIMEOUT)
        writeTime = if (writeTime != null && isNumber(writeTime)) writeTime else null

        // Example: "0" or "-5" parses but fails takeIf, so the chain default stays, though the log
        // below still prints because the header string is non-empty.
        val connectTimeout = connectTime?.toInt()?.takeIf { 0 < it } ?: chain.connectTimeoutMillis()
        val readTimeout = readTime?.toInt()?.takeIf { 0 < it } ?: chain.readTimeoutMillis()
        val writeTimeout = writeTime?.toInt()?.takeIf { 0 < it } ?: chain.writeTimeoutMillis()

        if (!TextUtils.isEmpty(connectTime)) {
            LogHelper.t(TAG).d("custom connect time: %1s -> %2s", chain.connectTimeoutMillis(), connectTimeout)
        }
        if (!TextUtils.isEmpty(readTime)) {
            LogHelper.t(TAG).d("custom read time: %1s -> %2s", chain.readTimeoutMillis(), readTimeout)
        }
        if (!TextUtils.isEmpty(writeTime)) {
            LogHelper.t(TAG).d("custom write time: %1s -> %2s", chain.writeTimeoutMillis(), writeTimeout)
        }

        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(request)
    }

    companion object {

        private val TAG = javaClass.simpleName

        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"

    }
}
