/*
 * Turns one sport record from the IM feed into the shared detail-event source by filling it
 * through the build steps overridden from AbsDetailEventBuild. The constructor picks one Event
 * from the record, and each step reads that event and writes fields on getSource(). The steps must
 * run in order. buildBaseData goes first, since it sets sportId, isGoingLive and the lateinit
 * smallScore that later steps read. buildPanOrJieScore must come before buildHalfScoreMayNull for
 * sport 2, and buildTimeInPlay before buildFootBallData, which reads footballTimeType and
 * inPlayEventTimerType.
 */
package com.galvivio.zzcommon.source.sport.detail.event

import com.galvivio.zzcommon.source.imsport.response.Event
import com.galvivio.zzcommon.source.imsport.response.RelatedScore
import com.galvivio.zzcommon.source.imsport.response.Sport
import com.galvivio.zzcommon.source.imsport.utils.IMDisplayTime
import com.galvivio.zzcommon.source.imsport.utils.IMMatchUtil
import com.galvivio.zzcommon.source.imsport.utils.IMSportType
import com.galvivio.zzcommon.source.model.EventSportIdUtil
import com.galvivio.zzcommon.source.sport.assist.MatchProcessConverter
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.thirdParty.FootBallLineDataPresenter
import com.galvivio.zzcommon.source.sport.thirdParty.ThirdPartyData
import com.galvivio.zzcommon.source.yj.utils.SportType

