/*
 * Decides, for each scope and origin, whether repeated network failures against the current base
 * URL should trigger a domain switch. shouldSwitch skips cancellations, non-network errors,
 * requests to a different origin and offline periods, then counts failures in a shared streak map
 * under one lock. Once it returns true, the key moves into switchingOrigins and later failures for
 * it are ignored until finishSwitch is called, while markSuccess clears a streak. Failures are
 * classified by walking the cause chain, including HttpException messages starting with "HTTP 100"
 * that are matched against marker lists.
 */
package com.galvivio.zzcommon.http.net.v2

import android.os.SystemClock
import com.lp.st.base.log.LogHelper
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.URI
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Conservative per-domain failover guard.
 *
 * A single non-cancelled [IOException] does not switch a domain. A switch is only suggested after
 * repeated real network failures for the same origin within a short time window. The failure
 * streak is reset after a success or after a long idle gap.
 */
internal object DomainFailureSwitchGuard {
    private const val TAG = "V2.DomainFailureSwitchGuard"
    /**
     * Two minutes: a failure that arrives more than this after the previous one restarts the
     * streak from zero.
     */
    private const val MAX_FAILURE_GAP_MS = 2 * 60 * 1000L
    /**
     * Two consecutive strong failures, or three failures of any kind, within the gap window are
     * enough to suggest a switch.
     */
    private const val STRONG_FAILURES_TO_SWITCH = 2
    private const val WEAK_FAILURES_TO_SWITCH = 3

    /**
     * Mutable counters for one scope|origin key; paths only feeds the log line and plays no part
     * in the decision.
     */
    private data class FailureStreak(
        var count: Int = 0,
        var strongCount: Int = 0,
        var lastFailureAt: Long = 0L,
        val paths: MutableSet<String> = linkedSetOf(),
    )

    /**
     * Keys are "scope|origin". Every access goes through synchronized(failures), and that lock
     * also guards switchingOrigins, since a LinkedHashSet is not thread-safe.
     */
    private val failures = ConcurrentHashMap<String, FailureStreak>()
    /**
     * Keys for which a switch was already signalled stay here until finishSwitch, so concurrent
     * failures cannot request a second switch for the same key.
     */
    private val switchingOrigins = linkedSetOf<String>()

    fun shouldSwitch(
        scope: String,
        url: String,
        currentBaseUrl: String,
        throwable: Throwable?,
    ): Boolean {
        if (!throwable.hasNetworkIoException()) return false

        val requestUri = url.parseUri() ?: return false
        val requestOrigin = requestUri.origin() ?: return false
        val currentUri = currentBaseUrl.parseUri() ?: return false
        val currentOrigin = currentUri.origin() ?: return false
        if (requestOrigin != currentOrigin) return false

        val path = requestUri.path?.takeIf { it.isNotEmpty() } ?: "/"
        val key = "$scope|$requestOrigin"
        /**
         * While offline, the streak is dropped, so failures from before a disconnect never combine
         * with failures after reconnecting.
         */
        if (!V2NetworkState.isConnected()) {
            synchronized(failures) { failures.remove(key) }
            LogHelper.d("$TAG scope=$scope origin=$requestOrigin ignored: device offline")
            return false
        }

        val now = SystemClock.elapsedRealtime()
        val strongFailure = throwable.hasStrongNetworkException()
        val shouldSwitch: Boolean
        val failureCount: Int
        val strongFailureCount: Int
        val distinctPathCount: Int
        synchronized(failures) {
            if (key in switchingOrigins) {
                shouldSwitch = false
                failureCount = 0
                strongFailureCount = 0
                distinctPathCount = 0
            } else {
                val streak = failures.getOrPut(key) { FailureStreak() }
                // Gap example: with the last failure at 0 ms and this one at 130000 ms, the gap
                // exceeds 120000, so the counters reset and this failure counts as the first.
                if (streak.lastFailureAt > 0L && now - streak.lastFailureAt > MAX_FAILURE_GAP_MS) {
                    streak.count = 0
                    streak.strongCount = 0
                    streak.paths.clear()
                }
                streak.count += 1
                // A weak failure zeroes strongCount, so strong failures must be consecutive:
                // strong, weak, strong gives strongCount 1 but count 3, which still switches
                // through count.
                streak.strongCount = if (strongFailure) streak.strongCount + 1 else 0
                streak.lastFailureAt = now
                streak.paths.add(path)

                shouldSwitch = streak.strongCount >= STRONG_FAILURES_TO_SWITCH ||
                    streak.count >= WEAK_FAILURES_TO_SWITCH
                failureCount = streak.count
                strongFailureCount = streak.strongCount
                distinctPathCount = streak.paths.size
                // Removing the streak means counting starts fresh once finishSwitch releases the
                // key.
                if (shouldSwitch) {
                    failures.remove(key)
                    switchingOrigins.add(key)
                }
            }
        }

        LogHelper.d(
            "$TAG scope=$scope origin=$requestOrigin path=$path strong=$strongFailure " +
                "failures=$failureCount strongFailures=$strongFailureCount distinctPaths=$distinctPathCount " +
                "switch=$shouldSwitch"
        )
        return shouldSwitch
    }

