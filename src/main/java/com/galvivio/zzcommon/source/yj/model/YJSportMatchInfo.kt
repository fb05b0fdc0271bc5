/*
 * Immutable value of three String fields and one Long, compared by value.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJSportMatchInfo(
    val co: String,
    val id: String,
    val pt: Long,
    val ti: String
)
