/*
 * Drives the cover header of an event detail screen through data-binding observables: the
 * collection toggle, league name and arrow rotation, team logos, red and yellow card counts, two
 * optional score slots and a per-period score list. updateEventDate and updateEventDateFromPrev
 * first clear every sport-specific field, then fill them from a DetailEvent or an EventsStreamData
 * according to sport id, match process and data type. getOdds builds an EventsStreamRequest, loads
 * events from the SportDataCenter source picked by the detail parameters and opens a
 * SelectEventDialog over them. The cover's alpha follows an ObservableFloat borrowed from the
 * hosting EventDetailActivity's view model, and the listener on it is removed in onCleared.
 */
package com.galvivio.zzsport.detail.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.lp.st.base.BR
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.galvivio.zzcommon.collect.ICollection
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.source.sport.assist.sportCollection
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.BaseDetailViewModel
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.fragment.data.ScoreDataBeen
import com.galvivio.zzsport.dialog.BaseSelectEventDialog
import com.galvivio.zzsport.dialog.SelectEventDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import timber.log.Timber

class EventCoverViewModel : BaseDetailViewModel() {

    /**
     * Holds a drawable resource id and is always set together with collectResColor, so the icon
     * and its tint stay in the same state.
     */
    var imgCollect = ObservableInt(R.drawable.sport_ic_not_collection)
    val collectResColor = ObservableInt(R.color.color_FFFFFF)
    val leagueNameField: ObservableField<String> =  ObservableField<String>()
    /**
     * Rotation of the league arrow in degrees: 180 while the event selection dialog is open, 0
     * otherwise.
     */
    val leagueImgRotation = ObservableInt(0)
    val timeInPlayFiled: ObservableField<String> = ObservableField( "")

    val homeLogoField =  ObservableField<String>()
    val awayLogoField =  ObservableField<String>()

    /**
     * Written only by the status bar callback, so it stays at 1 when no EventDetailActivity
     * supplied statusBarBgAlpha.
     */
    val coverAlpha = ObservableFloat(1f)

    var homeRedNum: ObservableField<String> = ObservableField("")
    var awayRedNum: ObservableField<String> = ObservableField("")
    var homeYellowNum: ObservableField<String> = ObservableField("")
    var awayYellowNum: ObservableField<String> = ObservableField("")

    /**
     * The start slot shows either a corner score or a full-time score, depending on the match
     * process and data type.
     */
    var anyStartScoreVisible = ObservableInt(View.GONE)
    var anyStartScoreIcon = ObservableInt(0)
    var anyStartScore: ObservableField<String> = ObservableField("")

    /**
     * The end slot shows a half-time, full-time or overtime score; its icon tells which one.
     */
    val anyEndScoreVisible = ObservableInt(View.GONE)
    val anyEndScoreIcon = ObservableInt(0)
    var anyEndScore: ObservableField<String> = ObservableField("")

    /**
     * Visible only when both score slots are visible, as set at the end of each football handler.
     */
    val spaceInHtCorner = ObservableInt(View.VISIBLE)
    val isShowNField: ObservableInt =  ObservableInt(View.INVISIBLE)

    /**
     * Both flags are read from the app language once, at construction, and do not follow later
     * language changes.
     */
    val danmuVisible = ObservableBoolean(ZZLanguageUtil.isChinese())
    val isShowImgPrompt = ObservableBoolean(ZZLanguageUtil.isVietnam())

    val onClickInCollect: View.OnClickListener =
        View.OnClickListener { clickCollect() }

    /**
     * Shared with the activity's view model rather than owned here, so this class only observes
     * it.
     */
    var statusBarBgAlpha: ObservableFloat? = null

    private var statusBarAlphaCallback: Observable.OnPropertyChangedCallback? = null

    init {
        // The source is taken only when the current activity is an EventDetailActivity; otherwise
        // it stays null and the callback registered next is never added.
        val currentActi = AppManager.currentActivity()
        if (statusBarBgAlpha == null && currentActi is EventDetailActivity){
            statusBarBgAlpha = currentActi.viewModel.statusBarBgAlpha
        }
        subSubscribeViewModel()
    }

