/*
 * Maps a domain quality tracker to its URL alone, returned as a CharSequence.
 */
package com.galvivio.zzcommon.http.net.v2

private object TrackerUrlSelector : (DomainQualityTracker) -> CharSequence {
    override fun invoke(it: DomainQualityTracker): CharSequence {
        return it.url
    }
}
