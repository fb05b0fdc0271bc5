/*
 * Baseball time types for the PMTimeType interface, each keyed by a string code with a label.
 * Codes 401 to 418 come in pairs, and each U and D entry with the same number shares one label, so
 * descRes alone can't tell them apart.
 */
package com.galvivio.zzcommon.source.ob.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

enum class PMBaseballTimeType(
    override val value: String,
    @StringRes val descResId: Int
) : PMTimeType {
    G1U("401", R.string.all_event_g1),
    G1D("402", R.string.all_event_g1),
    G2U("403", R.string.all_event_g2),
    G2D("404", R.string.all_event_g2),
    G3U("405", R.string.all_event_g3),
    G3D("406", R.string.all_event_g3),
    G4U("407", R.string.all_event_g4),
    G4D("408", R.string.all_event_g4),
    G5U("409", R.string.all_event_g5),
    G5D("410", R.string.all_event_g5),
    G6U("411", R.string.all_event_g6),
    G6D("412", R.string.all_event_g6),
    G7U("413", R.string.all_event_g7),
    G7D("414", R.string.all_event_g7),
    G8U("415", R.string.all_event_g8),
    G8D("416", R.string.all_event_g8),
    G9U("417", R.string.all_event_g9),
    G9D("418", R.string.all_event_g9);

    /**
     * Exposes descResId through the interface property.
     */
    override val descRes: Int
        get() = descResId
}
