/*
 * Turns a failed OkHttp request into one structured record for LogUploadHelper. Transport code
 * calls recordIoFailure on each I/O error, which fills the NetworkFailureTrace attached as the
 * request's tag. Later, report reads that trace together with the response, if any, and a fresh
 * connectivity snapshot. Reports are throttled per host, path, HTTP code and error kind, so
 * identical failures within five minutes produce one record. If the trace was never filled, the
 * record falls back to guessing from the response message and to placeholder values.
 */
package com.galvivio.zzcommon.http.handle

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.NetworkUtils
import com.galvivio.zzcommon.utils.Log
import com.galvivio.zzcommon.utils.LogUploadHelper
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLException
import okhttp3.Request
import okhttp3.Response

object NetworkFailureReporter {
    private const val MAX_MESSAGE_LENGTH = 500
    private const val MAX_CAUSE_DEPTH = 6
    private const val THROTTLE_MS = 5 * 60 * 1000L
    /**
     * One timestamp holder per throttle key, shared across threads; nothing shown here ever
     * removes an entry.
     */
    private val lastReportedAt = ConcurrentHashMap<String, AtomicLong>()

    fun report(request: Request, response: Response?, trace: NetworkFailureTrace) {
        val responseMessage = sanitize(response?.message)
        // A kind recorded from an exception wins; the response message is scanned only when none
        // was recorded.
        val errorKind = trace.errorKind.ifBlank { classifyMessage(responseMessage) }
        // A null response means no HTTP status ever arrived, so the code is reported as the
        // literal "exception".
        val httpCode = response?.code?.toString() ?: "exception"
        val path = request.url.encodedPath
        // For example "host|/user/login/code|exception|dns"; a different code or kind on the same
        // path is a separate key.
        val key = "${request.url.host}|$path|$httpCode|$errorKind"
        // Throttling runs before the snapshot, so suppressed reports skip the connectivity
        // queries.
        if (!shouldReport(key)) return

        val snapshot = networkSnapshot()
        val log = Log()
        log.putContent("__title__", "_network")
        log.putContent("__content__", "network_request_failure")
        log.putContent("event", "app_api_failure")
        log.putContent("failure_stage", failureStage(path))
        log.putContent("method", request.method)
        log.putContent("host", request.url.host)
        log.putContent("path", path)
        log.putContent("http_code", httpCode)
        log.putContent("response_message", responseMessage)
        log.putContent("error_kind", errorKind)
        log.putContent("exception_chain", trace.exceptionChain)
        log.putContent("retry_action", trace.retryAction.ifBlank { "not_recorded" })
        log.putContent("initial_host", trace.initialHost.ifBlank { request.url.host })
        log.putContent("retry_host", trace.retryHost)
        // Uses the same monotonic clock as the trace start and is clamped so a start ahead of now
        // never gives a negative duration.
        log.putContent("duration_ms", (SystemClock.elapsedRealtime() - trace.startedAtElapsedMs).coerceAtLeast(0L).toString())
        log.putContent("request_id", response?.header("X-Request-Id").orEmpty())
        putNetworkSnapshot(log, snapshot)
        LogUploadHelper.collect(log)
    }

    fun recordIoFailure(request: Request, error: Throwable, classification: String, nextHost: String = "") {
        // Requests built without a NetworkFailureTrace tag are ignored, so the tag must be
        // attached up front.
        val trace = request.tag(NetworkFailureTrace::class.java) ?: return
        // Only the first failure sets initialHost, so retries on another host keep the original
        // one.
        if (trace.initialHost.isBlank()) {
            trace.initialHost = request.url.host
        }
        // Each call overwrites kind, chain, action and retry host, so the trace always reflects
        // the latest failure.
        trace.recordFailure(error)
        trace.retryAction = classification
        trace.retryHost = nextHost
    }

