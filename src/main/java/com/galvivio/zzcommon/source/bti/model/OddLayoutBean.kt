/*
 * Layout settings for one odds key, with alternate types and column count.
 */
package com.galvivio.zzcommon.source.bti.model

data class OddLayoutBean(
    val key: String,
    val type: List<String>?,
    val column: Int,
    val level: Int,
    val isForce: Boolean,
    val otherType: List<String>?,
    val otherColum: Int,
)
