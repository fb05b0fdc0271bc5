/*
 * Ice hockey period types for PMTimeType: periods Q1 to Q3 use codes 1 to 3, overtime uses 40 as
 * in basketball, and penalty uses 50.
 */
package com.galvivio.zzcommon.source.ob.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

enum class PMIceHokeyTimeType(
    override val value: String,
    @StringRes val descResId: Int
) : PMTimeType {
    Q1("1", R.string.all_event_q1),
    Q2("2", R.string.all_event_q2),
    Q3("3", R.string.all_event_q3),
    OT("40", R.string.all_event_ot),
    PENALTY("50", R.string.all_event_penalty);

    override val descRes: Int
        get() = descResId
}
