/*
 * Describes one option with its amount limits and odds.
 */
package com.galvivio.zzcommon.source.eventData.model

data class PlayItem(
    val optionId: String,
    val optionName: String,
    val maxAmount: Double,
    val minAmount: Double,
    val odds: Double
) {

    /**
     * These are declared in the class body, so equals, hashCode and copy ignore them.
     */
    var isClose = 0
    var status = 0
    var playName = ""
    var oddId = ""
}
