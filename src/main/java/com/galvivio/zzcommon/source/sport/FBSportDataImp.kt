/*
 * Inherits all YJSportDataImp behaviour and changes only sportBusinessId, which it sets to 4.
 */
package com.galvivio.zzcommon.source.sport

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class FBSportDataImp : YJSportDataImp() {
    override val sportBusinessId: Int
        get() = 4
}
