/*
 * Holds a live game's clock state and part, and turns the part into display text by sport number,
 * caching the text with that number.
 */
package com.galvivio.zzcommon.source.bti.model

data class LiveGameState(
    val clockRunning: Boolean,
    val clockDirection: String,
    val gameTime: Long = -1,
    val gamePart: String?,
) {

    /**
     * Declared in the body, so this and the cached text stay out of equals, hashCode and copy.
     */
    var sportType = -1

    private var gamePartText = ""

    fun getInPlayEventTimerType(sportType: Int): String? {
        // A null or blank part returns empty text without touching the cache.
        if (gamePart.isNullOrBlank()) {
            return ""
        }
        // Reuse the cached text while the sport has not changed
        if (this.sportType == sportType && !gamePartText.isNullOrBlank()) {
            return gamePartText
        }
        this.sportType = sportType
        // Example: calling with 2 caches the Basketball text, a second call with 2 reuses it, and
        // 1 recomputes; unlisted numbers such as 5 get a fixed fallback text.
        gamePartText = when (sportType) {
            1 -> BSportConstance.Football.getInPlayEventTimerType(gamePart)
            2 -> BSportConstance.Basketball.getInPlayEventTimerType(gamePart)
            3 -> BSportConstance.Tennis.getInPlayEventTimerType(gamePart)
            4 -> BSportConstance.BASEBALL.getInPlayEventTimerType(gamePart)
            7 -> BSportConstance.AMERICAN_FOOTBALL.getInPlayEventTimerType(gamePart)
            13 -> BSportConstance.Volleyball.getInPlayEventTimerType(gamePart)
            16 -> BSportConstance.HANDBALL.getInPlayEventTimerType(gamePart)
            26 -> BSportConstance.ICE_HOCKEY.getInPlayEventTimerType(gamePart)
            35 -> BSportConstance.RUGBY_LEAGUE.getInPlayEventTimerType(gamePart)
            36 -> BSportConstance.RUGBY_UNION.getInPlayEventTimerType(gamePart)

            else -> "进行中"
        }
        return gamePartText
    }

    fun isOvertime(): Boolean {
        // Uses the Football mapping whatever sportType holds; a null part is mapped as empty text.
        return BSportConstance.Football.getInPlayEventTimerType(gamePart ?: "") == "加时赛"
    }

    fun isPenaltyShootout(): Boolean {
        return gamePart == "PenaltyShootout"
    }

    fun isStopWatchInTime(): Boolean {
        return "Stopwatch" == clockDirection
    }
}
