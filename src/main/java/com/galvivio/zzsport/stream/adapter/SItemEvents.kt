/*
 * Builds the bindable display state for one sports event row in a multi-type stream list, from an
 * EventsStreamData and several singleton repositories for push data, live and video sources, and
 * the football live clock. At construction the init block fetches the football line-data presenter
 * and runs a fixed chain of private handlers. Each handler turns part of the event into Observable
 * fields that a layout binds to, and any exception stops the chain and is only printed. Some
 * handlers read fields written by earlier ones, so their order matters. Public methods let outside
 * code recompute the collection, statistics, esport, recent-form and live-clock parts later, and
 * the companion caches localized strings per language.
 */
package com.galvivio.zzsport.stream.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.live.model.AnchorModelListMapper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.push.PushDataRepository
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.source.sport.football.FootballLiveTimeManage
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.sport.thirdParty.ESportDataPresenter
import com.galvivio.zzcommon.source.sport.thirdParty.FootBallLatelyData
import com.galvivio.zzcommon.source.sport.thirdParty.FootBallLineDataPresenter
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.stream.common.MULTIPLE_TYPE_EVENT
import com.galvivio.zzsport.stream.common.PlaySlideData
import com.galvivio.zzsport.stream.common.streamScrollX
import com.galvivio.zzsport.util.getSmallScoreCharSpan
import com.galvivio.zzsport.widget.ESportCollectView
import com.galvivio.zzsport.widget.FootBallCollectView

/**
 * eventItem is the source for every observable below; pt is only forwarded to PlaySlideData, and
 * isEnd only selects the background in initUI.
 */
class SItemEvents(val eventItem: EventsStreamData, val pt: Int, val isEnd: Boolean) : BaseNode(), MultiItemEntity {

    /**
     * A null child list makes this node a leaf in the node-based adapter tree.
     */
    override val childNode: MutableList<BaseNode>? = null

    /**
     * A fixed type lets the multi-item adapter route every SItemEvents to the layout registered
     * for MULTIPLE_TYPE_EVENT.
     */
    override val itemType: Int
        get() = MULTIPLE_TYPE_EVENT

    /**
     * Resolved on first access, which in this class happens in handSmallScore for sportId 23 or in
     * handerEsportData; eventId is parsed with toInt, so a non-numeric id throws
     * NumberFormatException at that point.
     */
    private val esportDataPresenter: ESportDataPresenter by lazy {
        PushDataRepository.getInstance().getESportData(eventItem.eventId.toInt())
    }

    /**
     * Assigned first in initStatus and swapped by refreshFootballRealtimeIfNeeded; handlerCollect,
     * handSmallScore and handlerStatisticsData read it, so they fail with
     * UninitializedPropertyAccessException if they run before that assignment.
     */
    private lateinit var footBallLineDataPresenter: FootBallLineDataPresenter

