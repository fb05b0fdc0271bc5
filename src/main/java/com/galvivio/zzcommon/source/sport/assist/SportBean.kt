/*
 * Holds one sport's id, name, count and live flag, and checks whether the id matches the soccer or
 * basketball SportType value.
 */
package com.galvivio.zzcommon.source.sport.assist

import com.galvivio.zzcommon.source.yj.utils.SportType
import java.io.Serializable

data class SportBean(
    var sportId: Int = 1,
    var sportName: String = "",
    var count: Int = 0,
    var hasLive: Boolean = false
) : Serializable {
    fun isSoccerOrBasketBall(): Boolean = sportId == SportType.SOCCER.value || sportId == SportType.BASKETBALL.value
}
