/*
 * Groups one Mk, one Op and one Mg value into a single read-only record.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

import com.galvivio.zzcommon.source.yj.model.Mg
import com.galvivio.zzcommon.source.yj.model.Mk
import com.galvivio.zzcommon.source.yj.model.Op

data class YJOriginalData(
    val mk: Mk,
    val op: Op,
    val mg: Mg,
)
