/*
 * Lists sports, each with a numeric id and a string resource for its display name, plus lookups by
 * id. The ids are not in declaration order and are not all unique: WATER_BOLO and WATER_POLO share
 * 16 and the same label.
 */
package com.galvivio.zzcommon.source.ob.utils

import com.galvivio.zzcommon.R
import kotlin.jvm.JvmStatic

enum class OBSportType(val value: Int, val desc: Int) {
    SOCCER(1, R.string.all_football),
    BASKETBALL(2, R.string.all_basketball),
    TENNIS(5, R.string.all_tennis),
    BOXING(12, R.string.all_boxing),
    SNOOKER(7, R.string.all_snooker),
    BASEBALL(3, R.string.all_baseball),
    VOLLEYBALL(9, R.string.all_volleyball),
    BADMINTON(10, R.string.all_badminton),
    AMERICAN_FOOTBALL(6, R.string.all_american_football),
    PINGPONG(8, R.string.all_table_tennis),
    ICE_HOCKEY(4, R.string.all_hockey),
    BEACH_VOLLEYBALL(13, R.string.all_beach_vollleyball),
    HANDBALL(11, R.string.all_handball),
    CRICKET(37, R.string.all_cricket),
    TRACK_AND_FIELD(17, R.string.all_track_and_field),
    DARTS(38, R.string.all_darts),
    GOLF(28, R.string.all_golf),
    WATER_BOLO(16, R.string.all_water_polo),
    MOTOR_RACING(33, R.string.all_motor_racing),
    Rugby(14, R.string.all_rugby),
    SAILBOAT(31, R.string.all_sailboat),
    VIRTUAL_FOOTBALL(41, R.string.all_virtual_football),
    WATER_POLO(16, R.string.all_water_polo),
    ENTERTAINMENT(18, R.string.all_entertainment),
    VR_SOCCER(1001, R.string.all_vr_soccer),
    VR_BASKETBALL(1004, R.string.all_vr_basketball),
    VR_HORSE_RACING(1011, R.string.all_vr_horse_racing),
    VR_GREYHOUNDS(1002, R.string.all_vr_greyhounds),
    VR_MOTORBIKE(1010, R.string.all_vr_motorbike),
    VR_SPEEDWAY(1009, R.string.all_vr_speedway);

    companion object {
        /**
         * Returns true only for the soccer and basketball ids.
         */
        fun canReserveBet(value: Int): Boolean {
            return value == SOCCER.value || value == BASKETBALL.value
        }

        @JvmStatic
        fun getSportType(value: Int): OBSportType? {
            for (item in values()) if (item.value == value) return item
            return null
        }

        /**
         * True only for the six VR ids: 1001, 1002, 1004, 1009, 1010 and 1011.
         */
        fun isVRSport(value: Int) =
                value == VR_SOCCER.value || value == VR_BASKETBALL.value || value == VR_HORSE_RACING.value
                        || value == VR_GREYHOUNDS.value
                        || value == VR_MOTORBIKE.value || value == VR_SPEEDWAY.value

        /**
         * The racing subset of isVRSport, which leaves out VR_SOCCER and VR_BASKETBALL.
         */
        fun isVRRacingSport(value: Int) = value == VR_HORSE_RACING.value
                || value == VR_GREYHOUNDS.value
                || value == VR_MOTORBIKE.value
                || value == VR_SPEEDWAY.value
    }
}
