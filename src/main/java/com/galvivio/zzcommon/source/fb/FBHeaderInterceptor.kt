/*
 * OkHttp interceptor that adds an Authorization header with the shared fbToken and a JSON
 * Content-type to every request it passes on.
 */
package com.galvivio.zzcommon.source.fb

import okhttp3.Interceptor
import okhttp3.Response

/**
 * @description 比分header 拦截器
 */
class FBHeaderInterceptor : Interceptor{
    companion object{
        /**
         * Read at each request, so a new token applies to every later call.
         */
        @JvmStatic
        var fbToken = ""
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Authorization", "$fbToken")
                .addHeader("Content-type", "application/json")
                .build())
    }
}
