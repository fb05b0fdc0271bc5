/*
 * Tick callback that ignores its tick value and runs a health-check round, passing true.
 */
package com.galvivio.zzcommon.http.net.v2

private object HealthLoopRoundStarter : (Long) -> Unit {
    override fun invoke(tick: Long) {
        DomainPatchFinderV2.runHealthCheckRound(true)
    }
}
