/*
 * Immutable data class with four Int fields: id, ttl, unit, value.
 */
package com.galvivio.zzcommon.source.eventData.model.message.socketbean

data class TtlConfig(
    val id: Int,
    val ttl: Int,
    val unit: Int,
    val value: Int
)
