/*
 * Holds the state of a single event-detail screen as one shared repository: the request
 * parameters, the list item the user opened, and the merged detail result, which it publishes
 * through `newEventDataLiveData`. A provisional result is built from the list item first
 * (`applyEventItemDataSnapshot`), and odds can then be attached to it
 * (`applyEventItemOddsSnapshot`). `onSuccess` and `onFail` then handle the detail request. Every
 * write checks the incoming event id against `detailParam.eventId`, so a late response for another
 * event is ignored. `snapshot` and `restore` save and put back the per-screen fields, and `clear`
 * resets them.
 */
package com.galvivio.zzcommon.live

import androidx.lifecycle.MutableLiveData
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.BasketBallDataAnalysis
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.utils.Log
import com.galvivio.zzcommon.utils.LogUploadHelper
import io.reactivex.Observable

/**
 * Used as a process-wide singleton, so every caller shares and mutates the same fields.
 */
class DetailDataRepository {
    companion object {
        /**
         * In Kotlin the `instance` property's getter would compile to `getInstance()` and clash
         * with the explicit function below, so the JVM name of the getter is changed.
         */
        @get:JvmName("instanceValue")
        val instance: DetailDataRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DetailDataRepository() }

        fun getInstance(): DetailDataRepository = instance
    }

    /**
     * Only this class assigns it; it is replaced by the item snapshot, by `onSuccess` and by
     * `restore`, and reset by `clear`.
     */
    var detailEventAllDate: DetailEventAllDate? = null
        private set

    /**
     * 详情参数
     */
    var detailParam: DetailParam? = null

    /**
     * 赛事原始数据，用于生成详情快照
     */
    var eventItemData: EventsStreamData? = null

    /**
     * The getter never returns null: after `clear` or `restore` sets it to null, the next read
     * creates a fresh `DetailLiveData`, so observers still attached to the old instance stop
     * receiving updates.
     */
    var newEventDataLiveData: DetailLiveData? = null
        get() {
            if (field == null) {
                field = DetailLiveData()
            }
            return field
        }

    /**
     * Same lazy re-creation as above; the private setter is still used by `clear` and `restore`.
     */
    var newEventTimeLiveData: MutableLiveData<String>? = null
        get() {
            if (field == null) {
                field = MutableLiveData()
            }
            return field
        }
        private set

    /**
     * This is a `Lazy` holder, so callers go through `.value`. Neither `clear` nor `Snapshot`
     * touches it, so its data outlives a detail screen.
     */
    val basketRealTimeData = lazy {
        MutableLiveData<BasketBallDataAnalysis>()
    }


    /**
     * 已上传= 上一场event_id
     */
    private var lastUploadedEventId: String? = null

    fun clear() {
        newEventTimeLiveData = null
        detailParam = null
        eventItemData = null
        detailEventAllDate = null
        newEventDataLiveData = null
        lastUploadedEventId = null
    }


    /**
     * Blanks the score fields in place and returns the same instance, or null for null input.
     * After this, `uploadInfos` finds nothing to log for the event.
     */
    private fun clearDetailEvent(detailEvent: DetailEvent?): DetailEvent? {
        detailEvent?.run {
            homeScore = ""
            awayScore = ""
            halfScoreMayNull = arrayListOf()
            footballData.cornerScore = null
            footballData.redHome = 0
            footballData.redAway = 0
            footballData.yellowHome = 0
            footballData.yellowAway = 0
            basketData = null
            panOrJieData = null
            return this
        }
        return null
    }

    /**
     * Maps a list item to a `DetailEvent` with `parentId` equal to `eventId`. Missing football
     * card counts become -1 here, whereas `clearDetailEvent` uses 0. Corners `"3-5"` give `[3,
     * 5]`; a non-numeric side is dropped, so `"3-x"` gives `[3]`.
     */
    private fun EventsStreamData.toDetailEventSnapshot(): DetailEvent {
        val score = eventsScore
        val sourceFootBall = footBallData
        val pan = toSnapshotPanOrJieData()
        return DetailEvent(
            eventId = eventId,
            parentId = eventId,
            homeName = homeName,
            awayName = awayName,
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            sportId = sportId,
            sportIdOfOriginal = sportId,
            homeScore = score?.homeScore.orEmpty(),
            awayScore = score?.awayScore.orEmpty(),
            isGoingLive = isGoingLive,
            isPlayFinish = process is MatchProcess.Closed,
            isN = isVisibleN,
            numTime = numTime,
            playStartTime = startDate,
            leagueId = leagueId,
            leagueName = leagueName,
            inPlayEventTime = toSnapshotDetailTime(),
            inPlayEventTimerType = timeType,
            animationUrl = animationUrl,
            videoUrl = videoUrl,
            isEsport = isEsport,
            sportName = sportName,
            footballData = DetailEvent.FootBallData(
                cornerScore = sourceFootBall?.cornerScore
                    ?.split("-")
                    ?.mapNotNull { it.toIntOrNull() }
                    ?.toMutableList(),
                redHome = sourceFootBall?.redHome ?: -1,
                redAway = sourceFootBall?.redAway ?: -1,
                yellowHome = sourceFootBall?.yellowHome ?: -1,
                yellowAway = sourceFootBall?.yellowAway ?: -1
            ),
            panOrJieData = pan,
            originalDate = originalData,
            matchProcess = process
        )
    }

    /**
     * Removes the period label from the clock for live events. With `timeType` `"1H"`, `"1H
     * 23:10"` becomes `"23:10"` and `"1H"` becomes `""`. When the event is not live or `timeType`
     * is blank, `displayTime` is returned unchanged.
     */
    private fun EventsStreamData.toSnapshotDetailTime(): String {
        if (!isGoingLive || timeType.isBlank()) return displayTime
        return when {
            displayTime == timeType -> ""
            displayTime.startsWith("$timeType ") -> displayTime.removePrefix(timeType).trim()
            else -> displayTime
        }
    }

    /**
     * Parses whitespace-separated `home-away` section scores. `"6-4 3-6 2-1"` gives home `[6, 3,
     * 2]` and away `[4, 6, 1]`, with the current section at 2 and 1.
     */
    private fun EventsStreamData.toSnapshotPanOrJieData(): DetailEvent.PanOrJieData? {
        val scoreStr = eventsScore?.sectionScore?.toString().orEmpty()
        if (scoreStr.isBlank()) return null

        val homeList = mutableListOf<String>()
        val awayList = mutableListOf<String>()
        scoreStr.trim().split(Regex("\\s+")).forEach { part ->
            val values = part.split("-")
            // Tokens without exactly one dash, such as `"15"` or `"7-6-5"`, are skipped. If every
            // token is skipped, the function returns null.
            if (values.size == 2) {
                homeList.add(values[0].trim())
                awayList.add(values[1].trim())
            }
        }

        if (homeList.isEmpty() || awayList.isEmpty()) return null

        return DetailEvent.PanOrJieData(
            homePanOrJieScore = homeList,
            awayPanOrJieScore = awayList,
            currentHomeScore = eventsScore?.homeScore.orEmpty(),
            currentAwayScore = eventsScore?.awayScore.orEmpty(),
            curPanHomeScore = homeList.lastOrNull() ?: "",
            curPanAwayScore = awayList.lastOrNull() ?: ""
        )
    }

    /**
     * Requires a non-null `detailEvent`, because the `!!` throws otherwise. It gathers score
     * details into a log and sends it at most once per event in a row.
     */
    private fun uploadInfos(detailEventAllDate: DetailEventAllDate?) {
        val content = Log()
        with(detailEventAllDate?.detailEvent!!) {
            val homeScore = homeScore
            val awayScore = awayScore
            val sum =
                (homeScore.trim().toIntOrNull() ?: 0) + (awayScore.trim().toIntOrNull() ?: 0)
            // Scores are logged only when their numeric sum exceeds 1, with non-numbers counted as
            // 0. `"1"`/`"0"` is skipped, but `"2"`/`"0"` is logged.
            if (sum > 1) {
                if (homeScore.trim().isNotEmpty()) {
                    content.putContent("homeScore", homeScore)
                }
                if (awayScore.trim().isNotEmpty()) {
                    content.putContent("awayScore", awayScore)
                }
            }
        }

        with(detailEventAllDate.detailEvent!!.footballData) {
            if (cornerScore != null) {
                content.putContent("footBall_cornerScore", cornerScore.toString())
            }
        }

        with(detailEventAllDate.detailEvent!!.basketData) {
            if (this != null && homeExtra.trim().isNotEmpty()) {
                content.putContent("basketBall_extra", "homeExtra: $homeExtra")
            }
            if (this != null && awayScore.trim().isNotEmpty()) {
                content.putContent("basketBall_extra", " awayScore:$awayScore")
            }
        }

        with(detailEventAllDate.detailEvent!!.panOrJieData) {
            if (this != null) {
                if (homePanOrJieScore != null) {
                    content.putContent(
                        "panOrJieData_homePanOrJieScore",
                        homePanOrJieScore.toString()
                    )
                }
                if (awayPanOrJieScore != null) {
                    content.putContent(
                        "panOrJieData_awayPanOrJieScore",
                        awayPanOrJieScore.toString()
                    )
                }
                // These four keys are added whenever section data exists, so such an event never
                // hits the empty-content return below.
                content.putContent("panOrJieData_curPanHomeScore", curPanHomeScore)
                content.putContent("panOrJieData_curPanAwayScore", curPanAwayScore)
                content.putContent("panOrJieData_currentHomeScore", currentHomeScore)
                content.putContent("panOrJieData_currentAwayScore", currentAwayScore)
            }
        }

        // `eventId` is added only after this check, so it alone never triggers an upload.
        if (content.getContent().isEmpty()) {
            return
        }
        with(detailEventAllDate) {
            val eventId = detailEvent!!.eventId
            content.putContent("eventId", eventId)
            // The log is turned into JSON inside an Rx chain whose threading comes from
            // `RxUtils.schedulersTransformer`.
            val upState = Observable.create<String?> {
                it.onNext(GsonUtils.toJson(content.getContent()))
                it.onComplete()
            }
                .compose(RxUtils.schedulersTransformer<String?>())
            upState.subscribe {
                // 同一场赛事只上传一次
                synchronized(this@DetailDataRepository) {
                    if (eventId != this@DetailDataRepository.lastUploadedEventId) {
                        this@DetailDataRepository.lastUploadedEventId = eventId
                        LogUploadHelper.collect(
                            "_sport_detail",
                            it
                        )
                    }
                }
            }

        }
    }

    /**
     * Builds a provisional result from the opened list item before the detail response arrives. It
     * does nothing unless `eventItemData`, `detailParam` and its `eventId` exist and the ids
     * match. Any earlier result is replaced, and its odds are reset to null.
     */
    fun applyEventItemDataSnapshot() {
        val source = eventItemData ?: return
        val currentParam = detailParam ?: return
        val requestEventId = currentParam.eventId ?: return
        if (source.eventId != requestEventId) return

        val snapshotEvent = source.toDetailEventSnapshot()
        detailEventAllDate = DetailEventAllDate(
            detailEvent = snapshotEvent,
            detailAllOdds = null,
            detailOddTabList = null,
            requestEventId = requestEventId
        )
        currentParam.isInPlay = snapshotEvent.isGoingLive
        currentParam.isPlayFinish = snapshotEvent.isPlayFinish
        newEventDataLiveData?.setValueInRequest(true)
    }

    /**
     * Needs a current result for the same request id, so it must follow
     * `applyEventItemDataSnapshot` or `onSuccess`. It writes the odds into that existing object in
     * place.
     */
    fun applyEventItemOddsSnapshot(
        detailOddTabList: List<DetailOddTab>,
        detailAllOdds: DetailAllOdds
    ) {
        val currentParam = detailParam ?: return
        val requestEventId = currentParam.eventId ?: return
        val eventDate = detailEventAllDate ?: return
        if (eventDate.requestEventId != requestEventId) return

        eventDate.detailOddTabList = detailOddTabList
        eventDate.detailAllOdds = detailAllOdds
        newEventDataLiveData?.setValueInRequest(true)
    }

    /**
     * 请求失败时的处理
     */
    fun onFail() {
        newEventDataLiveData?.setValueInRequest(false)
    }

    //详情api请求成功后的处理
    fun onSuccess(data: DetailEventAllDate) {
        //两次请求的赛事id不一致
        if (data.requestEventId != detailParam?.eventId) return

        // Only events explicitly neither live nor finished are cleared; a null event skips this
        // check.
        if (data.detailEvent?.isGoingLive == false && data.detailEvent?.isPlayFinish == false) {
            data.detailEvent = clearDetailEvent(data.detailEvent)
        }

        //详情为空时沿用上一次的赛事数据，并标记为已结束
        if (data.detailEvent == null) {
            // With no earlier result, `detailEvent` stays null, and `isPlayFinish` below then
            // falls back to true.
            detailEventAllDate?.detailEvent?.isPlayFinish = true
            detailEventAllDate?.detailEvent?.isGoingLive = false
            data.detailEvent = detailEventAllDate?.detailEvent
        }

        detailEventAllDate = data

        detailParam?.isPlayFinish =
            detailEventAllDate?.detailEvent?.isPlayFinish ?: true

        //仅登录用户更新直播状态
        if (LoginHelper.getInstance().isLogin) {
            // For guests, `isInPlay` keeps its earlier value, such as one set by
            // `applyEventItemDataSnapshot`.
            detailParam?.isInPlay =
                detailEventAllDate?.detailEvent?.isGoingLive ?: false
        }

        newEventDataLiveData?.setValueInRequest(true)
        // Only non-live events reach `uploadInfos`. A pre-match event already cleared above yields
        // an empty log and returns early there.
        if (detailEventAllDate?.detailEvent?.isGoingLive == false) {
            if (detailEventAllDate?.detailEvent != null) {
                uploadInfos(detailEventAllDate)
            }
        }

    }

    /**
     * Holds the same object references the repository had, so later in-place changes, for example
     * to `DetailParam` flags, are visible through it.
     */
    data class Snapshot(
        val detailParam: DetailParam?,
        val eventItemData: EventsStreamData?,
        val newEventTimeLiveData: MutableLiveData<String>?,
        val detailEventAllDate: DetailEventAllDate?,
        val newEventDataLiveData: DetailLiveData?
    )

    /**
     * A null snapshot is a no-op. Null live-data fields are re-created on their next read.
     */
    fun restore(snapshot: Snapshot?) {
        if (snapshot == null) return
        detailParam = snapshot.detailParam
        eventItemData = snapshot.eventItemData
        newEventTimeLiveData = snapshot.newEventTimeLiveData
        detailEventAllDate = snapshot.detailEventAllDate
        newEventDataLiveData = snapshot.newEventDataLiveData
    }

    fun snapshot(): Snapshot {
        return Snapshot(
            detailParam = detailParam,
            eventItemData = eventItemData,
            newEventTimeLiveData = newEventTimeLiveData,
            detailEventAllDate = detailEventAllDate,
            newEventDataLiveData = newEventDataLiveData
        )
    }
}
