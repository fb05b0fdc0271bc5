/*
 * Holds the state for a sport event detail screen as data-binding fields and LiveData: header
 * names, logos, score, time colour, football status badge, button visibility and anchor
 * subscription styling. Motion-layout progress drives the status-bar alpha and time colour through
 * changeFromMotion. Two MediatorLiveData objects combine the anchor, bottom-tab and SEO sources
 * into the live-tab state and the download-bar state. The add calls for those sources are meant to
 * be paired with the matching remove calls, passing the same LiveData instances. The open-type
 * decision waits until both anchor checking and event loading have reported. Event data is read
 * from the shared DetailDataRepository singleton.
 */
package com.galvivio.zzsport.detail

import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.utils.extention.toPX
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.live.DetailChatRoomRepository
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.live.model.MoreAnchorsWrapper
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.source.live.model.SingleEventAnchorsWrapper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.SingleMatchAllVideoWrapper
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.SeoHelper
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.fragment.live.LivePage
import com.galvivio.zzsport.detail.model.DetailBottomType
import com.galvivio.zzsport.detail.model.HandleOpenType
import com.galvivio.zzsport.detail.model.SeoDownloadDisplayStatus
import com.galvivio.zzsport.detail.realtime.RealTimeFragment
import com.galvivio.zzsport.detail.timer.BasketRealTimeTimerImp
import com.galvivio.zzsport.detail.timer.DetailTimer

class EventDetailViewModel : BaseDetailViewModel() {

    var screenHeight = 0
    var screenWidth = 0
    /**
     * Built with viewModelScope, so any work it runs in that scope ends when this view model is
     * cleared.
     */
    val chatRoomDataSource = DetailChatRoomRepository(viewModelScope)

    /**
     * The LiveData is only created when a caller first reads .value on this Lazy.
     */
    var eventMotionLiveData: Lazy<MutableLiveData<MotionEvent>> = lazy { MutableLiveData<MotionEvent>() }
    /**
     * Lets updateEventDate run changeFromMotion(0f) once, so the header has its initial alpha and
     * colour before any motion event arrives.
     */
    var firstCallChangeFromMotion = false
    val bottomViewVisible = ObservableBoolean(true)

    // 横竖屏联动
    var orientationLiveData = MutableLiveData(Configuration.ORIENTATION_PORTRAIT)
    /**
     * Evaluated once when the view model is built, so a later language change does not update it.
     */
    val isNotChinaField = ObservableBoolean(!ZZLanguageUtil.isChinese())
    val changeChatLiveData = MutableLiveData<Int>()
    val landMarginField = ObservableInt()


    // 禮物動畫
    var giftPlayStatus = true

    var btAnimallVisible = ObservableBoolean(false)
    var btVideoVisible = ObservableBoolean(false)
    var btRefreshVisible = ObservableBoolean(false)
    var btLandisible = ObservableBoolean(false)
    var btSettingisible = ObservableBoolean(false)
    var btLiveQualityVisible = ObservableBoolean(false)
    var btDanmuVisible = ObservableBoolean(false)
    var btPromptVisible = ObservableBoolean(false)
    val isShowRealtimeLiveData = MutableLiveData<Boolean>()
    val btRealTimeVisible = ObservableBoolean(false)
    val fgRealTimeVisible = ObservableBoolean(false)
    val clickRealTime = MutableLiveData<Boolean>()

    // region Live related observable fields
    val seoHelper: SeoHelper by lazy { SeoHelper() }
    private val mldCurrentAnchorId = MutableLiveData<String>()
    fun updateCurrentAnchorId(newAnchorId: String) {
        mldCurrentAnchorId.value = newAnchorId
    }

    /**
     * These defaults apply until updateSubscribeUI replaces all four from a subscription query
     * result.
     */
    val anchorSubText = ObservableField("订阅")
    val anchorSubTextColor = ObservableInt(R.color.color_FF7A23)
    val anchorSubIcon = ObservableInt(R.drawable.sport_anchor_sub_icon)
    val anchorSubBtnBg = ObservableInt(R.drawable.sport_detail_anchor_sub_btn)

