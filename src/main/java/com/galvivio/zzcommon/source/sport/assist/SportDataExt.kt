/*
 * Maps sport business codes to channel ids and to ICollection objects, with each lookup switching
 * on the SPORT_* constants.
 */
package com.galvivio.zzcommon.source.sport.assist

import com.galvivio.zzcommon.collect.FBCollection
import com.galvivio.zzcommon.collect.ICollection
import com.galvivio.zzcommon.collect.IMCollection
import com.galvivio.zzcommon.collect.OBCollection
import com.galvivio.zzcommon.collect.YJCollection

const val SPORT_BT = 1
const val SPORT_YJ = 3
const val SPORT_FB = 4
const val SPORT_IM = 5
const val SPORT_DB = 6
const val YL_BET = 9

///---------------------体育相关------------------

fun getChannelIdBySportType(sportType: Int): Int {
    // Codes without a branch, such as SPORT_BT or YL_BET, give -1.
    return when (sportType) {
        SPORT_IM -> 31
        SPORT_YJ -> 44
        SPORT_FB -> 45
        SPORT_DB -> 50
        else -> -1
    }
}

fun sportCollection(business: Int): ICollection {
    // SPORT_YJ has no branch of its own and, like any unknown code, falls back to YJCollection.
    return when (business) {
        SPORT_IM -> IMCollection
        SPORT_FB -> FBCollection
        SPORT_DB -> OBCollection
        else -> YJCollection
    }
}
