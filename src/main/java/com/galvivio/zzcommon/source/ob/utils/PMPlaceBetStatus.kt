/*
 * Names each bet status by a fixed integer code held in value.
 */
package com.galvivio.zzcommon.source.ob.utils

enum class PMPlaceBetStatus(val value: Int) {
    Confirmed(0),
    Settled(1),
    Refused(2),
    Confirming(3),
    Fail(4),
}
