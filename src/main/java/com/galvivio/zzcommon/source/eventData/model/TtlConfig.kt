/*
 * Holds four integers that are compared by value, with no checks on their ranges.
 */
package com.galvivio.zzcommon.source.eventData.model

data class TtlConfig(
    val id: Int,
    val ttl: Int,
    val unit: Int,
    val value: Int
)
