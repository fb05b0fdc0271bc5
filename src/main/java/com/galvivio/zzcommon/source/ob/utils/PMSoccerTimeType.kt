/*
 * Pairs each soccer period code string, such as "6" for H1, with its label resource, which the
 * desc getter of PMTimeType turns into text.
 */
package com.galvivio.zzcommon.source.ob.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

enum class PMSoccerTimeType(override val value: String, @StringRes val descResId: Int) : PMTimeType {

    HT("31", R.string.all_half_time),
    H1("6", R.string.all_event_1h),
    H2("7", R.string.all_event_2h),
    OT("40", R.string.all_event_ot),
    PENALTY("50", R.string.all_event_penalty);

    override val descRes: Int
        get() = descResId
}
