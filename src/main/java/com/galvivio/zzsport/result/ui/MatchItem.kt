/*
 * Immutable value with structural equality; score may be null, status defaults to null and type to
 * 1.
 */
package com.galvivio.zzsport.result.ui

data class MatchItem(
    val id: String,
    val time: String,
    val home: String,
    val away: String,
    val score: String?,
    val status: String? = null,
    val type: Int = 1
)