    /**
     * Returns the label of the first throwable in the cause chain that matches a branch; for
     * example, a RuntimeException wrapping an UnknownHostException yields "dns". Branch order
     * matters: SocketTimeoutException is an InterruptedIOException, and every listed type is an
     * IOException.
     */
    internal fun classify(throwable: Throwable): String {
        var cursor: Throwable? = throwable
        while (cursor != null) {
            when (cursor) {
                is UnknownHostException -> return "dns"
                is SocketTimeoutException -> return "socket_timeout"
                is ConnectException -> return "connect"
                is NoRouteToHostException -> return "no_route"
                is SSLException -> return "ssl"
                is ProtocolException -> return "protocol"
                is InterruptedIOException -> return "interrupted_io"
                is IOException -> return "io"
            }
            cursor = cursor.cause
        }
        // Reached when the chain holds no IOException; the outer class's simple name is used, or
        // "unknown" when that name is empty.
        return throwable.javaClass.simpleName.ifBlank { "unknown" }
    }

    /**
     * Produces outer-to-inner "Name:message" entries joined by " <- ", for example
     * "IOException:closed <- SocketException:reset". It stops after MAX_CAUSE_DEPTH entries, which
     * also ends a cyclic cause chain.
     */
    internal fun causeChain(throwable: Throwable): String {
        val parts = mutableListOf<String>()
        var cursor: Throwable? = throwable
        var depth = 0
        while (cursor != null && depth < MAX_CAUSE_DEPTH) {
            val simpleName = cursor.javaClass.simpleName.ifBlank { cursor.javaClass.name }
            parts += "$simpleName:${sanitize(cursor.message)}"
            cursor = cursor.cause
            depth++
        }
        return parts.joinToString(" <- ")
    }

    // Guesses the failure kind from the HTTP response message when no exception was recorded.
    private fun classifyMessage(message: String): String {
        // The first match wins, so a message containing both "SSL" and "reset" is labelled ssl; a
        // blank message gets "unknown" only after every substring check fails.
        return when {
            message.contains("Unable to resolve host", ignoreCase = true) ||
                message.contains("No address associated with hostname", ignoreCase = true) -> "dns"
            message.contains("timeout", ignoreCase = true) ||
                message.contains("timed out", ignoreCase = true) -> "timeout"
            message.contains("SSL", ignoreCase = true) ||
                message.contains("certificate", ignoreCase = true) -> "ssl"
            message.contains("Connection refused", ignoreCase = true) ||
                message.contains("failed to connect", ignoreCase = true) -> "connect"
            message.contains("reset", ignoreCase = true) -> "connection_reset"
            message.isBlank() -> "unknown"
            else -> "http_100_other"
        }
    }

    private fun failureStage(path: String): String {
        return when {
            // The generic "/user/login/" check comes last because it would also match every more
            // specific login path.
            path.endsWith("/user/login/captchaOutput/id", ignoreCase = true) -> "login_captcha_config"
            path.contains("/user/login/username", ignoreCase = true) -> "login_account_submit"
            path.contains("/user/login/code", ignoreCase = true) ||
                path.contains("/user/login/submit/validate/mobile", ignoreCase = true) -> "login_mobile_submit"
            path.contains("/user/third/login", ignoreCase = true) -> "login_third_party_submit"
            path.contains("/user/login/", ignoreCase = true) -> "login_other"
            else -> "api_other"
        }
    }

