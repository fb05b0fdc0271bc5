/*
 * Fills the shared source object from AbsStreamBuilder with one match record's base data, teams,
 * league, time, score, football stats and a DBMarketOperator for its markets. buildScore and
 * buildTime read isGoingLive and sportId, which are set in buildBaseData, and buildFootBallData
 * reads process, which is set in buildTime, so those two must run first. obStreamResponseBuilder
 * sorts and filters a page of matches and builds an event for each one. It also tracks live events
 * that have no animation entry in DBSportVideoAnimationSingle and groups adjacent events of the
 * same league.
 */
package com.galvivio.zzcommon.source.sport.stream

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.ob.utils.DBDisplayTime
import com.galvivio.zzcommon.source.ob.utils.DBMatchUtil
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.ob.utils.asMatchProcess
import com.galvivio.zzcommon.source.sport.assist.MatchDisplayTime
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.source.sport.assist.MatchProcessConverter
import com.galvivio.zzcommon.source.sport.assist.sportCollection
import com.galvivio.zzcommon.source.ob.model.DBMatchesPagePB
import com.galvivio.zzcommon.utils.DBSportVideoAnimationSingle

/**
 * videoInfo and animationInfo are copied unchanged into videoUrl and animationUrl by
 * buildBaseData.
 */
class DBStreamBuilder(
    var matches: DBMatchesPB,
    val videoInfo: String,
    val animationInfo: String
) :
    AbsStreamBuilder() {
    override fun buildTeam() {
        // Each team result is a (name, logo) pair.
        val homeTeamData = DBMatchUtil.getHomeTeamData(matches)
        source.apply {
            homeName = homeTeamData.first
            homeLogo = homeTeamData.second
        }
        val awayTeamData = DBMatchUtil.getAwayTeamData(matches)
        source.apply {
            awayName = awayTeamData.first
            awayLogo = awayTeamData.second
        }
    }

    override fun buildPlay() {
        source.apply {
            marketOperator = DBMarketOperator(matches)
        }
    }

    override fun buildScore() {
        // Only live matches get a score object; for others source.eventsScore stays untouched.
        if (!source.isGoingLive) {
            return
        }
        //score
        val eventsScore = EventsStreamData.EventsScore().apply {
            homeScore = "0"
            awayScore = "0"
        }
        // The current game score is preferred, then the scorer; if both are null the score stays
        // 0-0. Index 0 is home and index 1 is away.
        val scores = (DBMatchUtil.getCurrentGameScore(matches) ?: DBMatchUtil.getScorer(matches))
        scores?.let {
            eventsScore.apply {
                homeScore = scores[0]
                awayScore = scores[1]
            }
        }

        //sectionScore
        val partSmallScore = DBMatchUtil.partSmallScore(matches)
        if (partSmallScore.isNotEmpty()) {
            eventsScore.sectionScore = ""
            for (c in partSmallScore) {
                val mEachScore = "${c.first}-${c.second}"
                // Each part is appended with a leading space, e.g. parts (6,4),(3,6) give " 6-4
                // 3-6".
                eventsScore.sectionScore = "${eventsScore.sectionScore}" + " $mEachScore"
            }
        }

        if (source.sportId == OBSportType.TENNIS.value
            || source.sportId == OBSportType.VOLLEYBALL.value
            || source.sportId == OBSportType.BADMINTON.value
            || source.sportId == OBSportType.PINGPONG.value
            || source.sportId == OBSportType.SNOOKER.value
            || source.sportId == OBSportType.BASEBALL.value
        ) {
            //Player serve
            val onServe = when (matches.mat) {
                "home" -> {
                    1
                }

                "away" -> {
                    2
                }

                else -> {
                    -1
                }
            }
            eventsScore.onServe = onServe
        }
        if (source.sportId == OBSportType.TENNIS.value
            || source.sportId == OBSportType.SNOOKER.value
            || source.sportId == OBSportType.VOLLEYBALL.value
            || source.sportId == OBSportType.BADMINTON.value
            || source.sportId == OBSportType.PINGPONG.value
            || source.sportId == OBSportType.ICE_HOCKEY.value
            || source.sportId == OBSportType.BEACH_VOLLEYBALL.value
        ) {
            // Sums part scores, e.g. (6,4),(3,6) give 9-10(19); toInt throws NumberFormatException
            // on non-integer text.
            var homeTotal = 0
            var awayTotal = 0
            partSmallScore.forEach {
                homeTotal += it.first.toInt()
                awayTotal += it.second.toInt()
            }
            val stringBuilder = StringBuilder()
            DBMatchUtil.fidToKnockout(matches)?.let {
                stringBuilder.append(it)
            }
            // The total is appended only after a non-blank fidToKnockout prefix and when points
            // exist; otherwise the field holds just the prefix or is empty.
            if ((homeTotal + awayTotal) > 0 && stringBuilder.isNotBlank()) {
                stringBuilder.append(" ｜ ${StringUtils.getString(R.string.all_total_point)} $homeTotal-$awayTotal(${homeTotal + awayTotal})")
            }
            eventsScore.allSectionScore = stringBuilder.toString()
        }
        source.eventsScore = eventsScore
    }

    override fun buildTime() {
        val matchProcess = matches.asMatchProcess()
        val displayTime: MatchDisplayTime =
            MatchProcessConverter(DBDisplayTime(matches, matchProcess)).displayTime
        // timeType is set only for live matches, but display time, numeric time and process are
        // always set; mst.toInt throws on non-numeric text.
        if (source.isGoingLive) {
            source.timeType = displayTime.timeType
        }
        source.displayTime = displayTime.streamTime
        source.numTime = matches.mst.toInt()
        source.process = matchProcess
    }

    override fun buildLeague() {
        source.leagueId = matches.tid
        source.leagueName = matches.tn
    }

    override fun buildBaseData() {
        source.apply {
            eventId = matches.mid
            originalData = matches
            // Business id 6 here matches the id used for the collection lookup and by
            // DBMarketOperator.
            sportBusiness = 6
            sportId = matches.csid.toInt()
            isGoingLive = matches.isGoingLive
            morePlay = matches.mc.toString()
            sportName = matches.csna
            isEsport = false
            isVisibleN = DBMatchUtil.isVisibleN(matches)
            isCollection = sportCollection(6).has(matches.csid.toInt(), matches.mid)
            videoUrl = videoInfo
            animationUrl = animationInfo
        }
    }

    override fun buildFootBallData() {
        val ballData = DBMatchUtil.getFootballData(matches)
        // Runs only when football data exists. Corners read "a - b" unless the list is empty or
        // both counts are zero, which gives "". A null list leaves the field null.
        ballData?.let {
            with(EventsStreamData.FootBallData()) {
                cornerScore = ballData.corners?.let {
                    if (it.isNotEmpty() && it[0] + it[1] != 0) {
                        "${it[0]} - ${it[1]}"
                    } else {
                        ""
                    }
                }
                htScore = ballData.halfScoreMayNull?.let {
                    // The half-time score is blanked during penalty time, which depends on
                    // buildTime having set process.
                    if (it.isNotEmpty() && source.process != MatchProcess.Going.Soccer.PenaltyTime) {
                        "${it[0]} - ${it[1]}"
                    } else {
                        ""
                    }
                }
                redHome = ballData.redHome
                redAway = ballData.redAway
                yellowHome = ballData.yellowHome
                yellowAway = ballData.yellowAway
                source.footBallData = this
            }
        }
    }
}