    /**
     * A user who is not logged in is sent to the login screen, and nothing is queried.
     */
    fun onAnchorSubscribeClick() {
        if (!LoginHelper.getInstance().isLogin) {
            STRouter.service(ILoginRouter::class.java)
                .startActivityOfLogin(AppManager.currentActivity())
            return
        }
        // A click needs host ids already filled by queryAnchorSubscribeInfo, an attached live page
        // and a current host id other than -1. Otherwise it does nothing. The current state is
        // fetched first, then toggled: a subscribed host is unsubscribed and the other way round.
        if (anchorHostIds.isNullOrEmpty()) return
        val livePage = livePage ?: return
        val currentHostId = livePage.currentHostId
        if (currentHostId == -1) return

        // Only the current host id is queried here. The toggle callback gets that id and this view
        // model.
        LiveRepo.getAnchorSubscribeInfo(
            viewModelScope,
            AnchorSubscribeToggle(currentHostId, this),
            eventId.toInt(),
            currentHostId
        )
    }

    /**
     * Filled only by queryAnchorSubscribeInfo. While it is empty, onAnchorSubscribeClick does
     * nothing.
     */
    private val anchorHostIds: MutableList<Int> = mutableListOf()
    /**
     * An empty list returns before the ids are cleared, so the previous ids stay. Otherwise all
     * ids are replaced and queried in one call, and the single boolean result sets the subscribe
     * button styling.
     */
    fun queryAnchorSubscribeInfo(lifecycleOwner: LifecycleOwner, list: List<AnchorModel>) {
        if (list.isEmpty()) return
        anchorHostIds.clear()
        anchorHostIds.addAll(list.map { it.id })
        LiveRepo.getAnchorSubscribeInfo(
            viewModelScope, { state: Boolean ->
                if (state) updateSubscribeUI(true)
                else updateSubscribeUI(false)
            },
            eventId.toInt(), *anchorHostIds.toIntArray()
        )
    }

    private var isAnimationRemovedBySportUnion: Boolean = false
    private var hasSportUnionAnimation: Boolean = false

    /**
     * Stores both flags and then recomputes. The union animation counts only when its animUrl is
     * non-null and non-empty.
     */
    fun updateAnimationVisibility(matchVideo: SingleMatchAllVideoWrapper) {
        isAnimationRemovedBySportUnion = matchVideo.hasAnimModeRemoved()
        hasSportUnionAnimation = matchVideo.animation?.animUrl?.isNotEmpty() ?: false
        refreshAnimationVisibility()
    }

    /**
     * A removal by the union source hides the button whatever URLs exist. Otherwise either source
     * is enough: with no union URL and a non-empty animationUrl on the detail event, the button
     * shows.
     */
    fun refreshAnimationVisibility() {
        if (isAnimationRemovedBySportUnion) {
            btAnimallVisible.set(false)
            return
        }
        val detailEventAllDate =
            DetailDataRepository.getInstance().detailEventAllDate
        val hasSportRadarAnim = detailEventAllDate?.detailEvent?.animationUrl?.isNotEmpty() ?: false
        btAnimallVisible.set(hasSportUnionAnimation || hasSportRadarAnim)
    }

    /**
     * Setting this value re-runs every mediator that currently has mldDetailBottomType as a
     * source. LiveData.setValue must be called on the main thread.
     */
    fun updateDetailBottomType(type: Int) {
        mldDetailBottomType.value = DetailBottomType.valueOf(type)
    }

    /**
     * Both nav visibilities are fixed by the language at construction time.
     */
    val navOrderVisible = ObservableInt(if (ZZLanguageUtil.isVietnam()) View.VISIBLE else View.GONE)
    val navSettingVisible =
        ObservableInt(if (ZZLanguageUtil.isChinese()) View.VISIBLE else View.GONE)
    // endregion

    // region plaza anchors tab/fragment
    private val mldTabLiveRestore = MutableLiveData<DetailBottomType>()
    /**
     * Falls back to Betting when updateRestoreBottomType was never called or stored null.
     */
    fun getRestoreBottomType(): DetailBottomType {
        return mldTabLiveRestore.value ?: DetailBottomType.Betting
    }

    /**
     * Copies the current bottom type, which may still be null, for getRestoreBottomType to return
     * later.
     */
    fun updateRestoreBottomType() {
        mldTabLiveRestore.value = mldDetailBottomType.value
    }

