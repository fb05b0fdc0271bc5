/*
 * The same six home and away figures as Tech, held as immutable non-null Ints and not
 * Serializable.
 */
package com.galvivio.zzcommon.source.node.model

data class TechData(
    val homeRed: Int,
    val awayRed: Int,
    val homeYellow: Int,
    val awayYellow: Int,
    val homeCorner: Int,
    val awayCorner: Int
)