class IMDetailEventBuild(
    var sport: Sport
) : AbsDetailEventBuild() {
    //小节比分
    lateinit var smallScore: List<RelatedScore>
    /**
     * Time type of a live sportId 1 match, set by buildTimeInPlay; buildFootBallData skips the
     * third-party half-time score while it contains "加时".
     */
    var footballTimeType = ""
    /**
     * Null when the record has no events, or when it has several and none has EventGroupTypeId 1.
     */
    var event : Event? = null
    /**
     * With several events only the one whose EventGroupTypeId is 1 is taken; a single event is
     * used whatever its group type.
     */
    init {
        val events = sport.Events
        if(events != null){
            event = if(events.size > 1){
                events.find { it.EventGroupTypeId == 1 }
            }else {
                events.getOrNull(0)
            }
        }
    }
    /**
     * 当前数据是否含有时间
     */
    override fun isHaveTime(): Boolean {
        return true
    }

    override fun buildIsN() {
        // Only sportId 1 and 2 carry the isN flag; a missing event gives false.
        if(getSource().sportId == 1 || getSource().sportId == 2){
            getSource().isN = event?.isN() ?: false
        }
    }

    override fun buildisHomeServePerson() {
        if(getSource().sportId == IMSportType.TENNIS.value || getSource().sportId == IMSportType.PINGPONG.value){
            // The elvis yields false when there is no server value, and that falls to the else
            // branch, so the flag becomes null rather than false; only "H" and "A" give a definite
            // answer.
            getSource().isHomeServePerson = when(event?.ExtraInfo_2?.Server?:false){
                "H" ->  true
                "A" ->  false
                else ->  null
            }
        }
    }

    override fun buildHalfScoreMayNull() {
        // Half scores are built only while live: for sportId 1 from IMMatchUtil, for sportId 2 by
        // summing the first two part scores from panOrJieData.
        if(!getSource().isGoingLive) return
        val event = event ?: return
        when(getSource().sportId){
            1->{
                val halfScoreResult: RelatedScore? = IMMatchUtil.getHalfScore(event)
                halfScoreResult?.let {
                    getSource().halfScoreMayNull.add(0,it.HomeScore)
                    getSource().halfScoreMayNull.add(1,it.AwayScore)
                }
            }

            2->{
                val panOrJieData: DetailEvent.PanOrJieData = getSource().panOrJieData ?: return
                val homePanOrJieScore: List<String> = panOrJieData.homePanOrJieScore ?: return
                val awayPanOrJieScore: List<String> = panOrJieData.awayPanOrJieScore ?: return
                // At least two home part scores are needed; the away list may be shorter, since
                // getIntFromList reads missing entries as 0.
                if((panOrJieData.homePanOrJieScore?.size ?: 0) < 2){
                    return
                }
                // Example: home ["25","20","18"] and away ["22","24"] give 45 and 46.
                val homeScore = getIntFromList(homePanOrJieScore,0) + getIntFromList(homePanOrJieScore,1)
                val awayScore = getIntFromList(awayPanOrJieScore,0) + getIntFromList(awayPanOrJieScore,1)
                getSource().halfScoreMayNull.add(0,homeScore)
                getSource().halfScoreMayNull.add(1,awayScore)
            }
        }
    }

    /**
     * Returns 0 when the index is out of range or the entry does not parse as an integer.
     */
    private fun getIntFromList(scoreList: List<String> , index:Int):Int{
        val score = scoreList.getOrNull(index)
        return score?.toIntOrNull() ?: 0
    }


    override fun buildPanOrJieScore() {
        // Runs for live or finished matches and reads smallScore, so buildBaseData must already
        // have set it or the lateinit access throws.
        if(!getSource().isGoingLive && !getSource().isPlayFinish) return
        val homePanOrJieScore = mutableListOf<String>()
        val awayPanOrJieScore = mutableListOf<String>()
        smallScore.forEach {
            when (it.EventGroupTypeId) {
                in 4..7, in 9..13, in 15..21, in 22..24 -> {
                    homePanOrJieScore.add(it.HomeScore.toString())
                    awayPanOrJieScore.add(it.AwayScore.toString())
                }
            }
        }
        // The last collected part counts as the current one, "0" when nothing matched.
        val lastHomeScore = homePanOrJieScore.lastOrNull() ?: "0"
        val lastAwayScore = awayPanOrJieScore.lastOrNull() ?: "0"
        getSource().panOrJieData = DetailEvent.PanOrJieData(
            homePanOrJieScore,
            awayPanOrJieScore,
            lastHomeScore,
            lastAwayScore
        )
        handleCollePartScore()
        when(getSource().sportId) {
            // For sportId 20 the overall score and the panOrJieData current-part score trade
            // places, so the shown match score becomes the part score and the buildBaseData value
            // moves into curPanHomeScore and curPanAwayScore.
            20->{
                val (homeScore,awayScore) = getSource().homeScore to getSource().awayScore
                getSource().homeScore = getSource().panOrJieData?.curPanHomeScore ?: "0"
                getSource().awayScore = getSource().panOrJieData?.curPanAwayScore ?: "0"
                getSource().panOrJieData?.curPanHomeScore = homeScore
                getSource().panOrJieData?.curPanAwayScore = awayScore
            }
            // For sportId 3 the overall score comes from the ExtraInfo_2 points in buildBaseData,
            // so the event's HomeScore and AwayScore are kept here as the current-part score.
            3->{
                getSource().panOrJieData?.curPanHomeScore = event?.HomeScore ?: "0"
                getSource().panOrJieData?.curPanAwayScore = event?.AwayScore ?: "0"
            }
            else-> {}
        }
        // Sports other than 1 and 2 copy the overall score, taken after the sport 20 swap, into
        // currentHomeScore and currentAwayScore.
        if(getSource().sportId != 1 && getSource().sportId != 2 ){
            getSource().panOrJieData?.currentHomeScore = getSource().homeScore
            getSource().panOrJieData?.currentAwayScore = getSource().awayScore
        }
    }

    private fun handleCollePartScore(){

    }


    override fun buildTimeInPlay() {
        val event = this.event ?: return
        getSource().playStartTime = event.StartTime
        // The same matchProcess goes to the source and to IMDisplayTime, so the timer type and
        // time text match it.
        val matchProcess = IMMatchUtil.run { event.asMatchProcess() }
        getSource().matchProcess = matchProcess
        val displayTime = MatchProcessConverter(IMDisplayTime(event, matchProcess)).displayTime
        getSource().inPlayEventTimerType = displayTime.timeType
        getSource().inPlayEventTime = displayTime.detailTime
        // footballTimeType is refreshed only for live sportId 1 and otherwise keeps its previous
        // value, "" at first.
        when {
             getSource().isGoingLive -> {
                if(getSource().sportId == 1){
                    footballTimeType = displayTime.timeType
                }
            }
        }
    }

    override fun buildInPlayEventTimerType() {
        //放在了buildTimeInPlay中
    }

    override fun buildBasketData() {

    }

    override fun buildBaseData() {
        // sportIdOfOriginal keeps the feed's SportId, which buildFootBallData compares with
        // SportType.SOCCER; sportId is the mapped id the other steps switch on.
        getSource().sportIdOfOriginal = sport.SportId
        getSource().sportId = EventSportIdUtil.getIMSportId(sport.SportId)

        getSource().sportName = sport.SportName
        getSource().isPlayFinish = false

        // Without an event only the sport-level fields above are set, and smallScore stays
        // uninitialized.
        val event = this.event ?: return
        getSource().eventId = event.EventId.toString()
        getSource().parentId = event.EventId.toString()
        getSource().pt = IMMatchUtil.getPt(event.Market)
        getSource().originalDate = event
        getSource().isGoingLive = event.isGoingLive()
        getSource().isEsport = false
        buildLeague()
        getSource().numTime = event.getTimeIntInPlay()
        //设置当前小节信息
        smallScore = IMMatchUtil.partSmallScore(event)
        val extraInfo2 = event.ExtraInfo_2
        // For sportId 3 the shown score is the points count from ExtraInfo_2, not the event's
        // HomeScore.
        if(getSource().sportId  == 3 ){
            getSource().homeScore = extraInfo2?.HPoints ?: "0"
            getSource().awayScore = extraInfo2?.APoints ?: "0"
        }else{
            getSource().homeScore = event.HomeScore ?: "0"
            getSource().awayScore = event.AwayScore ?: "0"
        }
        getSource().isOvertime = IMMatchUtil.run { event.isOverTime() }
    }

    private fun buildMatchStaues() {
        val event = this.event ?: return
        val timeStr: String? = event.RBTime
        // Only live sportId 1 with an RBTime gets a status; a null footballData skips the write.
        if(timeStr == null || !getSource().isGoingLive || getSource().sportId != 1) return
        // Mapped by prefix: an RBTime starting "2H" gives "time_sec_half", and anything unmatched
        // gives "time_other".
        getSource().footballData?.curTimeStatus = when {
            timeStr.startsWith("1H") -> {
                "time_fir_half"
            }
            timeStr.startsWith("2H") -> {
                "time_sec_half"
            }
            timeStr.startsWith("HT") -> {
                "time_half"
            }
            timeStr.startsWith("OT") -> {
                "Overtime"
            }
            else -> {
                "time_other"
            }
        }

    }

    override fun buildFootBallData() {
        // Runs only for a live, unfinished match whose original feed id is soccer.
        if(getSource().sportIdOfOriginal != SportType.SOCCER.value) return
        if(getSource().isPlayFinish) return
        if(!getSource().isGoingLive) return
        var cornerList:MutableList<Int>? = null
        var homeRed = 0
        var awayRed = 0
        var homeYellow = 0
        var awayYellow = 0
        // Defaults: corners from the smallScore entry with group type 2 (null when absent), red
        // cards from the event, yellow cards 0.
        event?.let {
            val ss = smallScore.find { score -> score.EventGroupTypeId == 2 }
            cornerList = if (ss != null) {
                mutableListOf(ss.HomeScore, ss.AwayScore)
            } else {
                null
            }
            homeRed = it.HomeRedCard ?: 0
            awayRed = it.AwayRedCard ?: 0
        }
        try {
            // Third-party statistics looked up by event id override the defaults; without a
            // presenter the defaults are written unchanged.
            val footBallDataPresenter: FootBallLineDataPresenter? = ThirdPartyData.getFootBallDataPresenter(getSource().eventId.toString())
            footBallDataPresenter?.let {
                // Statistics and the half-time score are not applied while the timer type contains
                // "加时" or "点球".
                if (!getSource().inPlayEventTimerType.contains("加时") && !getSource().inPlayEventTimerType.contains("点球")) {
                    when {
                        footBallDataPresenter.isTechnicEmpty -> {
                            //没有技术统计，保持默认值
                        }

                        else -> {
                            // In the presenter's corner, red and yellow arrays, index 0 is home
                            // and 1 is away.
                            cornerList = mutableListOf(
                                footBallDataPresenter.corner[0],
                                footBallDataPresenter.corner[1]
                            )//角球比分
                            homeRed = footBallDataPresenter.red[0]//红牌
                            awayRed = footBallDataPresenter.red[1]
                            homeYellow = footBallDataPresenter.yellow[0] //黄牌
                            awayYellow = footBallDataPresenter.yellow[1]
                        }
                    }
                    if (!footballTimeType.contains("加时")) {//注意这里使用list值替换
                        val horeScore = footBallDataPresenter.htScore
                        when {
                            // -1 in the first slot means no half-time score; otherwise the list is
                            // replaced outright, unlike the inserts in buildHalfScoreMayNull.
                            horeScore[0] != -1 -> {
                                getSource().halfScoreMayNull =
                                    mutableListOf(horeScore[0], horeScore[1])
                            }
                        }
                    }
                }
            }
            getSource().footballData?.cornerScore = cornerList
            getSource().footballData?.redHome = homeRed
            getSource().footballData?.redAway = awayRed
            getSource().footballData?.yellowHome = homeYellow
            getSource().footballData?.yellowAway = awayYellow
            buildMatchStaues()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun buildIsESport() {
    }

    override fun buildTeam() {
        val event = this.event ?: return
        getSource().awayLogo = IMMatchUtil.getTeamLogo(event.AwayTeamId)
        getSource().awayName = event.AwayTeam
        getSource().homeLogo = IMMatchUtil.getTeamLogo(event.HomeTeamId)
        // homeName falls back to "" when null, while awayName is assigned as is.
        getSource().homeName = event.HomeTeam ?: ""
        getSource().leagueLogo = IMMatchUtil.getLeagueLogo(event.Competition.CompetitionId)

    }

    override fun buildchId() {

    }

    private fun buildLeague() {
        val event = this.event  ?: return
        getSource().leagueId = event.Competition.CompetitionId.toString()
        getSource().leagueName = event.Competition.CompetitionName
    }

}
