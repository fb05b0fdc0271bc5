/*
 * Formats one domain tracker as a colon-joined string: tier, URL, quality, smoothed latency in ms,
 * last fail reason.
 */
package com.galvivio.zzcommon.http.net.v2

private object PoolStateDomainFormatter : (DomainQualityTracker) -> CharSequence {
    override fun invoke(it: DomainQualityTracker): CharSequence {
        return "${it.tier}:${it.url}:${it.currentQuality()}:${it.smoothedLatency()}ms:${it.lastFailReason()}"
    }
}
