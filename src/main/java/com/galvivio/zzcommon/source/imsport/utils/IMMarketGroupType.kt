/*
 * Pairs integer market group keys with string resource labels. getValue turns a key into its label
 * by scanning the entries in declaration order.
 */
package com.galvivio.zzcommon.source.imsport.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

enum class IMMarketGroupType(val key: Int, @StringRes val value: Int) {
    Handicap(1, R.string.all_event_ahou_foot),
    CorrectScore(2, R.string.all_event_cs),
    CornerTable(3, R.string.all_event_cor),
    GoalTab(4, R.string.all_event_score),
    Halftime(5, R.string.all_event_ht),
    FTSpecialBets(6, R.string.all_event_spec),

    Audience(7, R.string.all_event_fulltime),
    /**
     * Labels repeat: BTHalftime shares all_event_ht with Halftime, and BTSpecialBets shares
     * all_event_spec with FTSpecialBets.
     */
    BTHalftime(8, R.string.all_event_ht),
    Festival(9, R.string.all_event_quarter),
    BTSpecialBets(10, R.string.all_event_spec),

    ;

    companion object {
        fun getValue(key: Int): Int {
            values().forEach {
                if (it.key == key) {
                    return it.value
                }
            }
            // Any key outside 1 to 10, e.g. 0, gets the all_event_all label instead of failing.
            return R.string.all_event_all
        }

    }
}