    private val mldTabLiveVisible = MediatorLiveData<TabLiveVisibleState>()
    fun getLdTabLiveVisible(): LiveData<TabLiveVisibleState> {
        return mldTabLiveVisible
    }

    /**
     * 主播列表、当前主播或底部 tab 变化时重新计算直播 tab 的显示状态
     */
    fun mergeTabLiveData(
        ldMoreAnchorsWrapper: LiveData<MoreAnchorsWrapper?>,
        ldSingleEventAnchorsWrapper: LiveData<SingleEventAnchorsWrapper?>
    ) {
        // Sources are removed before they are added because MediatorLiveData throws when the same
        // source is added again with a new observer, and every call here creates new lambdas.
        mldTabLiveVisible.apply {
            removeSource(ldSingleEventAnchorsWrapper)
            removeSource(mldDetailBottomType)
            removeSource(ldMoreAnchorsWrapper)

            // Despite its name, hasNoAnyOtherLiveAnchors holds the living anchors whose hostId
            // differs from the current anchor id. The id is -1 when there is no current anchor.
            addSource(ldSingleEventAnchorsWrapper) {
                val sourceType = this@EventDetailViewModel.dataType
                val currentAnchorId = it?.currentAnchorModel?.id ?: -1
                val hasCurrentAnchorLive = it?.currentAnchorModel?.isLiving() ?: false
                val hasNoAnyOtherLiveAnchors = ldMoreAnchorsWrapper.value?.allAnchorsList?.
                                                filter { anchor -> anchor.isLiving && anchor.hostId != currentAnchorId } ?: emptyList()
            //决定底部需不需要显示锚点推荐的tab逻辑
            val handel = if(ZZLanguageUtil.isVietnam()){
                    // Only Vietnamese builds apply the real rule. Other languages always get
                    // Visible.
                    handleTabLiveVisibleStateVn(sourceType,hasNoAnyOtherLiveAnchors,currentAnchorId,hasCurrentAnchorLive,mldDetailBottomType.value)
                }else{
                    handleTabLiveVisibleState( sourceType,hasNoAnyOtherLiveAnchors,currentAnchorId,hasCurrentAnchorLive,mldDetailBottomType.value)
                }
                value = handel
            }
            // When the tab changes, the new tab value is used directly, and the anchor inputs come
            // from the current values of the other two sources.
            addSource(mldDetailBottomType) {
                val sourceType = this@EventDetailViewModel.dataType
                val currentAnchorId = ldSingleEventAnchorsWrapper.value?.currentAnchorModel?.id ?: -1
                val hasNoAnyOtherLiveAnchors =
                    ldMoreAnchorsWrapper.value?.allAnchorsList?.filter { anchor -> anchor.isLiving && anchor.hostId != currentAnchorId } ?: emptyList()
                val hasCurrentAnchorLive =
                    ldSingleEventAnchorsWrapper.value?.currentAnchorModel?.isLiving() ?: false
                val handel = if(ZZLanguageUtil.isVietnam()){
                    handleTabLiveVisibleStateVn(sourceType,hasNoAnyOtherLiveAnchors,currentAnchorId,hasCurrentAnchorLive,it)
                }else{
                    handleTabLiveVisibleState( sourceType,hasNoAnyOtherLiveAnchors,currentAnchorId,hasCurrentAnchorLive,it)
                }
                value = handel
            }
            // A null anchor wrapper is ignored, so the last state stays. The other two sources
            // treat a missing wrapper as an empty list instead.
            addSource(ldMoreAnchorsWrapper) {
                if (it == null) return@addSource
                val sourceType = this@EventDetailViewModel.dataType
                val currentAnchorId = ldSingleEventAnchorsWrapper.value?.currentAnchorModel?.id ?: -1
                val hasNoAnyOtherLiveAnchors = it.allAnchorsList.filter { anchor -> anchor.isLiving && anchor.hostId != currentAnchorId }
                val hasCurrentAnchorLive = ldSingleEventAnchorsWrapper.value?.currentAnchorModel?.isLiving() ?: false
                val handel = if(ZZLanguageUtil.isVietnam()){
                    handleTabLiveVisibleStateVn(sourceType,hasNoAnyOtherLiveAnchors,currentAnchorId,hasCurrentAnchorLive,mldDetailBottomType.value)
                }else{
                    handleTabLiveVisibleState( sourceType,hasNoAnyOtherLiveAnchors,currentAnchorId,hasCurrentAnchorLive,mldDetailBottomType.value)
                }
                value = handel
            }
        }
    }
    /**
     * Returns NoneAnchors unless dataType is 3, at least one other anchor is living, the current
     * id is known and the current anchor is living. Otherwise it returns Gone while the
     * MoreAnchors tab is selected and Visible for any other tab. Example: dataType 3, two other
     * living anchors, current anchor 10 living, tab Betting gives Visible.
     */
    private fun handleTabLiveVisibleStateVn(sourceType:Int,hasNoAnyOtherLiveAnchors:List<PlazaAnchorModel>,currentAnchorId:Int,
                                          hasCurrentAnchorLive:Boolean = false,detailBottomType: DetailBottomType?):TabLiveVisibleState{
        return if(sourceType != 3 || hasNoAnyOtherLiveAnchors.isEmpty() || currentAnchorId == -1 || !hasCurrentAnchorLive){
            TabLiveVisibleState.NoneAnchors
        }else if(detailBottomType == DetailBottomType.MoreAnchors){
            TabLiveVisibleState.HasAnchors.Gone
        }else{
            TabLiveVisibleState.HasAnchors.Visible
        }
    }
    /**
     * Ignores every argument.
     */
    private fun handleTabLiveVisibleState(sourceType:Int,hasNoAnyOtherLiveAnchors:List<PlazaAnchorModel>,currentAnchorId:Int,
                                          hasCurrentAnchorLive:Boolean = false,detailBottomType: DetailBottomType?):TabLiveVisibleState.HasAnchors.Visible{
       return TabLiveVisibleState.HasAnchors.Visible
    }

