/*
 * An IPlaceResponse in which both the integer data and message may be null.
 */
package com.galvivio.zzcommon.source.sport.bet.response

data class  YLBetResponse(
    val data: Int?,
    val message: String?
) : IPlaceResponse
