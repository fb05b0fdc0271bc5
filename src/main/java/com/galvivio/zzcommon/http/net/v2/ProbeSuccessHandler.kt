/*
 * Passes a probe result on to be applied immediately only when it succeeded, and drops failed
 * results.
 */
package com.galvivio.zzcommon.http.net.v2

private object ProbeSuccessHandler : (DomainPatchFinderV2.ProbeResult) -> Unit {
    override fun invoke(result: DomainPatchFinderV2.ProbeResult) {
        if (result.success) {
            DomainPatchFinderV2.applyProbeSuccessImmediately(result)
        }
    }
}
