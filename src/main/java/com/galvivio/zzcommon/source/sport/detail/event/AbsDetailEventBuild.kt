/*
 * Builds a DetailEvent by the template-method pattern: createBean runs a fixed sequence of steps,
 * mostly abstract ones that subclasses implement to fill the shared source object, and then two
 * private steps. Those last steps read what earlier steps wrote (sportId, the live and finish
 * flags, panOrJieData, footballData), so the call order matters.
 */
package com.galvivio.zzcommon.source.sport.detail.event

import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent

abstract class AbsDetailEventBuild {
    /**
     * Renames the JVM getter to source() so the property's generated getter does not clash with
     * the explicit getSource() below.
     */
    @get:JvmName("source")
    var source = DetailEvent()

    fun getSource(): DetailEvent = source

    /**
     * The Boolean from isHaveTime is ignored, and the returned value is always the same source
     * instance, never null.
     */
    fun createBean(): DetailEvent? {
        buildBaseData()
        buildInPlayEventTimerType()
        buildTimeInPlay()
        buildisHomeServePerson()
        buildIsESport()
        //注意需要在模型中重写isHaveTime
        isHaveTime()
        buildchId()
        buildBasketData()
        buildPanOrJieScore()
        buildIsFootballHalftStatue()
        buildHalfScoreMayNull()
        buildFootBallData()
        buildIsN()
        buildTeam()
        handFinish()
        // Runs after buildPanOrJieScore and handFinish because it reads panOrJieData and the live
        // and finish flags.
        updatingTeamScore()
        buildIsShowDataBt()
        return source
    }

    abstract fun buildBaseData()
    abstract fun buildInPlayEventTimerType()
    abstract fun buildIsESport()

    abstract fun buildIsN()
    abstract fun buildHalfScoreMayNull()
    abstract fun buildFootBallData()
    abstract fun buildchId()
    abstract fun buildisHomeServePerson()
    abstract fun buildTimeInPlay()
    abstract fun buildTeam()
    open fun handFinish() {}
    /**
     * 是否有时间
     * @return Boolean
     */
    abstract fun isHaveTime(): Boolean

    abstract fun buildBasketData()
    abstract fun buildPanOrJieScore()

    private fun buildIsFootballHalftStatue() {
    }

    private fun isGreatThan0(number: Int): Boolean = number > 0

    // Only football (1) and sport 48 show the data button
    private fun buildIsShowDataBt() {
        val footballData = this.source.footballData
        if (this.source.sportId != 1 &&
            this.source.sportId != 48
        ) {
            return
        }
        // Example: redHome 0 and yellowAway 2 give true; a null cornerScore or a missing entry
        // counts as 0.
        footballData.isShowDataBt =
            isGreatThan0(footballData.redHome) || isGreatThan0(footballData.redAway) ||
                    isGreatThan0(footballData.yellowHome) || isGreatThan0(footballData.yellowAway) ||
                    isGreatThan0(footballData.cornerScore?.getOrNull(0) ?: 0) ||
                    isGreatThan0(footballData.cornerScore?.getOrNull(1) ?: 0)
    }

    private fun updatingTeamScore(){
        if (!(source.isGoingLive || source.isPlayFinish)){
            return
        }
        // For sport 3, the scores of a live or finished event are taken from panOrJieData when it
        // exists.
        if (source.sportId == 3){
            source.panOrJieData?.let {
                source.homeScore = it.currentHomeScore
                source.awayScore= it.currentAwayScore
            }
        }
        // Null or blank scores are shown as "--".
        if (source.homeScore.isNullOrBlank()){
            source.homeScore = "--"
        }
        val awayScore = source.awayScore
        if (awayScore.isNullOrBlank()){
            source.awayScore = "--"
        }
    }

}
