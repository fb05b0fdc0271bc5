/*
 * Pairs the count c, which Sl.mc adds up across entries, with an integer sid.
 */
package com.galvivio.zzcommon.source.yj.model

data class Ssl(
    val c: Int,
    val sid: Int
)
