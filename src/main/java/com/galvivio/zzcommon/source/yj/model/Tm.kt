/*
 * Pairs two non-null strings, na and lurl, whereas T allows lurl to be null.
 */
package com.galvivio.zzcommon.source.yj.model

data class Tm(
    val na: String,
    val lurl: String
)
