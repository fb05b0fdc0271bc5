/*
 * Holds optional text with a completed amount and a completeness value defaulting to 100.
 */
package com.galvivio.zzcommon.source.userinfo.model

import java.math.BigDecimal

data class compleEntity(
    var showText: String?,
    var alreadyCompleteness: BigDecimal = BigDecimal.ZERO,
    var completeness: Int = 100
) {
}
