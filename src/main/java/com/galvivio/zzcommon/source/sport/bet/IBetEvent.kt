/*
 * Open base for one bet selection: each getter returns an empty or zero default, and both update
 * methods do nothing until a subclass overrides them.
 */
package com.galvivio.zzcommon.source.sport.bet

open class IBetEvent {
    open fun getDishId(): String = ""

    open fun getEventId(): String = ""

    /**
     * Defaults to 1, not 0.
     */
    open fun getSportId(): Int = 1

    open fun getEventName(): String = ""

    // 投注失败的琐碎信息
    open fun getFailInfo(): String = ""

    open fun getHp_(): String = ""

    // 选项赔率
    open fun getOdd_(): Double = 0.0

    open fun getPid_(): Int = 0

    open fun getEuropeOdd(): Double = 0.0

    open fun getConfigOdd(): Double = 0.0

    open fun getScore(): String = ""

    open fun getBtiOldOdd(): Double = 0.0

    open fun getPlayName(): String = ""

    open fun getPlayNameMaybeWithScore(sportType: Int): String = ""

    open fun getSelectName(): String = ""

    open fun getLeagueName(): String = ""

    open fun getMatchVsInfo(): String = ""

    /**
     * Defaults to two zeros, so callers that read two entries still get both.
     */
    open fun getVRNumResIds(sportType: Int): List<Int> = listOf(0, 0)

    // 滚球专用
    open fun isInPlay(): Boolean = false

    open fun isStop(): Boolean = false

    open fun updateMatchScore(score: String) {}

    open fun btUpdateOdd(newOdd: Double) { }
}