    /**
     * Pass the same LiveData instances given to mergeTabLiveData. removeSource with an unknown
     * source does nothing.
     */
    fun removeTabLiveData(
        plazaAllMatchAnchorsLiveData: MutableLiveData<MoreAnchorsWrapper?>,
        ldSingleEventAnchorsWrapper: LiveData<SingleEventAnchorsWrapper?>
    ) {
        mldTabLiveVisible.apply {
            removeSource(plazaAllMatchAnchorsLiveData)
            removeSource(ldSingleEventAnchorsWrapper)
            removeSource(mldDetailBottomType)
        }
    }
    // endregion

    val ldTabSelected: MutableLiveData<DetailBottomType> = MutableLiveData()

    // 高度
    val heightIn9_16Field = ObservableInt(256)
    val appBarHeightField = ObservableInt(256)
    val appbarWidhtField = ObservableInt(0)
    val statusbarHeightFeild = ObservableInt(0)

    // 是否全屏
    val isFullScreen = ObservableBoolean(false)

    // 状态栏透明度
    val statusBarBgAlpha = ObservableFloat(0f)
    val linearNAlphaField = ObservableFloat(0f)

    // 比赛进行时间或者时间状态
    val timeInPlayFiled = ObservableField("")

    var isStartLiveBegin = false
    /**
     * Stays true until a basketball timer listener has been added, so addTimerImp adds it at most
     * once.
     */
    private var isFirstAddTimerImp = true

    // 主队名称
    val homeNameField = ObservableField<String>()

    // 客队名称
    val awayNameField = ObservableField<String>()

    // 队伍图标
    val homeLogoField = ObservableField<String>()
    val awayLogoField = ObservableField<String>()

    // 比分


    val teamScoreField =
        ObservableField<String>(if (ZZLanguageUtil.isVietnam()) "VS" else "V S")
    val tvGameTimeColor = ObservableInt(R.color.color_FFFFFF)

    val ivClickType = ObservableInt(0)

    // 赛事 过半 点球 加时
    val ivFtStatusField = ObservableInt(0)
    /**
     * ivFtStatusField holds a drawable resource id, with 0 for no badge. Its visibility is copied
     * onto the fl_ftStatus view by onTransitionTrigger.
     */
    val ivFtStatusVisible = ObservableInt(View.GONE)

