/*
 * After a round, ignores the probe results and re-runs the tier choice and domain pick.
 */
package com.galvivio.zzcommon.http.net.v2

private object TierPickAfterRound : (List<DomainPatchFinderV2.ProbeResult>) -> Unit {
    override fun invoke(results: List<DomainPatchFinderV2.ProbeResult>) {
        DomainPatchFinderV2.applyTierAndPickDomain()
    }
}
