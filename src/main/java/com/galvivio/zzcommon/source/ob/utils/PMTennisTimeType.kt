/*
 * Maps tennis set codes "8" to "12" to label resources, which the desc getter of PMTimeType turns
 * into text.
 */
package com.galvivio.zzcommon.source.ob.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

//网球没有半场的概念
enum class PMTennisTimeType(override val value: String, @StringRes val descResId: Int) : PMTimeType {

    S1("8", R.string.all_event_s1),
    S2("9", R.string.all_event_s2),
    S3("10", R.string.all_event_s3),
    S4("11", R.string.all_event_s4),
    S5("12", R.string.all_event_s5);

    override val descRes: Int
        get() = descResId
}
