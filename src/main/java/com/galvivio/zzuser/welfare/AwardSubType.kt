/*
 * Numeric subtype codes that split one AwardType into distinct awards.
 */
package com.galvivio.zzuser.welfare

/**
 * 用于细分大类型
 */
enum class AwardSubType(val value: Int) {
    FIRST_DEPOSIT_AWARD_ZERO(0x00),
    FIRST_DEPOSIT_AWARD_ONE(0x01),
    FRIENDS_DIVIDED_WATER(0x02), //  好友分成 -- 奖励
    FRIENDS_UPGRADE_REWARDS(0x03), //  升级奖励 -- 奖励
    FRIENDS_USDT_REWARDS(0x04); //  Usdt奖励 -- 奖励

    companion object {
        /**
         * Returns null for any code without a matching entry, e.g. fromValue(5).
         */
        fun fromValue(value: Int): AwardSubType? = values().find { it.value == value }
    }
}
