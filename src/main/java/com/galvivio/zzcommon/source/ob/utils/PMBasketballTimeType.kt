/*
 * Basketball period types for PMTimeType, each keyed by a string code with a label: halves 1 and
 * 2, half time 31, quarters 13 to 16, and overtime 40.
 */
package com.galvivio.zzcommon.source.ob.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

enum class PMBasketballTimeType(
    override val value: String,
    @StringRes val descResId: Int
) : PMTimeType {
    HT("31", R.string.all_half_time),
    H1("1", R.string.all_event_1h),
    H2("2", R.string.all_event_2h),
    Q1("13", R.string.all_event_q1),
    Q2("14", R.string.all_event_q2),
    Q3("15", R.string.all_event_q3),
    Q4("16", R.string.all_event_q4),
    OT("40", R.string.all_event_ot);

    override val descRes: Int
        get() = descResId
}
