/*
 * Data class wrapping a read-only YLBetData list; equality compares the list's contents.
 */
package com.galvivio.zzcommon.source.push.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galvivio.zzcommon.source.live.model.YLBetData

@StabilityInferred(parameters = 0)
data class YLBetChangeEvent(

    val ylBetPushEventData: List<YLBetData>

)
