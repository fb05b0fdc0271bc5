/*
 * Immutable holder for a list of order numbers; unlike BPlaceBetsRequest and BTCalculateRequest,
 * it is not Serializable.
 */
package com.galvivio.zzcommon.source.sport.bet.request

data class DBReserveQueryRequest(val orderNoList: List<String>) {
}
