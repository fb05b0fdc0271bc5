/*
 * Reports network failures through NetworkFailureReporter, keeping one NetworkFailureTrace per
 * request as a request tag. Exceptions are recorded, reported without a response and rethrown. A
 * returned status 100 is treated as a synthetic failure and reported with its response.
 */
package com.galvivio.zzcommon.http.handle

import android.os.SystemClock
import okhttp3.Interceptor
import okhttp3.Response

class NetworkFailureReportInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val trace = originalRequest.tag(NetworkFailureTrace::class.java)
            ?: NetworkFailureTrace(SystemClock.elapsedRealtime())
        val request =
            if (originalRequest.tag(NetworkFailureTrace::class.java) != null) {
                originalRequest
            } else {
                originalRequest.newBuilder()
                    .tag(NetworkFailureTrace::class.java, trace)
                    .build()
            }
        val response = try {
            chain.proceed(request)
        } catch (ex: Throwable) {
            trace.recordFailure(ex)
            // The fallback is set only when nothing downstream has already set a retry action.
            if (trace.retryAction.isBlank()) {
                trace.retryAction = "escaped_without_http_100"
            }
            NetworkFailureReporter.report(request, null, trace)
            throw ex
        }
        if (response.code != SYNTHETIC_NETWORK_ERROR_CODE) return response
        trace.let { NetworkFailureReporter.report(response.request, response, it) }
        return response
    }

    private companion object {
        const val SYNTHETIC_NETWORK_ERROR_CODE: Int = 100
    }
}
