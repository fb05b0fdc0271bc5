/*
 * An immutable record that ties an amount and level to a nested AwardConfig, compared field by
 * field.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class AwardLevel(
    val amount: Double,
    val awardConfig: AwardConfig,
    val awardId: Int,
    val awardType: Int,
    val bonusSubType: Int,
    val desireMultiple: Int,
    val level: Int
)