fun obStreamResponseBuilder(request: EventsStreamRequest, listData: DBMatchesPagePB): EventsStreamResponse {
    val response = EventsStreamResponse()
    val leagues = mutableListOf<EventsStreamLeagueData>()
    // With sort 2, matches are ordered by mgt ascending, and an unparsable mgt counts as 0 and
    // comes first. Otherwise live matches come first, since false sorts before true, and the
    // stable sort keeps the original order within each group.
    val sortedData = if (request.sort == 2) {
        listData.data.sortedBy {
            it.mgt.toLongOrNull() ?: 0L
        }
    } else {
        listData.data.sortedBy { !it.isGoingLive }
    }
    //按页面类型过滤滚球赛事
    sortedData.filter { item: DBMatchesPB ->
        when {
            // pt 4 keeps only live matches; pt 1 without isContainRM keeps only matches that are
            // not live; every other case keeps all.
            request.pt == 4 -> item.isGoingLive
            request.pt == 1 && !request.isContainRM -> !item.isGoingLive
            else -> true
        }
    }.forEach {
        val lastLeague = leagues.lastOrNull()
        val obAnimationBean = DBSportVideoAnimationSingle.orignalObAnimationMap[it.mid]
        // The video URL is always empty; the animation key is the second value of the map entry,
        // or empty if there is none.
        val animationKey = obAnimationBean?.second ?: ""
        val eventsData = DBStreamBuilder(it, "", animationKey).createBean()
        //正滚球且没有视频动画,记录此赛事
        if (eventsData.isGoingLive) {
            // A live event with no animation entry is added to the tracking set; once it is no
            // longer live it is dropped from both the set and the map.
            if (DBSportVideoAnimationSingle.orignalObAnimationMap[eventsData.eventId] == null) {
                DBSportVideoAnimationSingle.goingLiveEventIdSet.add(eventsData.eventId)
            }
        } else {
            //不是正滚球，从记录列表中移除
            if (DBSportVideoAnimationSingle.goingLiveEventIdSet.contains(eventsData.eventId)) {
                DBSportVideoAnimationSingle.goingLiveEventIdSet.remove(eventsData.eventId)
                DBSportVideoAnimationSingle.orignalObAnimationMap.remove(eventsData.eventId)
            }
        }
        // Only the previous league is checked, so the same league appearing in separate runs
        // creates separate entries.
        if (lastLeague != null && lastLeague.leagueId.toString() == it.tid) {
            lastLeague.events?.add(eventsData)
        } else {
            val (leagueId, leagueName, leagueLogo) = DBMatchUtil.getLeagueData(it)
            leagues.add(
                EventsStreamLeagueData(
                    leagueId,
                    leagueName,
                    leagueLogo,
                    it.csid.toInt(),
                    mutableListOf(
                        eventsData
                    )
                )
            )
        }
    }
    response.pt = request.pt
    response.data.addAll(leagues)
    // isMore is true while the requested page is below the total page count.
    response.isMore = request.page < listData.pages
    return response
}
