/*
 * Holds a path string and an integer mode; equality compares both.
 */
package com.galvivio.zzcommon.source.entertainment.model

data class Icon(
    val path: String,
    val mode: Int
)
