/*
 * Carries one wager selection with numeric odds and ids, all required; Serializable, so instances
 * can pass through Java serialization.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class WagerSelectionInfo(
    val Handicap: Float,
    val Odds: Double,
    val OddsList: List<Odd>,
    val OddsType: Int,
    val SelectionId: Int,
    val SelectionName: String,
    val WagerSelectionId: Long
) : Serializable