    private val px11Dp = toPX(11)

    /**
     * Changes the button only while realtime is not already shown, whether the value is null or
     * false.
     */
    fun feedLabelViews() {
        if (isShowRealtimeLiveData.value != true) btRealTimeVisible.set(RealTimeFragment.isCanShowInNoFull())
    }

    var curMillisecond: Long = 0

    /**
     * Allows one click per 500 ms. Example: allowed at t=1000 stores 1000, refused at t=1300,
     * allowed again at t=1500. The first call passes because curMillisecond starts at 0.
     */
    fun isCanClickAnimaVideo(): Boolean {
        val curTime = System.currentTimeMillis()
        if (curTime - curMillisecond >= 500) {
            curMillisecond = System.currentTimeMillis()
            return true
        }
        return false
    }

    private val mldSeoDownloadDisplay = MediatorLiveData<SeoDownloadDisplayStatus>()
    fun getLdSeoDownloadDisplay(): LiveData<SeoDownloadDisplayStatus> = mldSeoDownloadDisplay


    val onAllAnchorsCheckedEvent = SingleLiveEvent<Boolean>()
    val onEventDataFinishEvent = SingleLiveEvent<Boolean>()
    /**
     * merge waits until both events hold a value, then emits their AND. Example: anchors checked
     * true arrives first and nothing is emitted; event finished true then emits true.
     */
    val onOpenTypeDataHandledEvent = MediatorLiveData<Boolean>().apply {
        fun merge() {
            val sourceAllAnchorChecked =
                onAllAnchorsCheckedEvent.value ?: return
            val sourceEventDataFinished =
                onEventDataFinishEvent.value ?: return

            value = sourceAllAnchorChecked && sourceEventDataFinished
        }
        removeSource(onAllAnchorsCheckedEvent)
        removeSource(onEventDataFinishEvent)
        //检查主播的逻辑处理完成和 比赛数据拉到之后处理当前的 type in open
        addSource(onAllAnchorsCheckedEvent) { merge() }
        addSource(onEventDataFinishEvent) { merge() }
    }
    val onHandleOpenTypeEvent = SingleLiveEvent<HandleOpenType>()
    /**
     * Failed updates are ignored. Only the first successful update sets the event; later ones
     * leave it as it is.
     */
    fun handleEventDataUpdateCompletion(isUpdateSuccessful: Boolean) {
        if(!isUpdateSuccessful) return
        if (onEventDataFinishEvent.value == null && onEventDataFinishEvent.value != true) {
            onEventDataFinishEvent.value = true
        }
    }

    // 根据打开方式决定进入直播、视频、动画或封面
    fun handleOpenTypeMapping(anchorWrapper: SingleEventAnchorsWrapper?, detailParam: DetailParam?) {
        // Only open types 1, 5 and 6 are handled, and a missing parameter counts as 0.
        val typeInOpen = detailParam?.typeInOpen ?: 0
        if (typeInOpen != 1 && typeInOpen != 5 && typeInOpen != 6) return
        val hostId = detailParam?.hostId ?: -1
        if (typeInOpen == 1) {
            livePage?.findPlazaAnchorModel(hostId)
        }
        val isOpenVideo = typeInOpen == 6
        // Resetting the type on the shared DetailParam makes any later call with it return early
        // at the type check.
        detailParam?.typeInOpen = 0
        val isCurrentAnchorLiving = anchorWrapper != null && anchorWrapper.hasAnchor() &&
                anchorWrapper.currentAnchorModel?.isLiving() == true
        // Checked in priority order: a living current anchor wins, then video (type 6, in play,
        // video button shown), then animation (in play, animation shown, video hidden), then
        // cover. Example: type 5, in play, both buttons shown gives Cover.
        onHandleOpenTypeEvent.value = when {
            isCurrentAnchorLiving -> HandleOpenType.Live
            detailParam != null && detailParam.isInPlay && btVideoVisible.get() && isOpenVideo -> HandleOpenType.Video
            detailParam != null && detailParam.isInPlay && btAnimallVisible.get() && !btVideoVisible.get() -> HandleOpenType.Animation
            else -> HandleOpenType.Cover
        }
    }

