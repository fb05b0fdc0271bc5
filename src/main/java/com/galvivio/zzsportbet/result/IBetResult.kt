/*
 * Defines the read-only outcome of a bet placement: success flag, sport type, events, bet types
 * and totals.
 */
package com.galvivio.zzsportbet.result

import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import com.galvivio.zzcommon.source.sport.bet.IBetType

interface IBetResult {
    fun getIsSuccess(): Boolean
    val sportType_: Int
    val eventList: List<IBetEvent>
    val canGetAmount: String
    val betTypeList: List<IBetType>
    val betAllAmount: Double
}
