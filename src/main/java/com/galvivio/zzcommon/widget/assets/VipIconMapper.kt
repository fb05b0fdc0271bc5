/*
 * Turns a VIP level number into a drawable resource ID. There are three separate icon sets, and
 * the method you call picks the set: the next level to reach, the current level, or a top badge.
 * Each method is a stateless lookup, so they can be called in any order.
 */
package com.galvivio.zzcommon.widget.assets

import androidx.annotation.DrawableRes
import com.galvivio.zzcommon.R

@Suppress("MemberVisibilityCanBePrivate")
object VipIconMapper {

    /**
     * Covers levels 1 through 11 only. Level 0 has no next-level icon, so nextVipIcon(0) falls to
     * the else branch and returns 0, as do 12 and any negative value.
     */
    @DrawableRes
    fun nextVipIcon(nextLevel: Int): Int {
        return when (nextLevel) {
            1 -> R.drawable.icon_vip_new_1
            2 -> R.drawable.icon_vip_new_2
            3 -> R.drawable.icon_vip_new_3
            4 -> R.drawable.icon_vip_new_4
            5 -> R.drawable.icon_vip_new_5
            6 -> R.drawable.icon_vip_new_6
            7 -> R.drawable.icon_vip_new_7
            8 -> R.drawable.icon_vip_new_8
            9 -> R.drawable.icon_vip_new_9
            10 -> R.drawable.icon_vip_new_10
            11 -> R.drawable.icon_vip_new_11
            else -> 0
        }
    }

    /**
     * Accepts levels 0 through 11. Anything else returns 0, which is never a valid resource ID, so
     * callers must check the result before handing it to an ImageView.
     */
    @DrawableRes
    fun nowVipIcon(vipLevel: Int): Int {
        return when (vipLevel) {
            0 -> R.drawable.icon_vip_new_now_0
            1 -> R.drawable.icon_vip_new_now_1
            2 -> R.drawable.icon_vip_new_now_2
            3 -> R.drawable.icon_vip_new_now_3
            4 -> R.drawable.icon_vip_new_now_4
            5 -> R.drawable.icon_vip_new_now_5
            6 -> R.drawable.icon_vip_new_now_6
            7 -> R.drawable.icon_vip_new_now_7
            8 -> R.drawable.icon_vip_new_now_8
            9 -> R.drawable.icon_vip_new_now_9
            10 -> R.drawable.icon_vip_new_now_10
            11 -> R.drawable.icon_vip_new_now_11
            else -> 0
        }
    }

    /**
     * Uses the same 0 to 11 range and the same 0 fallback as nowVipIcon, but draws from the
     * ic_uc_vip set.
     */
    @DrawableRes
    fun topVipIcon(vipLevel: Int): Int {
        return when (vipLevel) {
            0 -> R.drawable.ic_uc_vip0
            1 -> R.drawable.ic_uc_vip1
            2 -> R.drawable.ic_uc_vip2
            3 -> R.drawable.ic_uc_vip3
            4 -> R.drawable.ic_uc_vip4
            5 -> R.drawable.ic_uc_vip5
            6 -> R.drawable.ic_uc_vip6
            7 -> R.drawable.ic_uc_vip7
            8 -> R.drawable.ic_uc_vip8
            9 -> R.drawable.ic_uc_vip9
            10 -> R.drawable.ic_uc_vip10
            11 -> R.drawable.ic_uc_vip11
            else -> 0
        }
    }
}
