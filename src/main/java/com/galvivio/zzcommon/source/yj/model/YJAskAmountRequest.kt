/*
 * Carries a list of order ids as one request body.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJAskAmountRequest(
    val orderIds: List<String>
)
