/*
 * Response holding a nullable list of sports and an untyped, nullable TempDelta.
 */
package com.galvivio.zzcommon.source.imsport.response

data class GetFavouriteEventResponse(
    val Sports: List<Sport>?,
    val TempDelta: Any?
): IMBaseResponse()
