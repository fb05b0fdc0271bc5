/*
 * Holds home and away basketball stats for one match, and count adds every one of them into a
 * single Float.
 */
package com.galvivio.zzcommon.source.other.model

import java.io.Serializable

data class BasketBallDataAnalysis(
    val matchId: String?,
    /**
     * 三分球出手次数
     */
    var home_threePointShot: Int,
    var away_threePointShot: Int,
    /**
     * 两分球出手次数
     */
    var home_twoPointShot: Int,
    var away_twoPointShot: Int,
    /**
     * 罚球出手次数
     */
    var home_freeThrowShot: Int,
    var away_freeThrowShot: Int,

    /**
     * 暂停次数
     */
    var home_pause: Int,
    var away_pause: Int,

    /**
     * 犯规次数
     */
    var home_foul: Int,
    var away_foul: Int,

    /**
     * 主客队当前罚球命中率
     */
    var home_freeThrowPercent: Float,
    var away_freeThrowPercent: Float,
):Serializable{
    /**
     * Shot, pause and foul counts are summed as Int, then widened to Float when the free-throw
     * percentages are added; for example, counts totalling 10 with percentages 0.8 and 0.75 give
     * 11.55.
     */
    val count: Float
        get() = home_threePointShot + away_threePointShot + home_twoPointShot + away_twoPointShot + home_freeThrowShot +
                away_freeThrowShot + home_pause + away_pause + home_foul + away_foul + home_freeThrowPercent +
                away_freeThrowPercent
}
