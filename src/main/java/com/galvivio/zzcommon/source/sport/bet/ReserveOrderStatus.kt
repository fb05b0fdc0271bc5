/*
 * Maps the integer status keys of reserve orders to four statuses with localized descriptions.
 * Lookup falls back to VALID, so an unknown key reads as processing.
 */
package com.galvivio.zzcommon.source.sport.bet

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R

enum class ReserveOrderStatus(val key: Int, private val descResId: Int) {
    VALID(0, R.string.all_reserve_status_processing),
    SUCCESSFUL(1, R.string.all_reserve_status_success),
    FAILED(2, R.string.all_reserve_status_fail),
    CANCELLED(3, R.string.all_reserve_status_cancel);

    val description: String
        get() = StringUtils.getString(descResId)

    companion object {

        @JvmStatic
        fun getReserveOrderStatusEnum(key: Int): ReserveOrderStatus {
            // This is a linear scan over the four constants, returning the first one whose key
            // matches.
            ReserveOrderStatus.values().forEach { value ->
                if (value.key == key) {
                    return value
                }
            }
            return VALID
        }
    }
}
