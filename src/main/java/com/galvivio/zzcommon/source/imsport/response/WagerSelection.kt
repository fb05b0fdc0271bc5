/*
 * Holds one wager selection read from a response; every field has a default, so absent values read
 * as zero, empty or null.
 */
package com.galvivio.zzcommon.source.imsport.response

data class WagerSelection(
    val Handicap: Double = 0.0,
    val Odds: String = "",
    val OddsType: Int = 0,
    val SelectionId: Int = 0,
    val SelectionName: String = "",
    val Specifiers: String? = null,
    val WagerSelectionId: String = "",
    val OddsList: List<Odds>? = emptyList()
)
