/*
 * Integer status codes for matches; the ordinals don't follow the codes.
 */
package com.galvivio.zzcommon.source.ob.utils

enum class DBMatchStatus(val value: Int) {
    Ended(3),
    Postpone(7),
    Interrupted(10),
    Cancelled(5),
    Live(1)
}
