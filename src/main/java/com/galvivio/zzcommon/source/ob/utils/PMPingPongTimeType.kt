/*
 * Pairs each ping-pong period code with its label resource for PMTimeType; codes "8" to "12" also
 * appear in PMTennisTimeType, so a code alone does not name the sport.
 */
package com.galvivio.zzcommon.source.ob.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

enum class PMPingPongTimeType(override val value: String, @StringRes val descResId: Int) : PMTimeType {

    G1("8", R.string.all_event_g1),
    G2("9", R.string.all_event_g2),
    G3("10", R.string.all_event_g3),
    G4("11", R.string.all_event_g4),
    G5("12", R.string.all_event_g5),
    G6("441", R.string.all_event_g6),
    G7("442", R.string.all_event_g7);

    override val descRes: Int
        get() = descResId
}
