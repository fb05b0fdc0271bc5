/*
 * Turns one Record into the fields of the builder's inherited `source` object, one build step per
 * concern: base flags, league, score, markets, teams, time and football extras. Later steps read
 * values that earlier ones store on `source`, not the record. `buildScore` and `buildFootBallData`
 * depend on `isGoingLive` from `buildBaseData`, and `buildFootBallData` also uses `process` from
 * `buildTime`. These steps only give correct results when called in that order. Nothing is
 * returned; each step writes straight into `source`.
 */
package com.galvivio.zzcommon.source.sport.stream

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.sport.assist.MatchProcessConverter
import com.galvivio.zzcommon.source.sport.assist.sportCollection
import com.galvivio.zzcommon.source.sport.thirdParty.ThirdPartyData
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.utils.MatchStatus
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.source.yj.utils.YJDisplayTime
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil
import com.galvivio.zzcommon.source.yj.utils.asMatchProcess
import com.galvivio.zzcommon.utils.isCNSite

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Description : 体育数据自带json进行bean建造使用
 * <p>
 */
class YJStreamBuilder(
    var record: Record,
    var sportBusinessId: Int
) : AbsStreamBuilder() {

    override fun buildBaseData() {
        // The id is stored as a string, and the collection lookup below uses the same string form
        // as its key.
        source.eventId = record.id.toString()
        source.originalData = record
        source.sportBusiness = sportBusinessId
        source.sportId = record.sid
        // Interrupted matches count as going live too. This flag decides whether `buildScore` and
        // `buildFootBallData` do anything at all.
        source.isGoingLive = record.ms == MatchStatus.Live.value
                || record.ms == MatchStatus.Interrupted.value
        source.morePlay = record.tms.toString()
        source.sportName = YJMatchUtil.getSportName(record.sid)
        source.isEsport = false
        // True only when the sport is one of these five and `record.ne` equals 1. Any other sport
        // gives false whatever `ne` holds.
        source.isVisibleN =
            (record.sid == SportType.SOCCER.value
                    || record.sid == SportType.BASKETBALL.value
                    || record.sid == SportType.E_BASKETBALL.value
                    || record.sid == SportType.E_SOCCER.value
                    || record.sid == SportType.BADMINTON.value)
                    && record.ne == 1
        source.videoUrl = record.videoUrl?.flvSD
        // Off the CN site, `animationUrl` is not touched. An empty animation list yields null
        // through `firstOrNull`.
        if (isCNSite()) {
            source.animationUrl = record.animation?.firstOrNull()
        }

        // Membership is checked by sport id plus the string event id, inside the collection for
        // this business id.
        source.isCollection = sportCollection(sportBusinessId).has(record.sid, record.id.toString())
    }

    override fun buildLeague() {
        source.leagueId = record.lg.id.toString()
        source.leagueName = record.lg.na
    }

    override fun buildScore() {
        // Matches that are not going live never get an `eventsScore` assigned.
        if (source.isGoingLive) {
            val eventsScore = EventsStreamData.EventsScore()
            var scorerInSource = YJMatchUtil.getScorerInSource(record)
            // A null result, or one without exactly two entries, falls back to "0" and "0".
            if (scorerInSource != null && scorerInSource.size == 2) {
                eventsScore.homeScore = scorerInSource[0].toString()
                eventsScore.awayScore = scorerInSource[1].toString()
            } else {
                eventsScore.homeScore = "0"
                eventsScore.awayScore = "0"
            }
            var sectionList = YJMatchUtil.partSmallScore(record)
            if (sectionList.isNotEmpty()) {
                // The section string is reset only when sections exist. Each two-value `sc`
                // appends a space and "a-b", so [1,2] and [3,0] give " 1-2 3-0" with a leading
                // space. Entries with a null or other-sized `sc` are skipped.
                eventsScore.sectionScore = ""
                for (sg in sectionList) {
                    sg.sc?.let {
                        if (it.size == 2) {
                            var score = "${it[0]}-${it[1]}"
                            eventsScore.sectionScore = "${eventsScore.sectionScore}" + " $score"
                        }
                    }
                }
            }
            // `onServe` is copied only for these seven sports and stays unset for the rest.
            if (source.sportId == SportType.TENIS.value
                || source.sportId == SportType.VOLLEYBALL.value
                || source.sportId == SportType.BADMINTON.value
                || source.sportId == SportType.PINGPONG.value
                || source.sportId == SportType.SNOOKER.value
                || source.sportId == SportType.AMERICAN_FOOTBALL.value
                || source.sportId == SportType.BEACH_VOLLEYBALL.value
            ) {
                eventsScore.onServe = record.ssi
            }
            // Five sports get an overall line: the `fidToKnockout` text, then, when totals exist,
            // " ｜ <label> left-right(sum)". For example, [2,1] appends "2-1(3)". The code reads
            // indexes 0 and 1, so it needs at least two totals.
            if (source.sportId == SportType.TENIS.value
                || source.sportId == SportType.VOLLEYBALL.value
                || source.sportId == SportType.SNOOKER.value
                || source.sportId == SportType.PINGPONG.value
                || source.sportId == SportType.BADMINTON.value
            ) {
                //总局比分
                var builder = StringBuilder()
                builder.append(YJMatchUtil.fidToKnockout(record.fid, record.sid))
                var list = YJMatchUtil.allSectionScore(record)
                if (list != null) {
                    var total = StringUtils.getString(com.galvivio.zzcommon.R.string.all_total_point)
                    var left = list[0]
                    var right = list[1]
                    var sum = list[0] + list[1]
                    builder.append(" ｜ $total $left-$right($sum)")
                }
                eventsScore.allSectionScore = builder.toString()
            }
            source.eventsScore = eventsScore
        }
    }

    override fun buildPlay() {
        source.marketOperator = YJMarketOperator(record, sportBusinessId)
    }

    /**
     * Team fields are filled only when `ts` has exactly two entries. Index 0 is home and index 1
     * is away, and a missing logo becomes "".
     */
    override fun buildTeam() {
        record.ts?.let {
            if (it.size == 2) {
                source.awayName = it[1].na
                source.awayLogo = it[1].lurl ?: ""
                source.homeName = it[0].na
                source.homeLogo = it[0].lurl ?: ""
            }
        }
    }


    override fun buildTime() {
        // `process` is computed once and kept on `source`, because `buildFootBallData` reads it
        // from there.
        var process = record.asMatchProcess()
        var matchDisplayTime =
            MatchProcessConverter(YJDisplayTime(record, process)).displayTime
        source.timeType = matchDisplayTime.timeType
        source.displayTime = matchDisplayTime.streamTime
        source.process = process
        // `bt` is passed to Date as epoch milliseconds and shown as month-day hour:minute in the
        // device locale.
        source.startDate = SimpleDateFormat(
            "MM-dd HH:mm",
            Locale.getDefault()
        ).format(Date(record.bt))
        source.numTime = record.mc?.s
    }

    override fun buildFootBallData() {
        // Only soccer and e-soccer that are going live get football extras.
        if (source.isGoingLive && (source.sportId == SportType.SOCCER.value
                    || source.sportId == SportType.E_SOCCER.value)
        ) {
            //角球
            var corner = YJMatchUtil.getCorner(record, source.process)
            var cornerStr = corner?.let {
                // A null corner result stays null; zero corners on both sides become "". Otherwise
                // the text reads like "3 - 1".
                if (it[0] + it[1] == 0) "" else "${it[0]} - ${it[1]}"
            }

            //红牌
            var redCard = YJMatchUtil.getRedCard(record, source.process)
            // Missing card data counts as 0 per side.
            var redHome = redCard?.get(0) ?: 0
            var redAway = redCard?.get(1) ?: 0

            //黄牌
            var yellowCard = YJMatchUtil.getYellowCard(record, source.process)
            var yellowHome = yellowCard?.get(0) ?: 0
            var yellowAway = yellowCard?.get(1) ?: 0

            //半场比分
            var halfScore = YJMatchUtil.getHalfScore(record)
            var halfScoreStr = halfScore?.let { "${it[0]} - ${it[1]}" }

            // Any exception in this block is printed, and `footBallData` is then left unassigned,
            // since the assignment comes last.
            try {
                ThirdPartyData.getFootBallDataPresenter(record.id.toString())?.apply {
                    // The third-party half-time score replaces the record's value when `mc?.pe` (0
                    // if absent) is below 1006 and its first value is not -1.
                    if ((record.mc?.pe ?: 0) < 1006 && htScore[0] != -1) {
                        halfScoreStr = htScore.run { "${this[0]} - ${this[1]}" }
                    }
                }

                EventsStreamData.FootBallData().apply {
                    this.cornerScore = cornerStr
                    this.htScore = halfScoreStr
                    this.redHome = redHome
                    this.redAway = redAway
                    this.yellowHome = yellowHome
                    this.yellowAway = yellowAway
                }.let {
                    source.footBallData = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