    fun subSubscribeViewModel() {
        statusBarAlphaCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 状态栏背景越不透明，封面越透明；接近两端时取 1 或 0
                val dis = 1 - (statusBarBgAlpha?.get() ?: 0f)
                // Example: a status bar alpha of 0.5 gives 0.5; 0.03 gives dis 0.97, which snaps
                // to 1; 0.95 gives dis 0.05, which snaps to 0.
                coverAlpha.set( if (dis > 0.95f) 1f else  if (dis < 0.1f) 0f else dis)
            }
        }
        statusBarBgAlpha?.addOnPropertyChangedCallback(statusBarAlphaCallback!!)
    }

    override fun onCleared() {
        // The callback refers to this view model and is held by the shared ObservableFloat, so
        // removing it stops updates reaching a cleared instance.
        statusBarAlphaCallback?.let { statusBarBgAlpha?.removeOnPropertyChangedCallback(it) }
        super.onCleared()
    }

    @SuppressLint("AutoDispose")
    fun clickCollect() {
        // When jumpLoginMethod returns false, nothing changes, not even the icon.
        if (!jumpLoginMethod()){
            return
        }
        val collection = sportCollection(dataType)
        // Removal never checks the limit; only adding is blocked by isMax.
        if (collection.has(sportIdOfOriginal, eventId)) {
            if (dataType == 5) {
                // For data type 5 the remote call must succeed before the local collection and
                // icon change; on error the trace is printed and the state stays as it was.
                IMRepository.getInstance().removeFavouriteEvent(sportIdOfOriginal, eventId)
                    .subscribe({
                        removeCollection(collection)
                    }, {
                        it.printStackTrace()
                    })
            } else {
                removeCollection(collection)
            }
        } else {
            // A full collection shows a warning and returns before any remote call.
            if (collection.isMax()) {
                val activity = AppManager.currentActivity()
                ZZToastAlertUtil.showWarn(
                    activity,
                    ResourceUtils.getString(R.string.all_collecte_max_limit)
                )
                return
            }
            if (dataType == 5) {
                IMRepository.getInstance().addFavouriteEvent(sportIdOfOriginal, eventId)
                    .subscribe({
                        addCollection(collection)
                    }, {
                        it.printStackTrace()
                    })
            } else {
                addCollection(collection)
            }
        }
    }

    private fun changeColletionView() {
        // Rereads membership from the collection store, so the icon matches the store after each
        // data update rather than the last click.
        val has = sportCollection(dataType).has(sportIdOfOriginal, eventId)
        if (has){
            imgCollect.set(R.drawable.sport_ic_collection)
            collectResColor.set(R.color.color_D42F21)
        }else{
            imgCollect.set(R.drawable.sport_ic_not_collection)
            collectResColor.set(R.color.color_FFFFFF)
        }
    }

    private fun addCollection(collection: ICollection) {
        // Adds locally, shows a toast, then sets the same icon and color pair that
        // changeColletionView uses for a collected event.
        collection.add(sportIdOfOriginal, eventId)
        val activity = AppManager.currentActivity()
        ZZToastAlertUtil.showSuccess(
            activity,
            ResourceUtils.getString(R.string.all_follow_success)
        )
        imgCollect.set(R.drawable.sport_ic_collection)
        collectResColor.set(R.color.color_D42F21)
    }

    private fun removeCollection(collection: ICollection) {
        // Mirror of addCollection, setting the pair for an event that is not collected.
        collection.remove(sportIdOfOriginal, eventId)
        val activity = AppManager.currentActivity()
        ZZToastAlertUtil.showSuccess(
            activity,
            ResourceUtils.getString(R.string.all_cancel_success)
        )
        imgCollect.set(R.drawable.sport_ic_not_collection)
        collectResColor.set(R.color.color_FFFFFF)
    }

    private fun resetSportSpecificUiState() {
        // Clearing every sport-specific field before each update keeps values from an earlier
        // sport or match phase off the cover, since the handlers below only set what their data
        // has.
        homeRedNum.set("")
        awayRedNum.set("")
        homeYellowNum.set("")
        awayYellowNum.set("")

        anyStartScoreVisible.set(View.GONE)
        anyStartScoreIcon.set(0)
        anyStartScore.set("")

        anyEndScoreVisible.set(View.GONE)
        anyEndScoreIcon.set(0)
        anyEndScore.set("")
        // Hidden here even though it starts visible; the football handlers decide it again.
        spaceInHtCorner.set(View.GONE)
        scoreListDatas.update(emptyList())
    }

    fun getOdds() {
        // Any other data type makes no request.
        when (dataType) {
            3 -> getOddsFromApiOfYJ()
            5 -> getOddsFromApiOfIM()
            6 -> getOddsFromApiOfOB()
        }
    }

    private fun getOddsFromApiOfIM() {
        // Falls back to 1 when the repository has no detail event yet.
        val pt = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.pt ?: 1
        val eventsStreamRequest = EventsStreamRequest(pt, sportIdOfOriginal).apply {
            val leagueId = leagueId
            // The league filter is applied only before the event is in play.
            if (!isInPlay()) {
                this.filterLeagueId = leagueId
            }
        }
        getEventFromApi(eventsStreamRequest)
    }

    private fun getOddsFromApiOfOB() {
        val pt = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.pt ?: 1
        val eventsStreamRequest = EventsStreamRequest(pt, sportIdOfOriginal).apply {
            val leagueId = leagueId
            if (!isInPlay()) {
                this.filterLeagueId = leagueId
            }
        }
        getEventFromApi(eventsStreamRequest)
    }

    private fun getOddsFromApiOfYJ() {
        // Uses the view model's own pt; the league filter is added only when not in play and isCM
        // is exactly false, so a null detailParam leaves it out.
        val eventsStreamRequest = EventsStreamRequest(pt, sportIdOfOriginal).apply {
            if (!isInPlay()) {
                if (DetailDataRepository.getInstance().detailParam?.isCM == false) {
                    this.filterLeagueId = this@EventCoverViewModel.leagueId
                }
            }
        }
        getEventFromApi(eventsStreamRequest)
    }

    private fun getEventFromApi(eventsStreamRequest: EventsStreamRequest) {
        val detailParam = DetailDataRepository.getInstance().detailParam
        eventsStreamRequest.apply {
            // An isCM of true replaces whatever pt the caller chose with 5.
            this.pt =  if (detailParam?.isCM == true) {
                5
            } else {
               this.pt
            }
            // The sort order comes from SharedPreferences, with 2 when nothing is stored.
            this.sort = SPUtils.getInstance().getInt("EVENT_SORT", 2)
            this.isContainRM = false
            // Int.MAX_VALUE leaves the page size without a practical limit.
            this.pageCount = Int.MAX_VALUE
        }
        // The source is chosen by realSportBusiness, not by dataType: 5 and 6 pick their own
        // sources and any other value, null included, picks yjSportData.
        val sportDataOf = DetailDataRepository.getInstance().detailParam?.realSportBusiness
        val sportData = when (sportDataOf) {
            5 -> {
                SportDataCenter.getInstance().imSportData
            }
            6 -> {
                SportDataCenter.getInstance().obSportData
            }
            else -> {
                SportDataCenter.getInstance().yjSportData
            }
        }
        // The loading dialog opens on subscribe and closes in doFinally whether the stream ends or
        // fails, and the subscription is disposed with viewModelScope. Both steps assume ui is
        // set.
        AutoDisposeUtils.subscribeIgnoreError(
            sportData.eventStream(eventsStreamRequest, false)
                .doOnSubscribe { ui!!.showLoadingDialog() }
                .doFinally { ui!!.hideLoadingDialog() }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
        ) { response ->
            val leagueName = leagueName
            val events = response.data
            // An empty or null list opens no dialog and leaves the arrow unrotated.
            if (!events.isNullOrEmpty()) {
                val dialog: BaseSelectEventDialog =
                    SelectEventDialog.launch(R.id.eventDetailContentContainerFull, events, eventId, leagueName)
                // observeForever has no lifecycle owner, so the observer removes itself on the
                // first change; that resets the arrow once and stops the dialog's LiveData keeping
                // this view model.
                dialog.hideLiveDate.observeForever(object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        leagueImgRotation.set(0)
                        dialog.hideLiveDate.removeObserver(this)
                    }
                })
                leagueImgRotation.set(180)
            }
        }
    }

    fun updateEventDate(detailEvent: DetailEvent) {
        // Reset comes first so the sport handlers start from empty fields.
        resetSportSpecificUiState()
        changeColletionView()
        // The logos are read from BaseDetailViewModel's companion members, not from detailEvent.
        homeLogoField.set(BaseDetailViewModel.homeLogo)
        awayLogoField.set(BaseDetailViewModel.awayLogo)
        leagueNameField.set(CommonUtils.handleText(leagueName, 14))
        isShowNField.set(if (isN()) View.VISIBLE else View.GONE)
        // Sport ids 1 and 48 take the football path and the listed ids take the per-period list;
        // any other sport keeps only the cleared fields.
        when (sportId) {
            1, 48 -> {
                handleFootballData(detailEvent)
            }
            2, 3, 7, 9, 13, 20, 26, 27, 49 -> {
                handlePartScore(detailEvent)
            }
        }
    }

    private fun handlePartScore(detailEvent: DetailEvent) {
        val panOrJieData = detailEvent.panOrJieData
        if (panOrJieData != null) {
            val homePanOrJieScore = panOrJieData.homePanOrJieScore
            val awayPanOrJieScore = panOrJieData.awayPanOrJieScore
            // The shorter side is padded with "0": home ["1","2","3"] and away ["0","1"] give
            // three rows, with the third row reading 3 against 0 and marked last.
            val homeSize = homePanOrJieScore?.size ?: 0
            val awaySize =
                awayPanOrJieScore?.size ?: 0
            val size = homeSize.coerceAtLeast(awaySize)
            val scoreList = ArrayList<ScoreDataBeen>()
            for (i in 0 until size) {
                val scoreDataBeen = ScoreDataBeen()
                scoreDataBeen.homeScore =  homePanOrJieScore?.getOrNull(i) ?: "0"
                scoreDataBeen.awayScore =  awayPanOrJieScore?.getOrNull(i) ?: "0"
                if (i >= size - 1) {
                    scoreDataBeen.isLast = true
                }
                scoreList.add(scoreDataBeen)
            }
            scoreList.lastOrNull()?.isLast = true
            // A null panOrJieData leaves the list emptied by the reset.
            scoreListDatas.update(scoreList)
        }
    }

    private fun handleFootballData(detailEvent: DetailEvent) {
        val footballDataForHf = detailEvent.footballData
        setFootballField(homeRedNum, footballDataForHf.redHome)
        setFootballField(homeYellowNum, footballDataForHf.yellowHome)
        setFootballField(awayRedNum, footballDataForHf.redAway)
        setFootballField(awayYellowNum, footballDataForHf.yellowAway)

        val matchProcess = detailEvent.matchProcess
        // In overtime the start slot shows corners; data type 3 puts the half-time score in the
        // end slot, and every other type puts the full-time score there.
        if (matchProcess == MatchProcess.Going.Soccer.OverTime) {
            updatingCornerScore(footballDataForHf)
            if (dataType == 3) {
                updatingHfScore(detailEvent)
            } else {
                updateFTScore(detailEvent, isStart = false)
            }
        } else if (matchProcess == MatchProcess.Going.Soccer.PenaltyTime) {
            // During penalties only data type 6 fills the slots, full-time in the start slot and
            // overtime in the end slot; other types leave both hidden after the reset.
            if (dataType == 6) {
                updateFTScore(detailEvent, isStart = true)
                updateOTScore(detailEvent)
            }
        } else {
            // Every other process shows the half-time score and the corner score.
            updatingHfScore(detailEvent)
            updatingCornerScore(footballDataForHf)
        }
        if (anyStartScoreVisible.get() == View.VISIBLE && anyEndScoreVisible.get() == View.VISIBLE) {
            spaceInHtCorner.set(View.VISIBLE)
        }else{
            spaceInHtCorner.set(View.GONE)
        }
    }

    private fun handlePartScoreV2(detailEvent: EventsStreamData?) {
        val sectionScore = detailEvent?.eventsScore?.sectionScore
        val newScore = "data: " + sectionScore
    }

    private fun handleFootballDataV2(detailEvent: EventsStreamData?) {
        // Card counts and scores come from strings in EventsStreamData, and the type check uses
        // sportBusiness instead of dataType.
        detailEvent?.footBallData?.let { footballDataForHf ->
            setFootballField(homeRedNum, footballDataForHf.redHome)
            setFootballField(homeYellowNum, footballDataForHf.yellowHome)
            setFootballField(awayRedNum, footballDataForHf.redAway)
            setFootballField(awayYellowNum, footballDataForHf.yellowAway)
            val matchProcess = detailEvent.process
            if (matchProcess == MatchProcess.Going.Soccer.OverTime) {
                footballDataForHf.cornerScore?.let { updateCornerScoreV2(it) }
                // Only sportBusiness 3 shows the half-time score in overtime; the other types
                // leave the end slot hidden after the reset.
                if (detailEvent.sportBusiness == 3) {
                    anyEndScoreIcon.set(R.drawable.sport_ic_ht)
                    detailEvent.footBallData?.htScore?.let { updateHtScoreV2(it) }
                }
            } else if (matchProcess == MatchProcess.Going.Soccer.PenaltyTime) {
                // 点球阶段不更新附加比分
            } else {
                anyEndScoreIcon.set(R.drawable.sport_ic_ht)
                detailEvent.footBallData?.htScore?.let { updateHtScoreV2(it) }
                footballDataForHf.cornerScore?.let { updateCornerScoreV2(it) }
            }
        }
        // Runs even when footBallData is null, which then hides the spacer because the reset hid
        // both slots.
        if (anyStartScoreVisible.get() == View.VISIBLE && anyEndScoreVisible.get() == View.VISIBLE) {
            spaceInHtCorner.set(View.VISIBLE)
        }else{
            spaceInHtCorner.set(View.GONE)
        }
    }

    private fun updatingCornerScore(footballDataForHf: DetailEvent.FootBallData) {
        footballDataForHf.cornerScore?.let { list ->
            if (list.size > 0) {
                runCatching {
                    anyStartScoreVisible.set(View.VISIBLE)
                    anyStartScoreIcon.set(R.drawable.sport_ic_corner)
                    anyStartScore.set("${list.getOrNull(0) ?: 0}\u2010${list.getOrNull(1) ?: 0}")
                }.onFailure {
                    // A failure while setting the fields is logged, and the slot may then stay
                    // partly set.
                    Timber.w("Failed to . ${it.message}")
                    it.printStackTrace()
                }
            }
        }
    }

    private fun updateCornerScoreV2(list: String) {
        // The raw text is split on "-", so "5 - 3" becomes "5" and "3".
        val scores = splitScore(list)
        if (scores.isNotEmpty()) {
            runCatching {
                anyStartScoreVisible.set(View.VISIBLE)
                anyStartScoreIcon.set(R.drawable.sport_ic_corner)
                anyStartScore.set("${scorePart(scores, 0)}\u2010${scorePart(scores, 1)}")
            }.onFailure {
                Timber.w("Failed to . ${it.message}")
                it.printStackTrace()
            }
        }
    }

    /**
     * Each part is trimmed, so spaces around the dash do not reach the UI.
     */
    private fun splitScore(list: String) =
        list.split("-").map {
            it.trim()
        }

    private fun scorePart(scores: List<String>, index: Int):String {
        return scores.getOrNull(index).let {
            // A blank or missing part becomes "0": "3-" gives 3‐0.
            if (it.isNullOrBlank()){ "0"
            } else{
                it
            }
        }
    }

    private fun updatingHfScore(detailEvent: DetailEvent) {
        // The icon is set even for an empty list, but the slot stays hidden unless a score exists.
        anyEndScoreIcon.set(R.drawable.sport_ic_ht)
        val halfScoreMayNull =detailEvent.halfScoreMayNull
        if (halfScoreMayNull.size > 0) {
            anyEndScoreVisible.set(View.VISIBLE)
            anyEndScore.set("${halfScoreMayNull.getOrNull(0) ?: 0}\u2010${halfScoreMayNull.getOrNull(1) ?: 0}")
        }
    }

    private fun updateHtScoreV2(list: String) {
        val scores = splitScore(list)
        if (scores.isNotEmpty()) {
            anyEndScoreVisible.set(View.VISIBLE)
            anyEndScore.set("${scorePart(scores, 0)}\u2010${scorePart(scores, 1)}")
        }
    }

    private fun updateFTScore(detailEvent: DetailEvent, isStart: Boolean) {
        // isStart picks which slot the full-time score fills: the start slot during penalties, the
        // end slot in overtime.
        val iconObs = if (isStart) {
            anyStartScoreIcon
        } else {
            anyEndScoreIcon
        }
        iconObs.set(R.drawable.sport_ic_ft)

        detailEvent.ancillaryData.ftScores?.let { all ->
            if (all.isEmpty()) {
                return
            }
            val visibilityObs = if (isStart) {
                anyStartScoreVisible
            } else {
                anyEndScoreVisible
            }
            visibilityObs.set(View.VISIBLE)
            val scoreObs: ObservableField<String> = if (isStart) {
                anyStartScore
            } else {
                anyEndScore
            }
            // Example: [2, 1] gives "2‐1", and [2] gives "2‐0".
            scoreObs.set("${all[0]}\u2010${all.getOrNull(1) ?: 0}")
        }
    }

    private fun updateOTScore(detailEvent: DetailEvent) {
        // Same pattern as the full-time case but always fills the end slot with the overtime icon.
        anyEndScoreIcon.set(R.drawable.sport_ic_ot)
        detailEvent.ancillaryData.otScores?.let { all ->
            if (all.isEmpty()) {
                return
            }
            anyEndScoreVisible.set(View.VISIBLE)
            anyEndScore.set("${all[0]}\u2010${all.getOrNull(1) ?: 0}")
        }
    }

    private fun setFootballField(field: ObservableField<String>, number: Int) {
        // Zero or a negative count clears the text: 0 gives "" and 2 gives "2".
        if (number > 0) {
            field.set("$number")
        } else {
            field.set("")
        }
    }

    fun updateEventDateFromPrev(data: EventsStreamData?) {
        // Data for a different event is ignored and leaves the sport fields as they are.
        if (data?.eventId != eventId) return
        // Only live events refresh the league name and football fields here; other sports keep
        // their fields.
        if (data?.isGoingLive == true) {
            data.apply {
                leagueNameField.set(CommonUtils.handleText(leagueName, 14))
                when (sportId){
                    1, 48 ->{
                        // Clears the old slots before the V2 handler so a change of match phase
                        // hides slots that no longer apply; collection state and logos stay as
                        // they were.
                        resetSportSpecificUiState()
                        handleFootballDataV2(this)
                    }
                }
            }
        }
    }

    /**
     * Binds each ScoreDataBeen to the per-period score layout through the item variable.
     */
    var scoreItemBinding: ItemBinding<ScoreDataBeen> =
        ItemBinding.of<ScoreDataBeen>(BR.item, R.layout.sport_detail_item_score)
    var scoreListDatas: DiffObservableList<ScoreDataBeen> =
        DiffObservableList(object : DiffUtil.ItemCallback<ScoreDataBeen>() {
            // Both checks use ==, so DiffUtil sees only whole items inserted or removed, never an
            // item whose contents changed.
            override fun areItemsTheSame(oldItem: ScoreDataBeen, newItem: ScoreDataBeen): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ScoreDataBeen, newItem: ScoreDataBeen): Boolean =
                oldItem == newItem
        })

}
