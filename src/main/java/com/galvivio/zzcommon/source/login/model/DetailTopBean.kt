/*
 * Pairs a market name with an integer weight.
 */
package com.galvivio.zzcommon.source.login.model

import androidx.annotation.Keep

@Keep
data class DetailTopBean(
    var marketName: String,
    var weight: Int
)