    //region SportUnion Timer
    val detailTimer: DetailTimer = DetailTimer()
    private fun addBasketTimerImp() {
        detailTimer.addTimeListener(BasketRealTimeTimerImp())
    }

    /**
     * Does nothing until the repository has a detail event, or after the listener was added. Only
     * sport ids 2 and 49 add the listener and clear the flag, so other sports may call this again.
     */
    fun addTimerImp() {
        val eventAllDate =
            DetailDataRepository.getInstance()?.detailEventAllDate
        eventAllDate?.detailEvent
            ?: return


        if (true != isFirstAddTimerImp) {
            return
        }
        val sportId = this.sportId
        when (sportId) {
            2, 49 -> {
                addBasketTimerImp()
                isFirstAddTimerImp = false
            }
        }
    }
    //endregion

    private fun resultH5Url(sport: Int): String {
        // dataType 5 maps to "/im", 6 to "/ob" and any other value to "/b".
        var path = "/b"
        when (sport) {
            5 -> path = "/im"
            6 -> path = "/ob"
        }
        return path
    }

    /**
     * Example: dataType 6 and eventId 123 give root + "/newSport/match-data/ob?matchId=123".
     */
    fun getDataUrl(): String {
        val path = resultH5Url(dataType)
        val url = UrlManage.getRootH5Url() + "/newSport/match-data" + path + "?matchId=$eventId"
        return url
    }

    /**
     * Above 0.2 progress the alpha is (value − 0.2) / 0.8, so 0.6 gives 0.5 and 1 gives 1, with
     * white time text. At 0.2 or below the alpha is 0, and the time is red while the match is in
     * play and not finished.
     */
    fun changeFromMotion(value: Float) {
        val alphaValue = 0.8f
        val fakeMagzine = 0.2f
        if (value > fakeMagzine) {
            statusBarBgAlpha.set((value - fakeMagzine).takeIf { it > 0f }
                ?.div(alphaValue) ?: 0f)
            tvGameTimeColor.set(R.color.color_FFFFFF)
        } else {
            statusBarBgAlpha.set(0f)
            if (!isPlayFinish() && isInPlay()) tvGameTimeColor.set(R.color.color_D42F21)
            else tvGameTimeColor.set(
                R.color.color_FFFFFF
            )
        }
        changeNView()
    }

    /**
     * Runs in viewModelScope, so the request ends with the view model.
     */
    fun fetchSeoCustomer68Id(anchorId: String) {
        seoHelper.fetchSeoCustomer68Id(viewModelScope, anchorId)
    }

    fun getAllSeoData() {
        seoHelper.getAllSeoData(viewModelScope)
    }

    /**
     * Sub-SEO mode registers nothing. Each source rebuilds the full status from the current values
     * of the other two, using "" for a missing anchor id and Betting for a missing tab. The Pair
     * holds the status first and the anchor id second.
     */
    fun addSeoDisplayLiveDataSource(anchorInfoLiveData: LiveData<Pair<LiveStatus, String>?>) {
        //子Seo下，不显示下载栏
        if (seoHelper.isNotMainSeo()) return
        val ldSeoDataResponse = seoHelper.ldSeoDataResponse
        mldSeoDownloadDisplay.apply {
            removeSource(ldSeoDataResponse)
            removeSource(mldDetailBottomType)
            removeSource(anchorInfoLiveData)

            addSource(ldSeoDataResponse) {
                val status = anchorInfoLiveData.value?.first
                val anchorId = anchorInfoLiveData.value?.second ?: ""
                val battingStatus = mldDetailBottomType.value ?: DetailBottomType.Betting
                val isMainSeo = seoHelper.isMainSeo()
                value = SeoDownloadDisplayStatus(
                    anchorId, status, it,
                    battingStatus, isMainSeo
                )
            }
            addSource(mldDetailBottomType) {
                val status = anchorInfoLiveData.value?.first
                val anchorId = anchorInfoLiveData.value?.second ?: ""
                val seoData = ldSeoDataResponse.value
                val isMainSeo = seoHelper.isMainSeo()
                value = SeoDownloadDisplayStatus(anchorId, status, seoData, it, isMainSeo)
            }
            addSource(anchorInfoLiveData) {
                val anchorId = anchorInfoLiveData.value?.second ?: ""
                val anchorStatus = anchorInfoLiveData.value?.first
                val seoData = ldSeoDataResponse.value
                val battingStatus = mldDetailBottomType.value ?: DetailBottomType.Betting
                val isMainSeo = seoHelper.isMainSeo()
                value = SeoDownloadDisplayStatus(
                    anchorId,
                    anchorStatus, seoData, battingStatus, isMainSeo
                )
            }
        }
    }