    /**
     * Clears only the streak; a key already in switchingOrigins stays there until finishSwitch.
     */
    fun markSuccess(scope: String, url: String) {
        val origin = url.parseUri()?.origin() ?: return
        synchronized(failures) { failures.remove("$scope|$origin") }
    }

    fun finishSwitch(scope: String, url: String) {
        val origin = url.parseUri()?.origin() ?: return
        synchronized(failures) { switchingOrigins.remove("$scope|$origin") }
    }

    private fun Throwable?.hasNetworkIoException(): Boolean {
        var current: Throwable? = this
        while (current != null) {
            // Any link whose message equals "Canceled" makes the whole chain non-counting, even
            // when an IOException appears elsewhere in it.
            if (current.message.equals("Canceled", ignoreCase = true)) return false
            current = current.cause
        }

        current = this
        while (current != null) {
            if (current is IOException) return true
            if (isSyntheticHttpNetworkException(current)) return true
            current = current.cause
        }
        return false
    }

    /**
     * Strong failures are errors in setting up a connection: host resolution, routing, refused
     * connects, TLS handshake or peer verification, or matching synthetic HttpException messages.
     */
    private fun Throwable?.hasStrongNetworkException(): Boolean {
        var current: Throwable? = this
        while (current != null) {
            if (current is UnknownHostException ||
                current is NoRouteToHostException ||
                current is ConnectException ||
                current is SSLHandshakeException ||
                current is SSLPeerUnverifiedException ||
                isSyntheticHttpStrongNetworkException(current)
            ) {
                return true
            }
            current = current.cause
        }
        return false
    }

    private fun isSyntheticHttpNetworkException(throwable: Throwable): Boolean {
        val message = throwable.syntheticHttp100Message() ?: return false
        return NETWORK_ERROR_MARKERS.any { marker ->
            message.contains(marker, ignoreCase = true)
        }
    }

    private fun isSyntheticHttpStrongNetworkException(throwable: Throwable): Boolean {
        val message = throwable.syntheticHttp100Message() ?: return false
        return STRONG_NETWORK_ERROR_MARKERS.any { marker ->
            message.contains(marker, ignoreCase = true)
        }
    }

    private fun Throwable.syntheticHttp100Message(): String? {
        // Matches on the class-name suffix, so a class named HttpException in any package
        // qualifies, provided its message starts with "HTTP 100".
        if (!javaClass.name.endsWith(".HttpException")) return null
        return message?.takeIf { it.startsWith("HTTP 100", ignoreCase = true) }
    }

    private fun String.parseUri(): URI? = runCatching { URI(this) }.getOrNull()

    private fun URI.origin(): String? {
        val normalizedScheme = scheme?.lowercase(Locale.ROOT) ?: return null
        val normalizedHost = host?.lowercase(Locale.ROOT) ?: return null
        val effectivePort = if (port >= 0) port else if (normalizedScheme == "http") 80 else 443
        return "$normalizedScheme://$normalizedHost:$effectivePort"
    }

    /**
     * Markers are matched as case-insensitive substrings; timeout and reset markers count only as
     * weak failures.
     */
    private val NETWORK_ERROR_MARKERS = listOf(
        "Unable to resolve host",
        "No address associated with hostname",
        "timeout",
        "timed out",
        "failed to connect",
        "Connection refused",
        "Unexpected status line",
        "ConnectionReset",
        "Connection reset",
        "reset by peer",
    )

    private val STRONG_NETWORK_ERROR_MARKERS = listOf(
        "Unable to resolve host",
        "No address associated with hostname",
        "failed to connect",
        "Connection refused",
    )
}
