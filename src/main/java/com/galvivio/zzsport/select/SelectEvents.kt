/*
 * Turns one live-match stream item into observable fields that a data-bound list row reads: team
 * names, scores, clock text, serve markers, football card and corner counts, half-time score,
 * league header and a current-match highlight. Every field is filled once, in the constructor, by
 * initStatus, which runs the handlers in a fixed order. The presenter lookup must come first
 * because handSmallScore reads it. handerFootBallLiveTime runs inside handlerTime, so it can
 * replace the clock text handlerTime has just set. changeBootomVisible must run last because it
 * reads visibilities set by the earlier handlers.
 */
package com.galvivio.zzsport.select

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.model.EventSportIdUtil
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.source.push.PushDataRepository
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.source.sport.football.FootballLiveTimeManage
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.sport.thirdParty.ESportDataPresenter
import com.galvivio.zzcommon.source.sport.thirdParty.FootBallLineDataPresenter
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzsport.R
import com.galvivio.zzsport.util.getSmallScoreCharSpan

/**
 * 滚球项
 */
class SelectEvents(
    val eventItem: EventsStreamData,
    val pt: Int,
    leagueLogo: String,
    private val isShowLeague: Boolean
) : MultiItemEntity {

    /**
     * Assigned as the first step of initStatus; handSmallScore reads tLiveDatas from it when the
     * comparable sport id is 1.
     */
    private lateinit var footBallLineDataPresenter: FootBallLineDataPresenter

    /**
     * Resolved only on first use, which happens in the sport-23 branch of handSmallScore.
     * eventId.toInt() throws on a non-numeric id, and initStatus catches that, so the remaining
     * steps are skipped.
     */
    private val esportDataPresenter: ESportDataPresenter by lazy {
        PushDataRepository.getInstance().getESportData(eventItem.eventId.toInt())
    }

    /**
     * Set by handlerLogo from eventItem.isVisibleN.
     */
    var nVisible = ObservableField(GONE)

    // 时间和主客队队名简写
    var timeObservable = ObservableField("")
    /**
     * Holds a color resource id, not a resolved color. handlerTime switches it to the red resource
     * while the match is live.
     */
    var timeColorObservable = ObservableInt(R.color.color_8A8A8D)
    var homeShortName = ObservableField("")
    var awayShortName = ObservableField("")

    // 足球数据数据
    var homeRedVisible = ObservableField(GONE)
    var awayRedVisible = ObservableField(GONE)
    var homeRedNum = ObservableField("")
    var awayRedNum = ObservableField("")
    var homeYellowVisible = ObservableField(GONE)
    var awayYellowVisible = ObservableField(GONE)
    var homeYellowNum = ObservableField("")
    var awayYellowNum = ObservableField("")

    // 主客队分数
    var homeScoreObservable = ObservableField("")
    var awayScoreObservable = ObservableField("")

    // 主客队更多玩法
    var moreCount = ObservableField("")
    /**
     * Set by handleServe: onServe 1 shows only the home marker, 2 shows only the away marker, and
     * any other value or a missing score hides both.
     */
    var serveHomeVisible = ObservableField(GONE)
    var serveAwayVisible = ObservableField(GONE)
    var footballCornerVisible = ObservableField(GONE)
    var cornerObservable = ObservableField("")
    var htObservable = ObservableField("")
    /**
     * Reset to GONE by handlerFootBallData before it decides whether the half-time score applies.
     * Read by changeBootomVisible.
     */
    var htVisible = ObservableInt(GONE)
    var dataVisible = ObservableField(GONE)

    // 其余副比分
    var otherSamllScore = ObservableField<CharSequence>()

    // 主客队的logo
    var homeLogo = ObservableField("")
    var awayLogo = ObservableField("")

    // 是否滚球中
    val isInPlayField = ObservableBoolean(true)

    val leagueVisible = ObservableField(GONE)
    val leagueName = ObservableField<String>()
    val leagueLogo = ObservableField("")

    //当前赛事
    var currentVisible = ObservableInt(GONE)

    /**
     * Default points right; handCurentEvent picks the left-rounded shape under RTL layouts.
     */
    var currentBackground = ObservableInt(R.drawable.sport_shape_corner4_d42f21_right)

    val otherSamllScoreVisible = ObservableInt(GONE)

    /**
     * Only ever switched to VISIBLE, by changeBootomVisible, so it stays GONE unless one of the
     * three bottom rows is shown.
     */
    val bootomVisible = ObservableInt(GONE)


    /**
     * Every item reports type 0, so the adapter uses a single layout for these rows.
     */
    override val itemType: Int get() {
        return 0
    }

    init {
        initStatus(leagueLogo)
    }

    /**
     * Shows the bottom area if the sub-score row, the half-time row or the corner row is visible.
     * It never hides it again, which is why it runs only after those three have been decided.
     */
    private fun changeBootomVisible() {
        val othersb = otherSamllScoreVisible.get() == VISIBLE || htVisible.get() == VISIBLE || footballCornerVisible.get() == VISIBLE
        if (othersb)
            bootomVisible.set(VISIBLE)
    }

    /**
     * 明确显示主队名还是客队名
     * @param isHome
     * @return String
     */
    private fun disposeTime(isHome: Boolean): String {
        // Picks the limit passed to CommonUtils.handleText. A live match with comparable sport id
        // 1 or 2 gets 6, any other live match gets 8, and a match that is not live gets 10.
        val byteLimit = if (eventItem.isGoingLive) {
            if (getComSportId() == 1 || getComSportId() == 2) 6 else 8
        } else {
            10
        }
        return if (isHome) CommonUtils.handleText(eventItem.homeName, byteLimit) else CommonUtils.handleText(eventItem.awayName, byteLimit)
    }

    /**
     * For sportBusiness 3 the raw sport id is mapped through EventSportIdUtil.getYjSportId;
     * otherwise it is used as is. disposeTime and handSmallScore branch on this value, while
     * isFixFootBallTime checks the raw sportId instead.
     */
    private fun getComSportId(): Int {
        return if (eventItem.sportBusiness == 3) {
            EventSportIdUtil.getYjSportId(eventItem.sportId)
        } else {
            eventItem.sportId
        }
    }

    private fun handCurentEvent() {
        // With no detail parameter the id falls back to -1. The comparison is done on strings
        // because eventItem.eventId is compared as text.
        val eventId = DetailDataRepository.getInstance().detailParam?.eventId ?: -1
        if (eventId.toString() == eventItem.eventId) {
            // Only turns the marker on; a non-matching event keeps the GONE default.
            currentVisible.set(VISIBLE)
            if (isRtl()) {
                currentBackground.set(R.drawable.sport_shape_corner4_d42f21_left)
            } else {
                currentBackground.set(R.drawable.sport_shape_corner4_d42f21_right)
            }
        }
    }

    private fun handLeague(leagueLogo: String) {
        leagueName.set(eventItem.leagueName)
        this.leagueLogo.set(leagueLogo)
        // The league header appears only when the constructor flag isShowLeague is set; name and
        // logo are filled either way.
        leagueVisible.set(if (isShowLeague) VISIBLE else GONE)
    }

    /**
     * 处理主客队比分
     */
    private fun handScore() {
        homeShortName.set(disposeTime(true))
        awayShortName.set(disposeTime(false))
        // For example, morePlay 12 gives "12>".
        moreCount.set("${eventItem.morePlay}>")
        homeScoreObservable.set(eventItem.eventsScore?.homeScore ?: "")
        awayScoreObservable.set(eventItem.eventsScore?.awayScore ?: "")
        // A null score falls back to an empty string above, and an empty string then becomes the
        // placeholder "V" for home and "S" for away.
        if (homeScoreObservable.get()?.isEmpty() == true) homeScoreObservable.set("V")
        if (awayScoreObservable.get()?.isEmpty() == true) awayScoreObservable.set("S")
        isInPlayField.set(eventItem.isGoingLive)
    }

    private fun handSmallScore() {
        // Reset first, so the data flag is visible only when one of the sport branches below finds
        // data. Sport 1 needs live statistics in the presenter or recent football data in the push
        // repository. Sport 23 needs a non-empty map score set.
        dataVisible.set(GONE)
        when (getComSportId()) {
            1 -> {
                //足球 实时技术统计
                if (footBallLineDataPresenter.tLiveDatas.size > 0) dataVisible.set(VISIBLE)
                if (PushDataRepository.getInstance().getFootBallLatelyData(eventItem.eventId) != null) dataVisible.set(VISIBLE)
            }
            23 -> {//电竞 地图比分
                val map = esportDataPresenter.getESportById()
                if (map != null && !map.isEmpty()) dataVisible.set(VISIBLE)
            }
        }
        // Section scores are rendered as a styled span only while the match is live; otherwise the
        // row is hidden and the span keeps whatever it held before.
        if (eventItem.isGoingLive && eventItem.eventsScore?.sectionScore != null) {
            otherSamllScoreVisible.set(VISIBLE)
            eventItem.eventsScore?.sectionScore?.let {
                otherSamllScore.set(getSmallScoreCharSpan(it))
            }
        } else {
            otherSamllScoreVisible.set(GONE)
        }

    }

    /**
     * 处理足球实时时间
     */
    private fun handerFootBallLiveTime() {
        val numTime = eventItem.numTime
        // Runs after handlerTime has set the clock text. It replaces that text only when
        // isFixFootBallTime holds, numTime is present and FootballLiveTimeManage returns a
        // non-null time for this event.
        if (isFixFootBallTime() && numTime != null) {
            val footBallRealTime = FootballLiveTimeManage.getFootBallRealTime(eventItem.eventId, numTime.toInt())
            if (footBallRealTime != null) {
                // In overtime the period label from timeType is kept in front, followed by a space
                // and the real-time value.
                if (eventItem.process == MatchProcess.Going.Soccer.OverTime) {
                    timeObservable.set(eventItem.timeType + " " + footBallRealTime)
                } else {
                    timeObservable.set(footBallRealTime)
                }
            }
        }
    }


    /**
     * 发球
     */
    private fun handleServe() {
        when (eventItem.eventsScore?.onServe ?: -1) {
            1 -> {
                serveHomeVisible.set(VISIBLE)
                serveAwayVisible.set(GONE)
            }
            2 -> {
                serveHomeVisible.set(GONE)
                serveAwayVisible.set(VISIBLE)
            }
            else -> {
                serveHomeVisible.set(GONE)
                serveAwayVisible.set(GONE)
            }
        }
    }


    /**
     * 处理足球角球，黄牌红牌数等
     */
    private fun handlerFootBallData() {
        // Nothing here runs for a match that is not live, or when footBallData is null; all card
        // and corner fields then keep their GONE defaults.
        if (eventItem.isGoingLive) {
            val footBallData = eventItem.footBallData ?: return
            if (footBallData.cornerScore.isNullOrEmpty()) {
                footballCornerVisible.set(GONE)
            } else {
                footballCornerVisible.set(VISIBLE)
                cornerObservable.set(footBallData.cornerScore)
            }
            htVisible.set(GONE)
            footBallData.htScore?.let {
                // 半场比分为空时不再处理红黄牌
                if (it.isEmpty())
                    return
                // How the half-time score is shown depends on the source. sportBusiness 3 always
                // shows it. sportBusiness 6 shows it only when the original data is a DBMatchesPB
                // that is not in the first half. Any other source shows it only when timeType
                // equals the HT or 2H string or contains the OT string.
                if (eventItem.sportBusiness == 3) {
                    htVisible.set(VISIBLE)
                    htObservable.set(it)
                } else if (eventItem.sportBusiness == 6) {
                    val oData = eventItem.originalData
                    if (oData is DBMatchesPB && !oData.isHalf1) {
                        htVisible.set(VISIBLE)
                        htObservable.set(it)
                    }
                } else {
                    val timeType = eventItem.timeType
                    if (timeType == ResourceUtils.getString(R.string.all_event_ht)
                        || timeType == ResourceUtils.getString(R.string.all_event_2h)
                        || timeType.contains(ResourceUtils.getString(R.string.all_event_ot))
                    ) {
                        htVisible.set(VISIBLE)
                        htObservable.set(it)
                    }
                }
            }
            // Each of the four card counts follows the same rule: a count above zero shows its
            // number, while zero or less hides it and leaves the text unchanged.
            if (footBallData.redHome > 0) {
                homeRedVisible.set(VISIBLE)
                homeRedNum.set(footBallData.redHome.toString())
            } else {
                homeRedVisible.set(GONE)
            }
            if (footBallData.redAway > 0) {
                awayRedVisible.set(VISIBLE)
                awayRedNum.set(footBallData.redAway.toString())
            } else {
                awayRedVisible.set(GONE)
            }
            if (footBallData.yellowHome > 0) {
                homeYellowVisible.set(VISIBLE)
                homeYellowNum.set(footBallData.yellowHome.toString())
            } else {
                homeYellowVisible.set(GONE)
            }
            if (footBallData.yellowAway > 0) {
                awayYellowVisible.set(VISIBLE)
                awayYellowNum.set(footBallData.yellowAway.toString())
            } else {
                awayYellowVisible.set(GONE)
            }
        }
    }


    private fun handlerLogo() {
        nVisible.set(if (eventItem.isVisibleN) VISIBLE else GONE)
        homeLogo.set(eventItem.homeLogo)
        awayLogo.set(eventItem.awayLogo)
    }


    /**
     * 处理比赛时间
     */
    private fun handlerTime() {
        // Live matches use the red time color and all others use grey.
        timeColorObservable.set(if (eventItem.isGoingLive) R.color.color_E20B0B else R.color.color_8A8A8D)
        // Half time, in progress and penalties show the period label from timeType alone. Overtime
        // shows the label and displayTime joined by a space. Every other process shows
        // displayTime.
        val timeText = when (eventItem.process) {
            MatchProcess.Going.Basketball.HalfTime,
            MatchProcess.Going.Soccer.HalfTime,
            -> eventItem.timeType

            MatchProcess.Going.Basketball.InProgress,
            MatchProcess.Going.Soccer.InProgress
            -> eventItem.timeType

            MatchProcess.Going.Soccer.OverTime
            -> "${eventItem.timeType} ${eventItem.displayTime}"

            MatchProcess.Going.Soccer.PenaltyTime -> eventItem.timeType
            else -> eventItem.displayTime
        }
        timeObservable.set(timeText)

        //足球实时时间
        handerFootBallLiveTime()
    }

    private fun initStatus(leagueLogo: String) {
        // Any exception in a step is printed and stops the steps after it, so the remaining fields
        // keep their defaults.
        try {
            footBallLineDataPresenter = PushDataRepository.getInstance().getFootBallDataPresenter(eventItem.eventId)
            handLeague(leagueLogo)
            handCurentEvent()
            handScore()
            handlerTime()
            handleServe()
            handlerLogo()
            handlerFootBallData()
            handSmallScore()
            changeBootomVisible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理足球判断
     * @return Boolean
     */
    private fun isFixFootBallTime(): Boolean {
        // The check uses the raw sportId, not getComSportId. It is true only for a live,
        // non-esport match with sport id 1 whose process is not HalfTime, PenaltyTime or
        // InProgress; overtime, for example, passes.
        return eventItem.isGoingLive && !eventItem.isEsport && eventItem.sportId == 1 && (
                eventItem.process != MatchProcess.Going.Soccer.HalfTime
                && eventItem.process != MatchProcess.Going.Soccer.PenaltyTime
                && eventItem.process != MatchProcess.Going.Soccer.InProgress)
    }
}
