/*
 * Logs selected HTTP failures to LogUploadHelper as a RequestHandle. onBeforeRequest turns the
 * per-request aliLog header into a typed LogPolicy tag and strips the header. onAfterRequest reads
 * that tag, so logging happens only for requests that passed through onBeforeRequest. It then
 * filters by status, skips status-100 responses that carry a NetworkFailureTrace, and throttles
 * per key through a shared concurrent map of last-upload times.
 */
package com.galvivio.zzcommon.http.handle

import com.lp.st.base.net.RequestHandle
import com.galvivio.zzcommon.utils.LogUploadHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 自定义的Http请求日志
 * 1) onBeforeRequest 将请求头 aliLog 转为 request.tag 中的策略，onAfterRequest 读取该策略
 * 2) 仅对http状态码为5xx/100的错误才进行上传
 * 3) 同一 host|path|code 以5分钟为周期进行限流
 */
object AliLogRequestHandle : RequestHandle {

    private data class LogPolicy(val enabled: Boolean)

    private const val ERROR_LOG_THROTTLE_MS = 5 * 60 * 1000L
    private val lastErrorLogAt = ConcurrentHashMap<String, AtomicLong>()

    private fun isCriticalError(code: Int): Boolean = code >= 500 && code < 600 || code == 100

    private fun shouldUpload(key: String): Boolean {
        val now = System.currentTimeMillis()
        // Each new key starts at 0, so the first error for that key always passes the window
        // check.
        val ref = lastErrorLogAt.computeIfAbsent(key) { AtomicLong(0L) }
        while (true) {
            val cur = ref.get()
            if (now - cur < ERROR_LOG_THROTTLE_MS) return false
            // If threads race on one key, only the compareAndSet winner uploads; the loser rereads
            // the fresh stamp and returns false.
            if (ref.compareAndSet(cur, now)) return true
        }
    }

    override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
        // A missing header yields null, which compares unequal, so the policy is disabled instead
        // of failing.
        val enabled = request.header("aliLog").equals("true", ignoreCase = true)
        return request.newBuilder()
            .tag(LogPolicy::class.java, LogPolicy(enabled))
            .removeHeader("aliLog")
            .build()
    }

    override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
        val policy = response.request.tag(LogPolicy::class.java) ?: return response
        if (!policy.enabled) return response
        // 带有失败追踪的100由NetworkFailureReportInterceptor上报，这里跳过
        if (response.code == 100 && response.request.tag(NetworkFailureTrace::class.java) != null) {
            return response
        }
        if (!isCriticalError(response.code)) return response

        val url = response.request.url
        // For example, a 503 from host h on path /v1/a gives "h|/v1/a|503"; query strings are
        // excluded, so they share one window.
        val key = "${url.host}|${url.encodedPath}|${response.code}"
        if (!shouldUpload(key)) return response

        LogUploadHelper.collect(
            "_network",
            "关键接口错误",
            "method=${response.request.method} host=${url.host} path=${url.encodedPath} code=${response.code} message=${response.message} requestId=${response.header("X-Request-Id") ?: ""}"
        )

        return response
    }
}
