/*
 * Fills the shared `source` stream item from one IM `Event`, one override per part: base fields,
 * league, teams, market operator, score, time and football statistics. Each override writes
 * straight into `source`. `buildFootBallData` and `buildScore` read `source.sportId` and
 * `source.isGoingLive`, so `buildBaseData` must run before them. Football statistics read from the
 * event are replaced by third-party presenter values when those exist.
 */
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

class IMStreamBuilder(var event: Event) : AbsStreamBuilder() {
    override fun buildBaseData() {
        source.eventId = event.EventId.toString()
        source.originalData = event
        source.sportBusiness = 5
        source.sportId = event.SportId
        source.isGoingLive = event.isGoingLive()
        source.morePlay = event.TotalMarketLineCount
        source.sportName =
            ResourceUtils.getString(IMSportType.getSportType(event.SportId)?.desc ?: 0)
        source.isEsport = false
        // The N flag is read from the event only for soccer and basketball. Every other sport gets
        // false.
        source.isVisibleN =
            if (event.SportId == IMSportType.SOCCER.value || event.SportId == IMSportType.BASKETBALL.value) event.isN() else false
        // The favourite state is looked up by sport id together with the event id as a string, the
        // same key form used for `eventId`.
        source.isCollection = IMCollection.has(event.SportId, event.EventId.toString())

    }

    override fun buildFootBallData() {
        // Only live soccer events get football data. For every other event `source.footBallData`
        // is left as it was.
        if (source.sportId == IMSportType.SOCCER.value && event.isGoingLive()) {
            var corner: String? = null
            IMMatchUtil.getCorner(event.RelatedScores)?.let {
                corner = "${it.HomeScore} - ${it.AwayScore}"
            }

            // Each side is replaced only when the event's card count is non-null. For example,
            // HomeRedCard = 1 and AwayRedCard = null give 1 to 0.
            var red = 0 to 0
            event?.let {
                it.HomeRedCard?.let { red = it to red.second }
                it.AwayRedCard?.let { red = red.first to it }
            }

            // The event supplies no yellow cards, so without presenter technical data this stays 0
            // to 0.
            var yellow = 0 to 0

            var htScore: String? = null
            IMMatchUtil.getHalfScore(event)?.let { htScore = "${it.HomeScore} - ${it.AwayScore}" }
            try {
                // footBallData is stored with or without a presenter. Without one, the corner,
                // red and half-time values read from the event are kept.
                ThirdPartyData.getFootBallDataPresenter(event.EventId.toString()).let {
                    // Presenter technical data overrides corners, reds and yellows together. For
                    // example, a corner array of [5, 2] gives "5 - 2".
                    if (it != null && !it.isTechnicEmpty) {
                        corner = "${it.corner[0]} - ${it.corner[1]}"
                        red = it.red[0] to it.red[1]
                        yellow = it.yellow[0] to it.yellow[1]
                    }
                    // The half-time score is checked apart from `isTechnicEmpty`. The presenter
                    // value wins unless its first entry is -1.
                    if (it != null && it.htScore[0] != -1) htScore = "${it.htScore[0]} - ${it.htScore[1]}"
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
                // Any exception while reading the presenter's arrays leaves `source.footBallData`
                // unchanged.
                e.printStackTrace()
            }
        }

    }

    override fun buildLeague() {
        source.leagueId = event.Competition.CompetitionId.toString()
        source.leagueName = event.Competition.CompetitionName
    }

    override fun buildPlay() {
        source.marketOperator = IMMarketOperator(event)
    }

    override fun buildScore() {
        // The score is only built for live events. For other events `source.eventsScore` is not
        // set here.
        if (source.isGoingLive) {
            EventsStreamData.EventsScore().apply {
                val score = IMMatchUtil.getScore(event)
                homeScore = score[0]
                awayScore = score[1]
                val section = IMMatchUtil.partSmallScore(event)
                // With no periods `sectionScore` stays unset. Each period is appended after a
                // space, so periods 1-0 and 2-1 give " 1-0 2-1" with a leading space.
                if (section.isNotEmpty()) {
                    sectionScore = ""
                    section.forEach {
                        sectionScore = "${sectionScore}" + " " + "${it.HomeScore}-${it.AwayScore}"
                    }
                }
                // This applies to tennis and table tennis only. A missing `ExtraInfo_2` or any
                // server value other than "H" or "A" gives -1.
                if (source.sportId == IMSportType.TENNIS.value || source.sportId == IMSportType.PINGPONG.value)  onServe =
                    when (event.ExtraInfo_2?.Server) {
                        "H" -> 1
                        "A" -> 2
                        else -> -1
                    }

                if (source.sportId == IMSportType.TENNIS.value || source.sportId == IMSportType.PINGPONG.value) {
                    val bf = StringBuilder()
                    event.ExtraInfo_2?.let {
                         // A `BestOfN` of 0 drops both the best-of text and the separator, so only
                         // the total remains.
                         if (it.BestOfN != 0) {
                             bf.append(IMMatchUtil.fidToKnockout(it.BestOfN, source.sportId))
                             bf.append(" ｜ ")
                         }
                    }
                    val sc = IMMatchUtil.allSectionScore(event)
                    sc?.let {
                        // Home 40 and away 35 give "<label> 40-35(75)", where the value in
                        // brackets is the sum.
                        bf.append("${StringUtils.getString(R.string.all_total_point)} ${it.HomeScore}-${it.AwayScore}(${it.HomeScore + it.AwayScore})")
                    }
                    allSectionScore = bf.toString()
                }

            }.apply {
                source.eventsScore = this
            }
        }
    }

    override fun buildTeam() {
        source.awayLogo = IMMatchUtil.getTeamLogo(event.AwayTeamId)
        source.awayName = event.AwayTeam
        source.homeLogo = IMMatchUtil.getTeamLogo(event.HomeTeamId)
        source.homeName = event.HomeTeam
    }

    override fun buildTime() {
        // The match process is computed once and shared by the display-time converter and
        // `source.process`, so both see the same state.
        val process = IMMatchUtil.run { event.asMatchProcess() }
        MatchProcessConverter(
            IMDisplayTime(event, process)
        ).displayTime.apply {
            source.timeType = timeType
            source.displayTime = streamTime
        }
        source.process = process
        source.numTime = event.getRMTime()
    }
}
