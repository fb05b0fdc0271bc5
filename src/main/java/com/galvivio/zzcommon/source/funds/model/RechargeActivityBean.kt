/*
 * Recharge activity settings holding a frequency and an integer open flag.
 */
package com.galvivio.zzcommon.source.funds.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RechargeActivityBean(
    var frequency: Int,
    var isOpen: Int
) {

    fun isActivityShow(): Boolean {
        // Shown only when isOpen is 0; any other value hides it.
        return isOpen == 0
    }

}
