/*
 * Immutable holder for an odds key, keyed string triples and a business code.
 */
package com.galvivio.zzcommon.source.sport.bet

data class PlayBean(
    val oddKey: String,
    val selection: Map<Int, Triple<String, String, String>>?,
    val sportBusiness: Int,
    val oddCacheKeyPrefix: String? = null
)
