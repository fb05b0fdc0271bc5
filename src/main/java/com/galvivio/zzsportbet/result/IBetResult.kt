package com.galvivio.zzsportbet.result

import com.galvivio.zzcommon.source.sport.bet.IBetEvent
import com.galvivio.zzcommon.source.sport.bet.IBetType

/**
 * Possible winnings come back as text, total stake as a number.
 */
interface IBetResult {
    fun getIsSuccess(): Boolean
    fun getSportType_(): Int
    fun getEventList(): List<IBetEvent>
    fun getCanGetAmount(): String
    fun getBetTypeList(): List<IBetType>
    fun getBetAllAmount(): Double
}
