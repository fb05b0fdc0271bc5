/*
 * Maps the two match-list orderings to integer codes 0 and 1.
 */
package com.galvivio.zzcommon.source.yj.utils

enum class GetMatchListOrderByEnum(val value: Int) {
    TIME(0),
    League(1)
}
