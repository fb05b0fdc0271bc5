/*
 * Turns an IMOutRightEvent payload into the AbsOutRightEvent league list, tagging every entry with
 * the sportId passed in.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.champion.model.AbsOutRightEvent
import com.galvivio.zzcommon.source.champion.model.CompetitionModel
import com.galvivio.zzcommon.source.champion.model.ILeagueModel
import com.galvivio.zzcommon.source.champion.model.LeagueModel

class IMOutRightEventBuilder(
        var data: IMOutRightEvent,
        var sportId:Int) : AbsOutRightEvent() {
    /**
     * The list is rebuilt on every read: one LeagueModel per event, with one CompetitionModel per
     * market line, so an event with 3 lines gives 3 entries.
     */
    override val championEvents: List<ILeagueModel> get() {
        val list= mutableListOf<ILeagueModel>()
        data.Events.forEach {
            val competition=LeagueModel(it.OutrightEventName,it.Competition.CompetitionId.toString(),mutableListOf())
            // Each entry takes the event's name, date and id, the competition logo, and its own
            // line's selection count.
            it.MarketLines.forEach {line->
                competition.competitionModels.add(CompetitionModel(it.OutrightEventName,
                        UrlManage.getImLeagueLogo(it.Competition.CompetitionId),
                        it.EventDate,
                        line,
                        sportId,
                        it.EventId.toString(),
                        line.WagerSelections.size))
            }
            list.add(competition)
        }
        return list
    }
}
