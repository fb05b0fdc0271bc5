/*
 * One restriction: its type text and the selection ids it covers.
 */
package com.galvivio.zzcommon.source.sport.bet.response

data class CombinabilityRestrictions(
    val selections: List<String>?,
    val restrictionType: String?
)
