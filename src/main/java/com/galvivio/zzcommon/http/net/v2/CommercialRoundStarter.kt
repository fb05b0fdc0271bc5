/*
 * Tick callback that ignores its tick value and starts a health-check round, passing false.
 */
package com.galvivio.zzcommon.http.net.v2

private object CommercialRoundStarter : (Long) -> Unit {
    override fun invoke(tick: Long) {
        DomainPatchFinderV2.runHealthCheckRound(false)
    }
}
