/*
 * An immutable record holding nine of Award's fields, with the same names and types; its equality
 * compares only these nine.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class AwardUiState(
    val image: String,
    val awardName: String,
    val goldCost: Double,
    val cashAmount: Double,
    val id: Int,
    val individualLimit: Int,
    val individualLimitType: String,
    val individualFinish: Boolean,
    val awardType: Int,
)
