/*
 * Formats a tracker compactly as url=quality/latency in ms, leaving out the tier and fail reason.
 */
package com.galvivio.zzcommon.http.net.v2

private object SwitchReportPoolPartFormatter : (DomainQualityTracker) -> CharSequence {
    override fun invoke(it: DomainQualityTracker): CharSequence {
        return "${it.url}=${it.currentQuality()}/${it.smoothedLatency()}ms"
    }
}
