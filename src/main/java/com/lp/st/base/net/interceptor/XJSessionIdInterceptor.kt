/*
 * Carries a server session id between requests. It adds the stored JSESSIONID as a Cookie header
 * when the request has none, and updates the id from any matching Set-Cookie value in the
 * response. The id lives in the companion object, so all instances share it.
 */
package com.lp.st.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * desc: 维持服务端会话：记住响应 Set-Cookie 中的会话 id，并带到之后的每个请求上；
 * 退出登录时调用 [clear] 丢弃。
 */
class XJSessionIdInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val current = sessionId
        // A request that already carries a Cookie header is sent unchanged, even if that header
        // holds no session id.
        val newRequest = if (!current.isNullOrEmpty() && request.header(HEADER_COOKIE) == null) {
            request.newBuilder().header(HEADER_COOKIE, "$SESSION_KEY=$current").build()
        } else {
            request
        }
        val response = chain.proceed(newRequest)
        // Every Set-Cookie header is scanned, the cookie name is matched ignoring case, and empty
        // values are skipped. Example: "JSESSIONID=abc; Path=/" stores abc, and when several
        // headers match, the last one wins.
        response.headers(HEADER_SET_COOKIE).forEach { cookie ->
            cookie.split(";").map { it.trim() }
                .firstOrNull { it.startsWith("$SESSION_KEY=", ignoreCase = true) }
                ?.substringAfter("=")
                ?.takeIf { it.isNotEmpty() }
                ?.let { sessionId = it }
        }
        return response
    }

    companion object {
        private const val HEADER_COOKIE = "Cookie"
        private const val HEADER_SET_COOKIE = "Set-Cookie"
        private const val SESSION_KEY = "JSESSIONID"

        /**
         * Volatile, so an id written on one OkHttp thread is seen by requests running on other
         * threads.
         */
        @Volatile
        private var sessionId: String? = null

        @JvmStatic
        fun getSessionId(): String? = sessionId

        @JvmStatic
        fun clear() {
            sessionId = null
        }
    }
}
