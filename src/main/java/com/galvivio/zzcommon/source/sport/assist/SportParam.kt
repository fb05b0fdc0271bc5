/*
 * Holds sport query state: pt, sport id, business code (default SPORT_YJ) and a match-result flag.
 */
package com.galvivio.zzcommon.source.sport.assist

import com.galvivio.zzcommon.constants.PTConstants
import java.io.Serializable

data class SportParam(
    var pt: Int = PTConstants.PT_LIVE,
    var sportId: Int = 0,
    var sportBusiness: Int = SPORT_YJ,
    var isMatchResult: Boolean = false
) : Serializable {
    fun reset(pt: Int) {
        this.pt = pt
        // PT_CHAMPION restarts the sport id at 1 and any other pt at 0; sportBusiness is left
        // unchanged.
        sportId = if (pt == PTConstants.PT_CHAMPION) 1 else 0
        isMatchResult = false
    }
}
