/*
 * Holds one selection's id, status, display and numeric odds, and points.
 */
package com.galvivio.zzcommon.source.bti.model

data class BBetSelection(
    val displayOdds: String?,
    val id: String,
    val status: String?,
    val trueOdds: Double,
    val points: Double?
) {
}
