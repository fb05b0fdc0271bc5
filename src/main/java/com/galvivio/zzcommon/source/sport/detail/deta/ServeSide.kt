/*
 * Maps the serving side to a fixed integer code.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

enum class ServeSide(val value:Int) {
    /**
     * Zero marks a side that isn't known.
     */
    UNKNOWN(0),
    HOME(1),
    AWAY(2),
}
