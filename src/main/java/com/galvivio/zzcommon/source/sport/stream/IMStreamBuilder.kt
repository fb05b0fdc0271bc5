package com.galvivio.zzcommon.source.sport.stream

import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.collect.IMCollection
import com.galvivio.zzcommon.source.imsport.response.Event
import com.galvivio.zzcommon.source.imsport.utils.IMDisplayTime
import com.galvivio.zzcommon.source.imsport.utils.IMMatchUtil
import com.galvivio.zzcommon.source.imsport.utils.IMSportType
import com.galvivio.zzcommon.source.sport.assist.MatchProcessConverter
import com.galvivio.zzcommon.source.sport.thirdParty.ThirdPartyData

/**
 * Fills the shared stream bean from one IM event. Each build step writes only its own fields of
 * source.
 */
class IMStreamBuilder(var event: Event) : AbsStreamBuilder() {
    override fun buildBaseData() {
        source.eventId = event.eventId.toString()
        source.originalData = event
        source.sportBusiness = 5
        source.sportId = event.sportId
        source.isGoingLive = event.isGoingLive
        source.morePlay = event.totalMarketLineCount
        // A sport id with no IMSportType entry passes 0 as the resource id.
        source.sportName =
            ResourceUtils.getString(IMSportType.getSportType(event.sportId)?.desc ?: 0)
        source.esport = false
        // visibleN is taken from the event only for soccer and basketball; every other sport gets
        // false.
        source.visibleN =
            if (event.sportId == IMSportType.SOCCER.value || event.sportId == IMSportType.BASKETBALL.value) event.isN else false
        source.collection = IMCollection.has(event.sportId, event.eventId.toString())

    }

    override fun buildFootBallData() {
        // Runs only for live soccer, so footBallData is left as it was for every other event.
        if (source.sportId == IMSportType.SOCCER.value && event.isGoingLive) {
            var corner: String? = null
            IMMatchUtil.getCorner(event.relatedScores)?.let {
                corner = "${it.homeScore} - ${it.awayScore}"
            }

            // Red cards start at 0-0, and each side is replaced only when the event reports a
            // value for it.
            var red = 0 to 0
            event?.let {
                it.homeRedCard?.let { red = it to red.second }
                it.awayRedCard?.let { red = red.first to it }
            }

            var yellow = 0 to 0

            var htScore: String? = null
            IMMatchUtil.getHalfScore(event)?.let { htScore = "${it.homeScore} - ${it.awayScore}" }
            // Any exception here is only printed, so footBallData is left as it was.
            try {
                // footBallData is stored only when a presenter exists. Without one, the corner,
                // red and half-time values read from the event are dropped.
                ThirdPartyData.getFootBallDataPresenter(event.eventId.toString())?.let {
                    if (!it.isTechnicEmpty) {
                        corner = "${it.corner[0]} - ${it.corner[1]}"
                        red = it.red[0] to it.red[1]
                        yellow = it.yellow[0] to it.yellow[1]
                    }
                    // A -1 in the first half-time slot keeps the score taken from the event.
                    if (it.htScore[0] != -1) htScore = "${it.htScore[0]} - ${it.htScore[1]}"
                    val fb = EventsStreamData.FootBallData().apply {
                        cornerScore = corner
                        this.htScore = htScore
                        redHome = red.first ?: 0
                        redAway = red.second ?: 0
                        yellowHome = yellow.first ?: 0
                        yellowAway = yellow.second ?: 0
                    }
                    source.footBallData = fb
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun buildLeague() {
        source.leagueId = event.competition.competitionId.toString()
        source.leagueName = event.competition.competitionName
    }

    override fun buildPlay() {
        source.marketOperator = IMMarketOperator(event)
    }

    override fun buildScore() {
        // Reads source.isGoingLive, which buildBaseData sets. No score is built for events that
        // are not live.
        if (source.isGoingLive) {
            EventsStreamData.EventsScore().apply {
                val score = IMMatchUtil.getScore(event)
                homeScore = score[0]
                awayScore = score[1]
                val section = IMMatchUtil.partSmallScore(event)
                if (section.isNotEmpty()) {
                    // sectionScore stays unset when there are no parts. Each part adds a leading
                    // space, e.g. parts 1-0 and 2-1 give " 1-0 2-1".
                    sectionScore = ""
                    section.forEach {
                        sectionScore += " " + "${it.homeScore}-${it.awayScore}"
                    }
                }
                // Tennis and ping pong only: "H" gives 1, "A" gives 2, and anything else or no
                // extraInfo_2 gives -1.
                if (source.sportId == IMSportType.TENNIS.value || source.sportId == IMSportType.PINGPONG.value)  onServe =
                    when (event.extraInfo_2?.server) {
                        "H" -> 1
                        "A" -> 2
                        else -> -1
                    }

                if (source.sportId == IMSportType.TENNIS.value || source.sportId == IMSportType.PINGPONG.value) {
                    val bf = StringBuilder()
                    event.extraInfo_2?.let {
                         // A bestOfN of 0 adds neither the prefix nor the separator.
                         if (it.bestOfN != 0) {
                             bf.append(IMMatchUtil.fidToKnockout(it.bestOfN, source.sportId))
                             bf.append(" ｜ ")
                         }
                    }
                    val sc = IMMatchUtil.allSectionScore(event)
                    sc?.let {
                        // e.g. 3-2 gives "<label> 3-2(5)", with the total in brackets.
                        bf.append("${StringUtils.getString(R.string.all_total_point)} ${it.homeScore}-${it.awayScore}(${it.homeScore + it.awayScore})")
                    }
                    allSectionScore = bf.toString()
                }

            }.apply {
                // Assigned only inside the live branch, so eventsScore is never replaced for an
                // event that is not live.
                source.eventsScore = this
            }
        }
    }

    override fun buildTeam() {
        source.awayLogo = IMMatchUtil.getTeamLogo(event.awayTeamId)
        source.awayName = event.awayTeam
        source.homeLogo = IMMatchUtil.getTeamLogo(event.homeTeamId)
        source.homeName = event.homeTeam
    }

    override fun buildTime() {
        // Computed once, so the display time and source.process always agree.
        val process = IMMatchUtil.asMatchProcess(event)
        MatchProcessConverter(
            IMDisplayTime(event, process)
        ).displayTime.apply {
            source.timeType = timeType
            source.displayTime = streamTime
        }
        source.process = process
        source.numTime = event.rmTime
    }
}
