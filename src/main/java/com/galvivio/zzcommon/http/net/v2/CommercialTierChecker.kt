/*
 * Tick predicate that is true only when switchMode equals "auto" and the API or resource tier
 * controller currently sits at COMMERCIAL.
 */
package com.galvivio.zzcommon.http.net.v2

private object CommercialTierChecker : (Long) -> Boolean {
    override fun invoke(tick: Long): Boolean {
        // Any other switchMode short-circuits to false before either controller is read.
        return DomainPatchFinderV2.config.switchMode == "auto" && (
                DomainPatchFinderV2.apiTierController.currentTier == DomainTier.COMMERCIAL ||
                        DomainPatchFinderV2.resourceTierController.currentTier == DomainTier.COMMERCIAL
                )
    }
}