    /**
     * Needs the same anchor LiveData instance that was passed to addSeoDisplayLiveDataSource, or
     * that source stays attached.
     */
    fun removeSeoDisplayLiveDataSource(anchorStatusLiveData: LiveData<Pair<LiveStatus, String>?>) {
        //子Seo下，不显示下载栏
        if (seoHelper.isNotMainSeo()) return
        mldSeoDownloadDisplay.apply {
            removeSource(seoHelper.ldSeoDataResponse)
            removeSource(mldDetailBottomType)
            removeSource(anchorStatusLiveData)
        }
    }

    /**
     * When isN() is true, the line alpha is the inverse of the status-bar alpha, so 0.25 gives
     * 0.75. Otherwise it stays hidden at 0.
     */
    private fun changeNView() {
        if (isN()) linearNAlphaField.set((1 - statusBarBgAlpha.get()))
        else linearNAlphaField.set(0f)
    }

    /**
     * Fills the header early from the list item cached in the repository, but only when it is for
     * this event. The score is set only for going-live items where both scores are non-empty, so
     * the joiner is then " - ".
     */
    fun updateEventDataFromPrev() {
        val itemData = DetailDataRepository.getInstance().eventItemData ?: return
        if (itemData.eventId != eventId) return
        homeLogoField.set(itemData.homeLogo)
        awayLogoField.set(itemData.awayLogo)
        homeNameField.set(CommonUtils.handleText(itemData.homeName,6))
        awayNameField.set(CommonUtils.handleText(itemData.awayName,6))
        timeInPlayFiled.set(itemData.displayTime)
        if (itemData.isGoingLive) {
            val eventsScore = itemData.eventsScore

            //判断主客队比分是否存在
            var split = if (eventsScore?.homeScore != null && eventsScore.awayScore != null) {
                " - "
            } else {
                " "
            }
            //是否有比分
            if (!(eventsScore?.homeScore.isNullOrEmpty() || eventsScore?.awayScore.isNullOrEmpty()))
                // Example: home "2", away "1" gives "2 - 1".
                teamScoreField.set((eventsScore?.homeScore ?: "") + split + (eventsScore?.awayScore ?: ""))
        }
    }

    /**
     * Football sports 1 and 48 map curTimeStatus to a badge, and unknown statuses hide it. Other
     * sports leave the badge as it was. This method only turns the video button on, never off.
     */
    fun updateEventDate() {
        if (!firstCallChangeFromMotion) {
            changeFromMotion(0f)
            firstCallChangeFromMotion = true
        }
        homeLogoField.set(homeLogo)
        awayLogoField.set(awayLogo)
        homeNameField.set(CommonUtils.handleText(homeName,6))
        awayNameField.set(CommonUtils.handleText(awayName,6))
        val detailEventAllDate =
            DetailDataRepository.getInstance().detailEventAllDate
        val sportId = detailEventAllDate?.detailEvent?.sportId ?: -1
        if (sportId == 1 || sportId == 48) {
            when (detailEventAllDate?.detailEvent?.footballData?.curTimeStatus) {
                "Overtime" -> { // 加时
                    ivFtStatusField.set(R.drawable.sport_ic_ft_overtime)
                    ivFtStatusVisible.set(View.VISIBLE)
                }

                "time_half" -> {// 半场
                    ivFtStatusField.set(R.drawable.sport_ic_ft_ht)
                    ivFtStatusVisible.set(View.VISIBLE)
                }

                "Penalty_kick" -> {// 点球
                    ivFtStatusField.set(R.drawable.sport_ic_ft_kick_ball)
                    ivFtStatusVisible.set(View.VISIBLE)
                }
                else -> {
                    ivFtStatusField.set(0)
                    ivFtStatusVisible.set(View.GONE)
                }
            }
        }
        updatingTeamScore()
        refreshAnimationVisibility()
        if (detailEventAllDate?.detailEvent?.videoUrl?.isNotEmpty() == true) {
            btVideoVisible.set(true)
        }
    }

