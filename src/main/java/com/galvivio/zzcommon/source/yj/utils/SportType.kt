/*
 * Lists sports and event categories, each with a numeric id and a string resource for its name.
 * getDesc turns an id into a label resource and falls back to OTHER. getSportType returns the
 * matching constant or null, so callers must handle unknown ids there.
 */
package com.galvivio.zzcommon.source.yj.utils

import androidx.annotation.StringRes
import com.galvivio.zzcommon.R

enum class SportType(val value: Int, @param:StringRes val desc: Int) {
    /**
     * Tournament categories share the sports' id space. WORLD_CUP's 17663 lies far outside the
     * small sport ids.
     */
    EURO_FOOTBALL_CHAMPIONSHIP(9, R.string.all_euro_football_championship),  //欧洲锦标赛
    WORLD_CUP(17663, R.string.all_world_cup),  //世界杯

    SOCCER(1, R.string.all_football),  //SOCCER-足球

    ICEHOCKEY(2, R.string.all_hockey),  //ICEHOCKEY-冰上曲棍球

    BASKETBALL(3, R.string.all_basketball),  //BASKETBALL-篮球

    ESPORTS(83, R.string.all_e_sport),  //ESPORTS-电子竞技

    TENIS(5, R.string.all_tennis),  //TENIS-网球

    BADMINTON(47, R.string.all_badminton),  //BADMINTON-羽毛球

    VOLLEYBALL(13, R.string.all_volleyball),  //VOLLEYBALL-排球

    PINGPONG(15, R.string.all_table_tennis),    //PINGPONG-乒乓球

    E_SOCCER(177, R.string.all_e_football),  //ESOCCER-电子足球

    E_BASKETBALL(178, R.string.all_e_basketball),  //EBSKTBAL-电子篮球

    AMERICAN_FOOTBALL(6, R.string.all_american_football),

    SNOOKER(16, R.string.all_snooker),

    BASEBALL(7, R.string.all_baseball),

    RUGBY(4, R.string.all_rugby),

    HANDBALL(8, R.string.all_handball), //手球

    FLOORBALL(10, R.string.all_floorball),

    GOLF(12, R.string.all_golf),

    CRICKET(14, R.string.all_cricket),

    FUTSAL(17, R.string.all_futsal),

    MIXED_MARTIAL_ARTS(18, R.string.all_mixed_martial_arts),

    BOXING(19, R.string.all_boxing),

    DARTS(20, R.string.all_darts),

    BOWLS(21, R.string.all_bowls),

    WATER_POLO(24, R.string.all_water_polo),

    CYCLING(25, R.string.all_cycling),

    BEACH_VOLLEYBALL(51, R.string.all_beach_vollleyball), //沙灘排球

    POOL(78, R.string.all_pool),

    FORMULA_ONE(92, R.string.all_formula_one),

    SPECIALS(93, R.string.all_specials),

    MOTOR_RACING(94, R.string.all_motor_racing),

    MOTORCYCLE_RACING(95, R.string.all_motorcycle_racing),

    OLYMPIC(100, R.string.all_olympic),

    ASIAN_GAMES(101, R.string.all_asian_games),

    DOTA2(164, R.string.all_dota2),

    LOL(165, R.string.all_lol),

    /**
     * OTHER carries -1, which no other entry uses, so getSportType(-1) returns OTHER rather than
     * null.
     */
    OTHER(-1, R.string.all_others);

    companion object {
        @JvmStatic
        fun getDesc(value: Int): Int {
            var desc = OTHER.desc
            for (sportType in values()) {
                if (sportType.value == value) {
                    // The loop does not stop at the first match, so a later entry with the same
                    // value would win. All current values are unique, so getDesc(51) gives
                    // all_beach_vollleyball.
                    desc = sportType.desc
                }
            }
            return desc
        }


        @JvmStatic
        fun getSportType(value: Int): SportType? {
            for (sportType in values()) {
                if (sportType.value == value) {
                    return sportType
                }
            }
            // Any undeclared id reaches this line, unlike in getDesc, which falls back to OTHER.
            return null
        }
    }
}
