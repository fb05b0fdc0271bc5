/*
 * Enumerates two bet origins, PLAZA and NORMAL, with no extra data.
 */
package com.galvivio.zzcommon.source.sport.bet

enum class BetSource {
    PLAZA,
    NORMAL
}
