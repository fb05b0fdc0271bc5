package com.galvivio.zzcommon.source.imsport.utils

import com.galvivio.zzcommon.R

/**
 * value is the period code, matched exactly and case-sensitively. The enum names differ from some
 * codes, for example H1 matches "1H" and H2 matches "2H".
 */
enum class IMTimeType constructor(val value: String, val desc: Int) {
    //半场
    HT("HT", R.string.all_half_time),
    //1st Half
    H1("1H", R.string.all_event_1h),
    //2st Half
    H2("2H", R.string.all_event_2h),

    //1st Quarter
    Q1("Q1", R.string.all_event_q1),
    //2st Quarter
    Q2("Q2", R.string.all_event_q2),
    //3st Quarter
    Q3("Q3", R.string.all_event_q3),
    //4st Quarter
    Q4("Q4", R.string.all_event_q4),
    //OT
    OT("OT", R.string.all_event_ot),

    //1st Set
    S1("S1", R.string.all_event_s1),
    //2st Set
    S2("S2", R.string.all_event_s2),
    //3st Set
    S3("S3", R.string.all_event_s3),
    //4st Set
    S4("S4", R.string.all_event_s4),
    //5st Set
    S5("S5", R.string.all_event_s5),

    //1st Game
    G1("G1", R.string.all_event_g1),
    //2st Game
    G2("G2", R.string.all_event_g2),
    //3st Game
    G3("G3", R.string.all_event_g3),
    //4st Game
    G4("G4", R.string.all_event_g4),
    //5st Game
    G5("G5", R.string.all_event_g5),
    //6st Game
    G6("G6", R.string.all_event_g6),
    //7st Game
    G7("G7", R.string.all_event_g7),

    //inprocess
    INPROCESS("inprocess", R.string.all_event_inprocess)
    ;

    companion object {
        /**
         * Never returns null. Any code not listed falls back to INPROCESS, so an unknown period
         * shows as in progress.
         */
        @JvmStatic
        fun getTimeType(value: String) = values().firstOrNull { it.value == value } ?: INPROCESS
    }
}
