/*
 * Lists market types, each with a numeric value and a string resource description. The value does
 * not identify one entry, because Handicap through Handicap3 all use 1.
 */
package com.galvivio.zzcommon.source.imsport.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

enum class IMMarketType(val value: Int, @StringRes val desc: Int) {
    Handicap(1, R.string.all_market_handicap),
    Handicap1(1, R.string.all_event_ah_pan),
    Handicap2(1, R.string.all_event_ah_score),
    Handicap3(1, R.string.all_event_ah_ju),
    AsianTotal(2, R.string.all_market_over_under),
    /**
     * DU1x2 and Winner have different values (3 and 4) but share the same description resource.
     */
    DU1x2(3, R.string.sport_market_single_winner),
    Winner(4, R.string.sport_market_single_winner),
    Corners(20002, R.string.all_market_corners)
}