    private fun initStatus() {
        // A single try wraps the whole chain, so one failing handler skips every handler after it
        // and leaves their observables at their declared defaults.
        try {
            footBallLineDataPresenter = PushDataRepository.getInstance().getFootBallDataPresenter(eventItem.eventId)

            initUI()
            handScore()
            handlerCollect(false)
            handlerProcessIcon()
            handlerMedia()
            handlerPaly()
            handleServe()
            handlerLogo()
            handlerFootBallData()
            handSmallScore()
            handlerFoolBallLatelyData()
            // handlerTime runs last because it counts badges from nVisible (set by handlerLogo)
            // and from anchorGifVisible and mediaVisibleObservable (set by handlerMedia); run
            // earlier, it would see only the GONE defaults and keep the wider 111 limit.
            handlerTime()
            // Arrow rotation in degrees: 0 when the event id is absent from
            // statisticsDataViewStatus, 180 when it is present.
            if (statisticsDataViewStatus.indexOf(eventItem.eventId) == -1) {
                arrowAngle.set(0)
            } else {
                arrowAngle.set(180)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set from eventItem.isVisibleN, and counted by handlerTime as one of the badges that narrow
     * the time text.
     */
    var nVisible = ObservableField<Int>(View.GONE)
    /**
     * Swapped between the collected and not-collected drawables by handlerCollect.
     */
    var imgCollect = ObservableInt(R.drawable.sport_ic_not_collection)
    var collectResColor = ObservableInt(Color.RED)

    private fun initUI() {
        // isEnd picks the alternate drawable; every other row keeps the same default that is
        // declared on background.
        background.set(
                if (isEnd)
                    R.drawable.shape_fill_ffffff_e1e1e1_top_r2_bottom_r12_bg
                else
                    R.drawable.shape_fill_ffffff_1e1e1e_r2
        )
    }

    private fun handlerLogo() {
        nVisible.set(
                if (eventItem.isVisibleN)
                    View.VISIBLE
                else
                    View.GONE
        )
        homeLogo.set(eventItem.homeLogo)
        awayLogo.set(eventItem.awayLogo)
    }

    /**
     * 收藏状态及足球数据面板
     */
    fun handlerCollect(isAnimation: Boolean) {
        // Both conditions are needed: a collected flag without a logged-in user takes the else
        // branch and clears both the football and the esport panels. When the event is collected
        // but is not a live non-esport sportId 1 match, or the presenter has no tLiveDatas, the
        // panel observables are left as they were.
        if (eventItem.isCollection && LoginHelper.getInstance().isLogin) {
            imgCollect.set(R.drawable.sport_ic_collection)
            collectResColor.set(R.color.color_C33E2D)

            if (eventItem.isGoingLive
                    && eventItem.sportId == 1
                    && !eventItem.isEsport
            ) {
                if (footBallLineDataPresenter.tLiveDatas.size > 0) {
                    footballCollectVisible.set(View.VISIBLE)
                    // currentTime is the match progress value from getTime, and isAnimation is
                    // passed through unchanged to the view data.
                    val uiData = FootBallCollectView.UIData()
                    uiData.currentTime = getTime(eventItem.displayTime)
                    uiData.homeName = eventItem.homeName
                    uiData.awayName = eventItem.awayName
                    uiData.homeLogo = eventItem.homeLogo
                    uiData.awayLogo = eventItem.awayLogo
                    uiData.tLiveDatas = footBallLineDataPresenter.tLiveDatas
                    uiData.animator = isAnimation
                    collectDataObservable.set(uiData)
                }
            }
        } else {
            imgCollect.set(R.drawable.sport_ic_not_collection)
            collectResColor.set(R.color.color_8A8A8D)
            footballCollectVisible.set(View.GONE)
            collectDataObservable.set(null)
            esportCollectVisible.set(View.GONE)
            esportDataObservable.set(null)
        }
    }

    /**
     * 截短队名，进行中的比赛显示更短
     */
    private fun disposeTime(isHome: Boolean): String {
        val maxLength = if (eventItem.isGoingLive) 6 else 8
        return if (isHome)
            CommonUtils.handleText(eventItem.homeName, maxLength)
        else
            CommonUtils.handleText(eventItem.awayName, maxLength)
    }

    /**
     * Converts the displayed clock to a 0..100 progress value over 90 minutes. For example,
     * "67:12" gives 67*100/90 = 74 after integer division, and any parse failure returns 0.
     */
    private fun getTime(currentTime: String): Int {
        try {
            val cache = stringCache()
            // The localized all-half-time label short-circuits to 50, the midpoint of the 0..100
            // range.
            if (eventItem.timeType == cache.allHalfTime) {
                return 50
            }
            var time: String = currentTime
            when (eventItem.process) {
                // Overtime and penalties are pinned to "90:00", which maps to 100.
                MatchProcess.Going.Soccer.OverTime,
                MatchProcess.Going.Soccer.PenaltyTime -> {
                    time = "90:00"
                }
                else -> {}
            }
            // Stripping "+" merges stoppage time into the minute. For example, "90+3:00" becomes
            // "903:00", which gives minute 903, is clamped to 90 and returns 100.
            time = time.replace("+", "")
            // eventOt comes from the per-language cache, so the marker that gets removed follows
            // the current app language.
            time = time.replace(cache.eventOt, "")
            time = time.replace("\\s".toRegex(), "")
            // Only the text before the first colon is used; an empty or non-numeric minute throws
            // NumberFormatException, reaches the catch and returns 0.
            var minute = time.split(":")[0].toInt()
            if (minute > 90) {
                minute = 90
            }
            return (minute * 100) / 90
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    private fun handScore() {
        homeShortName.set(disposeTime(true))
        awayShortName.set(disposeTime(false))

        // For example, a morePlay of 12 shows as "12>".
        moreCount.set("${eventItem.morePlay}>")

        // A missing eventsScore yields empty strings rather than leaving the old scores in place.
        val homeScoreValue = eventItem.eventsScore?.homeScore ?: ""
        val awayScoreValue = eventItem.eventsScore?.awayScore ?: ""

        homeScoreObservable.set(homeScoreValue)
        awayScoreObservable.set(awayScoreValue)
    }

    /**
     * These observables default to empty text or GONE, so a part whose handler never runs or is
     * skipped stays hidden.
     */
    var homeShortName = ObservableField<String>("")
    var awayShortName = ObservableField<String>("")
    var homeRedVisible = ObservableField<Int>(View.GONE)
    var awayRedVisible = ObservableField<Int>(View.GONE)
    var homeRedNum = ObservableField<String>("")
    var awayRedNum = ObservableField<String>("")
    var homeYellowVisible = ObservableField<Int>(View.GONE)
    var awayYellowVisible = ObservableField<Int>(View.GONE)
    var homeYellowNum = ObservableField<String>("")
    var awayYellowNum = ObservableField<String>("")
    var homeScoreObservable = ObservableField<String>("")
    var awayScoreObservable = ObservableField<String>("")
    var mediaResObservable = ObservableField<Int>(R.drawable.sport_ic_media)
    var moreCount = ObservableField<String>("")
    var serveHomeVisible = ObservableField<Int>(View.GONE)
    var serveAwayVisible = ObservableField<Int>(View.GONE)
    var anchorGifVisible = ObservableField<Int>(View.GONE)
    var mediaVisibleObservable = ObservableField<Int>(View.GONE)
    var footballCornerVisible = ObservableField<Int>(View.GONE)
    var cornerObservable = ObservableField<String>("")
    var htObservable = ObservableField<String>("")
    var htVisible = ObservableInt(View.GONE)
    var dataVisible = ObservableField<Int>(View.GONE)
    var otherSamllScoreVisible = ObservableField<Int>(View.GONE)
    var basketBallSamllScoreVisible = ObservableField<Int>(View.GONE)
    var basketBallSamllScore = ObservableField<CharSequence>()
    var otherSamllScore = ObservableField<CharSequence>()
    var allScore = ObservableField<CharSequence>()
    var homeLogoVisible = ObservableField<Int>(View.VISIBLE)
    var awayLogoVisible = ObservableField<Int>(View.VISIBLE)

    var homeLogo = ObservableField<String>("")
    var awayLogo = ObservableField<String>("")
    var footballCollectVisible = ObservableInt(View.GONE)
    /**
     * Null means the football panel has no data; refreshFootballRealtimeIfNeeded compares this
     * null-ness against the presenter's data.
     */
    var collectDataObservable = ObservableField<FootBallCollectView.UIData>()

    var arrowAngle = ObservableInt(0)

    var playObservable = ObservableField<PlaySlideData>()

    /**
     * Captures the value of streamScrollX at construction; later changes to streamScrollX do not
     * reach this field unless it is set again.
     */
    var playScroll = ObservableInt(streamScrollX)
    var verticalScrollStatus = ObservableInt(-1)
    var currentVisible = ObservableInt(View.GONE)

    var esportCollectVisible = ObservableInt(View.GONE)
    var esportDataObservable = ObservableField<ESportCollectView.UIData>()

    var footballLatelyVisible = ObservableInt(View.GONE)
    var footballLatelyObservable = ObservableField<FootBallLatelyData>()

    var background = ObservableInt(R.drawable.shape_fill_ffffff_1e1e1e_r2)


    private fun handlerFootBallData() {
        // This handler is called once, from initStatus, and acts only for live matches with
        // footBallData; in every other case the corner and card observables keep their GONE
        // defaults.
        if (eventItem.isGoingLive) {
            eventItem.footBallData?.let { footBallData ->

                /**
                 * 角球
                 */
                when {
                    // A null or empty corner score hides the corner badge.
                    footBallData.cornerScore.isNullOrEmpty() -> {
                        footballCornerVisible.set(View.GONE)
                    }
                    else -> {
                        footballCornerVisible.set(View.VISIBLE)
                        cornerObservable.set(footBallData.cornerScore)
                    }
                }

                /**
                 * 红黄牌以及上半场比分
                 */
                when {
                    else -> htVisible.set(View.GONE)
                }
                if (footBallData.htScore != null
                        && (eventItem.timeType == stringCache().event2h
                                || eventItem.timeType == stringCache().sportHalfTime)) {
                }

                /**
                 * 红黄牌数量
                 */
                if (footBallData.redHome > 0) {
                    // Each card count is shown only when it is positive; a zero count hides the
                    // badge and leaves the number text as it was.
                    homeRedVisible.set(View.VISIBLE)
                    homeRedNum.set(footBallData.redHome.toString())
                } else {
                    homeRedVisible.set(View.GONE)
                }
                if (footBallData.redAway > 0) {
                    awayRedVisible.set(View.VISIBLE)
                    awayRedNum.set(footBallData.redAway.toString())
                } else {
                    awayRedVisible.set(View.GONE)
                }

                if (footBallData.yellowHome > 0) {
                    homeYellowVisible.set(View.VISIBLE)
                    homeYellowNum.set(footBallData.yellowHome.toString())
                } else {
                    homeYellowVisible.set(View.GONE)
                }
                if (footBallData.yellowAway > 0) {
                    awayYellowVisible.set(View.VISIBLE)
                    awayYellowNum.set(footBallData.yellowAway.toString())
                } else {
                    awayYellowVisible.set(View.GONE)
                }
            }
        }
    }

    private fun handlerProcessIcon() {
        // Only penalty, half time and overtime have icons; any other process writes 0.
        eventProcessIcon.set(when (eventItem.process) {
            MatchProcess.Going.Soccer.PenaltyTime -> //点球
                R.drawable.sport_list_event_penalty
            MatchProcess.Going.Soccer.HalfTime -> //中场
                R.drawable.sport_list_event_half
            MatchProcess.Going.Soccer.OverTime -> // 加时
                R.drawable.sport_list_event_overtime // 对应icon
            else -> 0
        })
    }

    val eventProcessIcon = ObservableInt(0)
    var timeObservable = ObservableField<String>("")
    var timeObservableVisible = ObservableInt(View.GONE)
    var timeColorObservable = ObservableInt(R.color.color_8A8A8D)
    /**
     * Starts at 111; handlerTime lowers it to 88 when all three media badges are visible.
     */
    var timeMaxWidth = ObservableInt(111)

    private fun handlerTime() {
        timeColorObservable.set(
                if (eventItem.isGoingLive)
                    R.color.color_E20B0B_FFFFFF
                else
                    R.color.color_8A8A8D
        )
        // The raw displayTime is shown first, and handlerFootballLiveTime may replace it
        // afterwards.
        timeObservable.set(eventItem.displayTime)
        when {
            timeObservable.get().isNullOrEmpty() -> timeObservableVisible.set(View.GONE)
            else -> timeObservableVisible.set(View.VISIBLE)
        }
        var mediaCount = 0
        // Counts the visible badges among the N mark, the anchor GIF and the media icon; only a
        // count of 3 triggers the narrower width.
        if (nVisible.get() == View.VISIBLE) {
            mediaCount += 1
        }
        if (anchorGifVisible.get() == View.VISIBLE) {
            mediaCount += 1
        }

        if (mediaVisibleObservable.get() == View.VISIBLE) {
            mediaCount += 1
        }

        if ((footballCornerVisible.get() == View.VISIBLE)) {
        }
        if (mediaCount > 2) {
            timeMaxWidth.set(88)
        } else {
            timeMaxWidth.set(111)
        }

        // Called last so that a realtime football clock, when one is available, overrides
        // displayTime.
        handlerFootballLiveTime()
    }

    private fun handlerFootballLiveTime() {
        try {
            val timeValue = eventItem.numTime
            // Needs both a qualifying match and a non-null numTime; a null result from
            // FootballLiveTimeManage keeps displayTime.
            if (isFixFootBallTime() && timeValue != null) {
                FootballLiveTimeManage.getFootBallRealTime(eventItem.eventId, timeValue)?.also {
                    timeObservable.set(it)
                    when {
                        timeObservable.get().isNullOrEmpty() -> timeObservableVisible.set(View.GONE)
                        else -> timeObservableVisible.set(View.VISIBLE)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isFixFootBallTime(): Boolean {
        // True only for live, non-esport sportId 1 matches whose process is none of HalfTime,
        // PenaltyTime or InProgress; for those three processes the display time is kept as given.
        return eventItem.isGoingLive
                && !eventItem.isEsport
                && eventItem.sportId == 1
                && !(eventItem.process == MatchProcess.Going.Soccer.HalfTime
                || eventItem.process == MatchProcess.Going.Soccer.PenaltyTime
                || eventItem.process == MatchProcess.Going.Soccer.InProgress)
    }

    fun fixFootBallPlayTime() {
        // Public refresh of the live clock. Unlike the construction path, it passes only the event
        // id with no numTime and has no try around the call. It does nothing when
        // isFixFootBallTime is false.
        if (isFixFootBallTime()) {
            FootballLiveTimeManage.getFootBallRealTime(eventItem.eventId)?.also {
                timeObservable.set(it)
                when {
                    timeObservable.get().isNullOrEmpty() -> timeObservableVisible.set(View.GONE)
                    else -> timeObservableVisible.set(View.VISIBLE)
                }
            }
        }
    }


    private fun handlerMedia() {
        // Precedence is: a living anchor, then a ready anchor, then any video source, then an
        // animation, then nothing.
        val sportBusiness = eventItem.sportBusiness
        val commonRepository = CommonRepository.getInstance()
        val matchLiveData = commonRepository.getMatchLiveBySportId(sportBusiness, eventItem.eventId)
        // getPriorityAnchorModel picks one anchor from the hosts; a missing match or host list
        // gives null, and the code falls through to the video checks.
        val liveAnchorModel = matchLiveData?.hosts?.let { AnchorModelListMapper.getPriorityAnchorModel(it) }

        // A living anchor shows the GIF and hides the media icon, leaving mediaResObservable
        // unchanged.
        if (liveAnchorModel != null && liveAnchorModel.liveDisplayStatus == LiveStatus.LIVING) {
            anchorGifVisible.set(View.VISIBLE)
            mediaVisibleObservable.set(View.GONE)
            return
        } else if (liveAnchorModel != null && liveAnchorModel.liveDisplayStatus == LiveStatus.READY) {
            mediaResObservable.set(R.drawable.sport_ic_anchor_un_live)
            mediaVisibleObservable.set(View.VISIBLE)
            anchorGifVisible.set(View.GONE)
            return
        }
        // The animation branch is entered only when all five repository video lookups return null
        // and the event's own videoUrl is empty or marked removed; otherwise a video icon is
        // shown.
        if ((commonRepository.getVideo(sportBusiness, eventItem.eventId) == null)
                && (commonRepository.getHDVideo(sportBusiness, eventItem.eventId) == null)
                && (commonRepository.getVideo4(sportBusiness, eventItem.eventId) == null)
                && (commonRepository.getVideo5(sportBusiness, eventItem.eventId) == null)
                && (commonRepository.getPmVideo(sportBusiness, eventItem.eventId) == null)
                && (eventItem.videoUrl.isNullOrEmpty() || commonRepository.hasRemovedVideoSource(sportBusiness, eventItem.eventId))){
            // With no video, an animation icon appears only if an animationUrl exists and was not
            // removed for this event.
            if (commonRepository.hasAnimateRemoved(sportBusiness, eventItem.eventId)
                    || eventItem.animationUrl.isNullOrEmpty()) {
                mediaResObservable.set(0)
                mediaVisibleObservable.set(View.GONE)
            } else {
                if (eventItem.isGoingLive) {
                    mediaResObservable.set(R.drawable.sport_ic_anim_live)
                } else {
                    mediaResObservable.set(R.drawable.sport_ic_anim_un_live)
                }
                mediaVisibleObservable.set(View.VISIBLE)
            }
        } else {
            if (eventItem.isGoingLive) {
                mediaResObservable.set(R.drawable.sport_ic_video_live)
            } else {
                mediaResObservable.set(R.drawable.sport_ic_video_un_live)
            }
            mediaVisibleObservable.set(View.VISIBLE)
        }
    }

    private fun handlerPaly() {
        // Bundles the event with pt for the play slider binding.
        playObservable.set(PlaySlideData(eventItem, pt))
    }

    private fun handleServe() {
        // An onServe of 1 marks the home side and 2 the away side; a missing score maps to -1,
        // which hides both markers.
        when (eventItem.eventsScore?.onServe ?: -1) {
            1 -> {
                serveHomeVisible.set(View.VISIBLE)
                serveAwayVisible.set(View.GONE)
            }
            2 -> {
                serveHomeVisible.set(View.GONE)
                serveAwayVisible.set(View.VISIBLE)
            }
            else -> {
                serveHomeVisible.set(View.GONE)
                serveAwayVisible.set(View.GONE)
            }
        }
    }

    private fun handSmallScore() {
        // dataVisible starts as GONE and becomes VISIBLE on any one of: football line data,
        // football recent data, or non-empty esport data for sportId 23.
        dataVisible.set(View.GONE)
        if (eventItem.sportId == 1) {
            if (footBallLineDataPresenter.tLiveDatas.size > 0) {
                dataVisible.set(View.VISIBLE)
            }
            val latelyData = PushDataRepository.getInstance().getFootBallLatelyData(eventItem.eventId)
            if (latelyData != null) {
                dataVisible.set(View.VISIBLE)
            }
        }
        if (eventItem.sportId == 23) {
            val eSportData = esportDataPresenter.getESportById()
            if (eSportData != null && eSportData.isNotEmpty()) {
                dataVisible.set(View.VISIBLE)
            }
        }
        // Section rows are considered only for live matches that carry a sectionScore or an
        // allSectionScore; otherwise the shared row is hidden.
        if (eventItem.isGoingLive && (eventItem.eventsScore?.sectionScore != null || eventItem.eventsScore?.allSectionScore != null)) {
            when {
                eventItem.isGoingLive -> {
                            val score = eventItem.eventsScore
                            val sectionScore = score?.sectionScore
                            when {
                                sectionScore.isNullOrEmpty() -> {
                                }
                                else -> {
                                    // Basketball (sportId 2) uses its own row and every other
                                    // sport uses the shared row; both are formatted by
                                    // getSmallScoreCharSpan.
                                    if (eventItem.sportId == 2){
                                        basketBallSamllScoreVisible.set(View.VISIBLE)
                                        basketBallSamllScore.set(getSmallScoreCharSpan(sectionScore))
                                    }else {
                                        otherSamllScoreVisible.set(View.VISIBLE)
                                        otherSamllScore.set(getSmallScoreCharSpan(sectionScore ?: ""))
                                    }
                                }
                            }
                            // allSectionScore shows the shared row on its own, so a basketball
                            // match with an allSectionScore shows both rows.
                            val allSectionScore = score?.allSectionScore
                            when {
                                allSectionScore == null -> {
                                }
                                else -> {
                                    otherSamllScoreVisible.set(View.VISIBLE)
                                    allScore.set(allSectionScore)
                                }
                            }
                }
                else -> {
                    otherSamllScoreVisible.set(View.GONE)
                }
            }
        } else {
            otherSamllScoreVisible.set(View.GONE)
        }
    }

    fun handerEsportData() {
        // Not called during construction. The data is fetched before the sportId check, so calling
        // this creates esportDataPresenter for any sport. The panel shows only for sportId 23 with
        // the event id in statisticsDataViewStatus and non-empty data; a miss on any of these
        // hides the panel and clears its data.
        val data = esportDataPresenter.getESportById()
        if (eventItem.sportId == 23 && statisticsDataViewStatus.indexOf(eventItem.eventId) != -1 && !CommonUtils.isEmpty(data)) {
            esportCollectVisible.set(View.VISIBLE)
            val eSportUIData = ESportCollectView.UIData()
            eSportUIData.eSportDatas = data
            eSportUIData.homeName = eventItem.homeName
            eSportUIData.awayName = eventItem.awayName
            esportDataObservable.set(eSportUIData)
        } else {
            esportCollectVisible.set(View.GONE)
            esportDataObservable.set(null)
        }
    }

    fun handlerFoolBallLatelyData() {
        // Recent-form data is shown only for non-live football events listed in
        // statisticsDataViewStatus; the object returned by the repository is given this event's
        // logos before it is bound.
        val footBallLatelyData = PushDataRepository.getInstance().getFootBallLatelyData(eventItem.eventId)
        if (statisticsDataViewStatus.indexOf(eventItem.eventId) != -1 && !eventItem.isGoingLive && eventItem.sportId == 1 && footBallLatelyData != null) {
            footballLatelyVisible.set(View.VISIBLE)
            footBallLatelyData.awayLogo = eventItem.awayLogo
            footBallLatelyData.homeLogo = eventItem.homeLogo
            footballLatelyObservable.set(footBallLatelyData)
        } else {
            footballLatelyVisible.set(View.GONE)
        }
    }

    fun handlerStatisticsData(isAnimation: Boolean) {
        // Builds the same football panel as handlerCollect, but gated on presence in
        // statisticsDataViewStatus instead of on collection. Both methods write the same
        // observables, so the later call wins. A listed live match that is not football, or that
        // has no line data, leaves the panel as it was.
        val localIndex = statisticsDataViewStatus.indexOf(eventItem.eventId)
        if (localIndex != -1 && eventItem.isGoingLive) {
            if (eventItem.sportId == 1 && !eventItem.isEsport){
                if (footBallLineDataPresenter.tLiveDatas.size > 0) {
                    footballCollectVisible.set(View.VISIBLE)
                    val uiData = FootBallCollectView.UIData()
                    uiData.currentTime = getTime(eventItem.displayTime)
                    uiData.homeName = eventItem.homeName
                    uiData.awayName = eventItem.awayName
                    uiData.homeLogo = eventItem.homeLogo
                    uiData.awayLogo = eventItem.awayLogo
                    uiData.tLiveDatas = footBallLineDataPresenter.tLiveDatas
                    uiData.animator = isAnimation
                    collectDataObservable.set(uiData)
                }
            }
        } else {
            footballCollectVisible.set(View.GONE)
            collectDataObservable.set(null)
        }
    }

    fun refreshFootballRealtimeIfNeeded() {
        // For collected events only, this re-runs handlerCollect when the repository hands out a
        // different presenter instance, or when the presence of line data disagrees with the bound
        // panel; a null presenter returns early.
        if (!eventItem.isCollection) return
        val presenter = PushDataRepository.getInstance().getFootBallDataPresenter(eventItem.eventId) ?: return
        // Presenters are compared by identity, so a new but equal presenter still triggers a
        // rebuild.
        if (presenter !== footBallLineDataPresenter) {
            footBallLineDataPresenter = presenter
            handlerCollect(false)
            return
        }
        val hasData = footBallLineDataPresenter.tLiveDatas.size > 0
        // For example, if the panel data is null while tLiveDatas now holds 3 entries, hasData is
        // true and the bound state is false, so the panel is rebuilt.
        if (hasData != (collectDataObservable.get() != null)) {
            handlerCollect(false)
        }
    }

    // 所有字段初始化之后再计算状态
    init {
        // If this block were moved above a property, that property would still be null when a
        // handler touches it, and initStatus would swallow the resulting exception.
        initStatus()
    }

    companion object {
        @Volatile
        private var cache: StringCache? = null
        @Volatile
        private var cachedLang: String? = null

        /**
         * Returns the four localized labels, rebuilding them whenever LanguageUtils reports a
         * language other than the cached one, so a language switch takes effect on the next call.
         */
        internal fun stringCache(): StringCache {
            val language = LanguageUtils.getLanguage()
            cache?.let {
                if (cachedLang == language) {
                    return it
                }
            }
            val nCache = StringCache(ResourceUtils.getString(R.string.all_event_2h),
                    ResourceUtils.getString(R.string.sport_half_time),
                    ResourceUtils.getString(R.string.all_half_time),
                    ResourceUtils.getString(R.string.all_event_ot))
            // cache is written before cachedLang, so a reader that sees the new cache with the old
            // language just rebuilds again.
            cache = nCache
            cachedLang = language
            return nCache
        }

        /**
         * Holds the labels that handlerFootBallData compares timeType against and that getTime
         * compares against or strips from the clock text.
         */
        class StringCache(val event2h: String,
                          val sportHalfTime: String,
                          val allHalfTime: String,
                          val eventOt: String
        )
    }
}
