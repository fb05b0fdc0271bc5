/*
 * Adds an Authorization header carrying the shared yjToken and a JSON Content-type to every
 * request. The token is read per request, so a changed token applies to later calls.
 */
package com.galvivio.zzcommon.source.yj

import okhttp3.Interceptor
import okhttp3.Response

class YJHeaderInterceptor : Interceptor {

    companion object {
        @JvmStatic
        var yjToken = ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            request.newBuilder()
                .addHeader("Authorization", yjToken)
                .addHeader("Content-type", "application/json")
                .build()
        )
    }

}