    private fun networkSnapshot(): NetworkSnapshot {
        // Each platform call is wrapped so that a failure while gathering diagnostics degrades to
        // false or "unknown" instead of throwing out of report.
        val logicalConnected = runCatching { NetworkUtils.isConnected() }.getOrDefault(false)
        val connectivityManager = runCatching {
            AppManager.getsApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }.getOrNull() ?: return NetworkSnapshot(
            connected = logicalConnected,
            hasActiveNetwork = false,
            transport = "unknown",
            hasInternetCapability = false,
            validated = false,
            captivePortal = false,
            metered = false
        )
        val metered = runCatching { connectivityManager.isActiveNetworkMetered }.getOrDefault(false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before API 23 there are no capabilities; the logical connection state stands in for them.
            @Suppress("DEPRECATION")
            val activeNetworkInfo = runCatching { connectivityManager.activeNetworkInfo }.getOrNull()
            val hasActive = activeNetworkInfo != null
            @Suppress("DEPRECATION")
            val transport = activeNetworkInfo?.typeName.orEmpty().ifBlank { "unknown" }
            return NetworkSnapshot(
                connected = logicalConnected,
                hasActiveNetwork = hasActive,
                transport = transport,
                hasInternetCapability = logicalConnected,
                validated = logicalConnected,
                captivePortal = false,
                metered = metered
            )
        }

        // With no active network or no capabilities, every flag stays false and transport is
        // "unknown".
        val network = runCatching { connectivityManager.activeNetwork }.getOrNull()
        val capabilities = network?.let { runCatching { connectivityManager.getNetworkCapabilities(it) }.getOrNull() }
        return NetworkSnapshot(
            connected = logicalConnected,
            hasActiveNetwork = network != null,
            transport = transportName(capabilities),
            hasInternetCapability = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true,
            validated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true,
            captivePortal = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) == true,
            metered = metered
        )
    }

    private fun transportName(capabilities: NetworkCapabilities?): String {
        if (capabilities == null) return "unknown"
        val transports = mutableListOf<String>()
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) transports.add("wifi")
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) transports.add("cellular")
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) transports.add("vpn")
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) transports.add("ethernet")
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) transports.add("bluetooth")
        // Multiple transports are joined; for example, a VPN over Wi-Fi gives "wifi+vpn".
        // Capabilities with none of these five transports give "other".
        return transports.joinToString("+").ifBlank { "other" }
    }

    private fun putNetworkSnapshot(log: Log, snapshot: NetworkSnapshot) {
        log.putContent("network_connected", snapshot.connected.toString())
        log.putContent("has_active_network", snapshot.hasActiveNetwork.toString())
        log.putContent("transport", snapshot.transport)
        log.putContent("capability_internet", snapshot.hasInternetCapability.toString())
        log.putContent("network_validated", snapshot.validated.toString())
        log.putContent("captive_portal", snapshot.captivePortal.toString())
        log.putContent("metered", snapshot.metered.toString())
    }

    // Allows at most one report per key within THROTTLE_MS.
    private fun shouldReport(key: String): Boolean {
        // This is wall-clock time, so if the clock moves backwards, the key stays suppressed until
        // now reaches the stored time plus THROTTLE_MS.
        val now = System.currentTimeMillis()
        // A new holder starts at 0, so the first report for any key passes.
        val holder = lastReportedAt.getOrPut(key) { AtomicLong(0L) }
        while (true) {
            val last = holder.get()
            if (now - last < THROTTLE_MS) return false
            // Of several threads racing on one key, only one wins the compare-and-set; a loser
            // rereads the new time and is then throttled.
            if (holder.compareAndSet(last, now)) return true
        }
    }

    /**
     * Replaces line breaks with spaces so each value stays on one line, then caps it at
     * MAX_MESSAGE_LENGTH characters; null becomes empty.
     */
    private fun sanitize(value: String?): String {
        return value.orEmpty()
            .replace('\n', ' ')
            .replace('\r', ' ')
            .take(MAX_MESSAGE_LENGTH)
    }

    /**
     * Connectivity state at report time; below API 23 the internet and validated flags copy the
     * logical connection state.
     */
    private data class NetworkSnapshot(
        val connected: Boolean,
        val hasActiveNetwork: Boolean,
        val transport: String,
        val hasInternetCapability: Boolean,
        val validated: Boolean,
        val captivePortal: Boolean,
        val metered: Boolean
    )
}
