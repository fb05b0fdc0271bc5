package com.galvivio.zzcommon.http.im

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Headers for every request to the IM sport API. The IM token and member code travel in the JSON
 * bodies (see the request models), so only the body format is declared here.
 */
class IMHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val request: Request = original.newBuilder()
            .header("Content-type", "application/json")
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
