/*
 * Paged sports listing with a numeric delta, extending IMBaseResponse.
 */
package com.galvivio.zzcommon.source.imsport.response

data class DetailEventResponse(
    val Delta: Double,
    val Page: Int,
    val PageSize: Int,
    val Sports: List<Sport>,
    val TempDelta: Any?
) : IMBaseResponse()
