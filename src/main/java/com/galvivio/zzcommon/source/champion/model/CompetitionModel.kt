/*
 * Holds one event's league, logo, date, sport, event id and bet count and exposes them as
 * ICompetitionModel; each getter reads its var anew, so reassignment shows through.
 */
package com.galvivio.zzcommon.source.champion.model

import java.io.Serializable

//赛事模型
class CompetitionModel(
        var leagueName: String,
        var leagueLogoUrl: String,
        var eventDate: String,
        var originData: Any,
        var sportId: Int,
        var eventId: String,
        var betsCount: Int
) : Serializable, ICompetitionModel {
    override val competitionName: String
        get() = leagueName
    override val competitionLogoUrl: String
        get() = leagueLogoUrl
    override val competitionDate: String
        get() = eventDate
    override val competitionSportId: Int
        get() = sportId
    override val competitionEventId: String
        get() = eventId
    /**
     * championItemsCount reports betsCount, so both always change together.
     */
    override val championItemsCount: Int
        get() = betsCount
}