    /**
     * 主客队比分，用来处理 赛事从不是进行中的比赛，拉下来为进行中，手动更新
     */
    private fun updatingTeamScore() {
        // Refreshes the score from the current home and away values, for a match that has moved
        // into play since it was first loaded.
        setTeamScore(homeScore, awayScore)
    }

    /**
     * Returns when either score is empty, so the joiner is always " - " from here on. Before the
     * match starts, the "VS" placeholder stays.
     */
    private fun setTeamScore(homeScore: String?, awayScore: String?) {
        // 更新比分
        if (homeScore.isNullOrEmpty() || awayScore.isNullOrEmpty()) return
        if (isInPlay() || isPlayFinish()) {
            val split = if (homeScore == null || awayScore == null) " " else " - "
            teamScoreField.set((homeScore ?: "") + split + (awayScore ?: ""))
        }
    }


    val backClick = View.OnClickListener { ui?.finish() }

    /**
     * Chosen once from the layout direction when the view model is built.
     */
    val backIcon = if (isRtl()) R.drawable.sport_ic_back_bar_rtl else R.drawable.sport_ic_back_bar

    fun getOrderClick(): View.OnClickListener = orderClick


    /**
     * Users who are not logged in go to login instead of the order screen.
     */
    private val orderClick = View.OnClickListener {
        if (!LoginHelper.getInstance().isLogin) {
            STRouter.service(ILoginRouter::class.java)
                .startActivityOfLogin(AppManager.currentActivity())
            return@OnClickListener
        }
        STRouter.service(IOrderRouter::class.java).startSportOrderActivity()
    }

    val isScrollToAppbar = MutableLiveData(true)

    val foldMotionTransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {// 动画开始到结束

            // Reads the layout's progress instead of the progress argument, defaulting to 0 when
            // the layout is null.
            changeFromMotion(motionLayout?.progress ?: 0f)
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

            // Snaps the header to fully opaque when progress ends above 0.1, and to transparent
            // otherwise.
            changeFromMotion(
                if ((motionLayout?.progress ?: 0f) > 0.1f) 1f else 0f
            )
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
            (motionLayout?.findViewById<FrameLayout?>(R.id.fl_ftStatus))?.apply {
                // Shows or hides the badge container using the same visibility that
                // updateEventDate set.
                this.visibility = ivFtStatusVisible.get()
            }
        }
    }

    val danmuType = ObservableInt(0)
    var messageListField: ObservableList<CharSequence> = ObservableArrayList()
    val chatLottieFile = ObservableInt(R.raw.chat_room)
    val detailBottomType: ObservableInt = ObservableInt(0)
    /**
     * Writable only inside the module. ldDetailBottomType exposes the same data read-only.
     */
    internal val mldDetailBottomType = MutableLiveData<DetailBottomType>()
    val ldDetailBottomType: LiveData<DetailBottomType> = mldDetailBottomType

    /**
     * Set from outside. Subscription clicks and type-1 open handling skip their livePage steps
     * while it is null.
     */
    var livePage: LivePage? = null


    /**
     * Subscribed uses orange text with the sub icon and background. Unsubscribed uses white text
     * with the unsub icon and background.
     */
    fun updateSubscribeUI(isSub: Boolean) {
        if (isSub) {
            anchorSubText.set("已订阅")
            anchorSubTextColor.set(R.color.color_FF7A23)
            anchorSubIcon.set(R.drawable.sport_anchor_sub_icon)
            anchorSubBtnBg.set(R.drawable.sport_detail_anchor_sub_btn)
        } else {
            anchorSubText.set("订阅")
            anchorSubTextColor.set(R.color.color_FFFFFF)
            anchorSubIcon.set(R.drawable.sport_anchor_unsub_icon)
            anchorSubBtnBg.set(R.drawable.sport_detail_anchor_unsub_btn)
        }
    }
}
