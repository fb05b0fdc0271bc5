/*
 * Payload returned by FundsApi.requestCancelOrder, holding one nullable status code.
 */
package com.galvivio.zzcommon.source.funds

data class CancleOrder(
    val status: Int?
)
