/*
 * Pairs two integer values, id and mt, in one immutable holder.
 */
package com.galvivio.zzcommon.source.yj.model

data class Hls(
    val id: Int,
    val mt: Int
)
