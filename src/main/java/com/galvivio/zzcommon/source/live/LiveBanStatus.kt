/*
 * Two-state ban flag with a lookup from its integer status.
 */
package com.galvivio.zzcommon.source.live

import androidx.annotation.IntRange

enum class LiveBanStatus(
    @param:IntRange(from = 0, to = 1)
    val status: Int,
    val desc: String
) {
    NONE(0, "正常"),
    BANNED(1, "禁用");

    companion object {

        /**
         * Returns the first constant whose status matches; any other value, including the 2 that
         * the annotation allows, falls back to NONE.
         */
        fun valueOf(@IntRange(from = 0, to = 2) status: Int): LiveBanStatus {
            for (banStatus in LiveBanStatus.values()) {
                if (banStatus.status == status) {
                    return banStatus
                }
            }
            return NONE
        }
    }
}
