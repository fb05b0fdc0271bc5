/*
 * Backs an anchor live page: it holds bindable subscribe-button state, watch-permission results,
 * SEO download display state and the live-tab visibility. MediatorLiveData instances merge several
 * sources, so each emission is rebuilt from the latest value of every source. The anchorModel and
 * livePage properties must be assigned before the permission, subscribe and tab-merge paths run,
 * because those paths read them directly. Network calls are tied to viewModelScope, either through
 * coroutines or through AutoDispose on the Rx streams, so they stop when the ViewModel is cleared.
 */
package com.galvivio.zzsport.entertain

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.live.DetailChatRoomRepository
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.live.model.MoreAnchorsWrapper
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.source.live.model.SingleEventAnchorsWrapper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.push.model.LiveStatusChangeEvent
import com.galvivio.zzcommon.utils.SeoHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.TabLiveVisibleState
import com.galvivio.zzsport.detail.fragment.live.LivePage
import com.galvivio.zzsport.detail.model.DetailBottomType
import com.galvivio.zzsport.detail.model.SeoDownloadDisplayStatus
import com.galvivio.zzsport.detail.model.VideoMaskViewResult
import com.galvivio.zzsport.detail.model.VideoMaskViewVO
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

/**
 * Receives callers' LiveData sources and push events, and exposes the combined results as LiveData
 * and observable fields for binding.
 */
class FunAnchorViewModel : BaseViewModel() {

    /**
     * 观看权限
     */
    private val mldVideoMaskViewResult = MutableLiveData<VideoMaskViewResult>()
    /**
     * Each read of this getter wraps the backing LiveData in a new distinctUntilChanged, so a
     * result equal to the previous one does not notify again.
     */
    val ldVideoMaskViewResult: LiveData<VideoMaskViewResult> get() = mldVideoMaskViewResult.distinctUntilChanged()




    val chatRoomDataSource = DetailChatRoomRepository(viewModelScope)
    /**
     * Set by initAnchor from the passed model's living flag. ldCastScreenVisible reads it when a
     * new permission result arrives.
     */
    val isLivingFile = ObservableBoolean(false)

    /**
     * Must be assigned before fetchWatchPermission runs. initAnchor does not assign it.
     */
    lateinit var anchorModel: AnchorModel
    /**
     * Read for currentHostId and currentAnchorModel by the subscribe click and both tab-merge
     * observers, so it must be assigned before those run.
     */
    lateinit var livePage: LivePage

    /**
     * Filled by queryAnchorSubscribeInfo. onAnchorSubscribeClick returns early while it is empty.
     */
    private val anchorHostIds = mutableListOf<Int>()
    // 订阅
    val anchorSubText = ObservableField<String>("订阅")
    val anchorSubTextColor = ObservableInt(R.color.color_FF7A23)
    val anchorSubIcon = ObservableInt(R.drawable.sport_anchor_sub_icon)
    val anchorSubBtnBg = ObservableInt(R.drawable.sport_detail_anchor_sub_btn)

    val seoHelper: SeoHelper by lazy {
        SeoHelper()
    }
    val chatLottieFile = ObservableInt(R.raw.chat_room)
    val bottomType = ObservableInt(2)
    var orientationLiveData = MutableLiveData<Int>(1)
    private val mldSeoDownloadDisplay = MediatorLiveData<SeoDownloadDisplayStatus>()
    internal val mldDetailBottomType = MutableLiveData<DetailBottomType>()

    /**
     * Falls back to false when the mapped LiveData holds no value yet.
     */
    val castScreenVisible: Boolean get() = ldCastScreenVisible.value ?: false

    /**
     * seo选项状态
     */
    val ldSeoDownloadDisplay: LiveData<SeoDownloadDisplayStatus> = mldSeoDownloadDisplay

    private val mldTabLiveVisible = MediatorLiveData<TabLiveVisibleState>()
    val ldTabLiveVisible: LiveData<TabLiveVisibleState> = mldTabLiveVisible


    /**
     * Recomputed only when a new permission result is emitted. Example: the result has permission,
     * orientation is 1 and isLivingFile is true, so it emits true. If any of these fails, it emits
     * false.
     */
    val ldCastScreenVisible: LiveData<Boolean> = ldVideoMaskViewResult.map {
        if (it.hasPermission()) {
            orientationLiveData.value == 1 && isLivingFile.get()
        } else {
            false
        }
    }

    /**
     * Worked cases: an empty list or an id of -1 gives NoneAnchors. A non-empty list with id 12
     * gives Visible only when hasCurrentAnchorLiving is true. The detailBottomType argument is not
     * read.
     */
    private fun handleTabLiveVisibleState(hasNoAnyOtherLivingAnchors: List<PlazaAnchorModel>,
                                  currentAnchorId: Int,
                                  hasCurrentAnchorLiving: Boolean = false,
                                  detailBottomType: DetailBottomType?): TabLiveVisibleState {
        if (hasNoAnyOtherLivingAnchors.isEmpty()) {
            return TabLiveVisibleState.NoneAnchors
        }
        if (currentAnchorId == -1) {
            return TabLiveVisibleState.NoneAnchors
        }
        return if (hasCurrentAnchorLiving) {
            TabLiveVisibleState.HasAnchors.Visible
        } else {
            TabLiveVisibleState.NoneAnchors
        }
    }





    private fun mockHasPermissionResult(): VideoMaskViewResult {
        return VideoMaskViewResult(
            VideoMaskViewResult.Companion.DisplayType.HAS_PERMISSION,
            0,
            null,
            null
        )
    }

    private fun mockVideoMaskViewNoPermissionResult(): VideoMaskViewResult {
        return VideoMaskViewResult(
            VideoMaskViewResult.Companion.DisplayType.NO_PERMISSION,
            0,
            "满足其中一项即可",
            listOf<VideoMaskViewVO>(
                VideoMaskViewVO(true, "打赏解锁视频播放功能", "（近24小时累计）"),
                VideoMaskViewVO(true, "30天内充值满1,000元", "（近7小时累计）"),
                VideoMaskViewVO(false, "底款超过1,000元", "（近12小时累计）")
            )
        )
    }

    /**
     * 1）已订阅： "已订阅"文字 + 订阅Icon + 订阅背景
     * 2）未订阅： "订阅"文字 + 未订阅Icon + 未订阅背景
     */
    internal fun updateSubscribeUI(isSubscribe: Boolean) {
        if (isSubscribe) {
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

    /**
     * Returns without wiring anything when seoHelper reports it is not the main SEO.
     */
    fun addSeoDisplayLiveDataSource(anchorInfoLiveData: LiveData<Pair<LiveStatus, String>>) {
        if (seoHelper.isNotMainSeo()) {
            return
        }
        val seoLiveData = seoHelper.ldSeoDataResponse
        // Removing the three sources first lets this method be called again. MediatorLiveData
        // throws if the same source is added twice with a different observer.
        mldSeoDownloadDisplay.removeSource(seoLiveData)
        mldSeoDownloadDisplay.removeSource(mldDetailBottomType)
        mldSeoDownloadDisplay.removeSource(anchorInfoLiveData)
        // Each of the three observers rebuilds the whole status from the latest values of the
        // other sources. Missing anchor info becomes an empty string, and an unset bottom type
        // becomes ChatRoom.
        mldSeoDownloadDisplay.addSource(seoLiveData) {
            val status = anchorInfoLiveData.value?.first
            val anchorInfo = anchorInfoLiveData.value?.second ?: ""
            val detailBottomType = mldDetailBottomType.value ?: DetailBottomType.ChatRoom
            mldSeoDownloadDisplay.value =
                SeoDownloadDisplayStatus(anchorInfo, status, it, detailBottomType, seoHelper.isMainSeo())
        }
        // Here the emitted bottom type is used as-is, and the SEO response may still be null.
        mldSeoDownloadDisplay.addSource(mldDetailBottomType) {
            val status = anchorInfoLiveData.value?.first
            val anchorInfo = anchorInfoLiveData.value?.second ?: ""
            val seoResponse = seoLiveData.value
            mldSeoDownloadDisplay.value =
                SeoDownloadDisplayStatus(anchorInfo, status, seoResponse, it, seoHelper.isMainSeo())
        }

        // The trigger is the anchor pair itself, so status and info are read again from its
        // current value.
        mldSeoDownloadDisplay.addSource(anchorInfoLiveData) {
            val status = anchorInfoLiveData.value?.first
            val anchorInfo = anchorInfoLiveData.value?.second ?: ""
            val seoResponse = seoLiveData.value
            val detailBottomType = mldDetailBottomType.value ?: DetailBottomType.ChatRoom
            mldSeoDownloadDisplay.value =
                SeoDownloadDisplayStatus(anchorInfo, status, seoResponse, detailBottomType, seoHelper.isMainSeo())
        }
    }

    fun fetchSeoCustomer68Id(anchorId: String) {
        seoHelper.fetchSeoCustomer68Id(viewModelScope, anchorId)
    }

    /**
     * 刷新观看权限，对外直接render ldVideoMaskViewResult接口
     */
    fun fetchWatchPermission(liveRoomId: Int) {
        // 未登录
        if (!LoginHelper.getInstance().isLogin()) {
            // When the user is not logged in, the last permission result stays unchanged.
            return
        }
        // Recharge anchors get HAS_PERMISSION locally with no request. Other anchors query the
        // room; on error the result falls back to DEFAULT.
        if (anchorModel.isRechargeAnchor()) {
            mldVideoMaskViewResult.value = VideoMaskViewResult(VideoMaskViewResult.Companion.DisplayType.HAS_PERMISSION)
        } else {
            (LiveRepo.getWatchPermission(liveRoomId).map { VideoMaskViewResult.mapperFrom(it.data) })
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
                mldVideoMaskViewResult.value = it
            }, {
                mldVideoMaskViewResult.value = VideoMaskViewResult(VideoMaskViewResult.Companion.DisplayType.DEFAULT)
            })
        }
    }

    fun getAllSeoData() {
        seoHelper.getAllSeoData(viewModelScope)
    }

    /**
     * Sets only the living flag from the argument. The anchorModel property keeps whatever it held
     * before.
     */
    fun initAnchor(anchorModel: AnchorModel) {
        isLivingFile.set(anchorModel.isLiving())
    }

    fun onAnchorSubscribeClick() {
        // Sends a logged-out user to the login screen and stops there.
        if (!LoginHelper.getInstance().isLogin()) {
            AppManager.currentActivity().let {
                STRouter.service(ILoginRouter::class.java).startActivityOfLogin(it)
            }
            return
        }
        // A click does nothing until queryAnchorSubscribeInfo has stored at least one id.
        if (anchorHostIds.isNullOrEmpty()) {
            return
        }
        // First asks whether the current host is subscribed, then sends the opposite request for
        // the same id. On success it shows a toast and flips the button UI. Failures are ignored,
        // so the UI keeps its old state.
        LiveRepo.getAnchorSubscribeInfo(viewModelScope, { isSubscribed ->
            (if (isSubscribed) LiveRepo.liveUnsubscribe(hostId = livePage.currentHostId) else LiveRepo.liveSubscribe(hostId = livePage.currentHostId))
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({
                    // 成功回调
                    if (isSubscribed) {
                        ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), "取消订阅成功")
                        updateSubscribeUI(false)
                    } else {
                        ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), "已订阅成功")
                        updateSubscribeUI(true)
                    }
                }, {
                })
        }, -1, livePage.currentHostId)
    }

    fun onWatchPermissionChange(event: LiveStatusChangeEvent, liveRoomId: Int) {
        // A null value, when no result has been fetched yet, does not count as unlocked, so it
        // still allows a refetch.
        val permission = mldVideoMaskViewResult.value?.hasPermission()
        // 已解锁状态，不需要重新获取权限
        if (permission == true) {
            return
        }
        // Refetches only when the event names this room. Example: ids [5, 9] with room 9 refetch;
        // with room 7 nothing happens.
        val liveroomId = event.liveRoomIds.firstOrNull { it == liveRoomId }
        liveroomId?.let {
            fetchWatchPermission(liveRoomId)
        }
    }

    /**
     * An empty list returns early and leaves the stored ids and button state untouched. Otherwise
     * the ids are replaced, not appended.
     */
    fun queryAnchorSubscribeInfo(lifecycleOwner: LifecycleOwner, list: List<AnchorModel>) {
        if (list.isNullOrEmpty()) {
            return
        }

        anchorHostIds.clear()
        anchorHostIds.addAll(list.map { it.id })

        // The stored ids are passed as varargs, and the reported subscription state drives the
        // button.
        LiveRepo.getAnchorSubscribeInfo(viewModelScope, { isSubscribed ->
            if (isSubscribed) {
                //已经订阅
                updateSubscribeUI(true)
            } else {
                //没有订阅
                updateSubscribeUI(false)
            }
        }, -1, *anchorHostIds.toIntArray())
    }

    fun updateDetailBottomType(type: Int) {
        // Emits to both the SEO mediator and the tab mediator when they are wired.
        mldDetailBottomType.value = DetailBottomType.valueOf(type)
    }
    /**
     * Detaches the given sources and the bottom-type source, so the tab state stops updating from
     * them.
     */
    fun removeTabLiveData(plazaAllMatchAnchorsLiveData: MutableLiveData<MoreAnchorsWrapper>, ldSingleEventAnchorsWrapper: LiveData<SingleEventAnchorsWrapper>) {
        mldTabLiveVisible.removeSource(plazaAllMatchAnchorsLiveData)
        mldTabLiveVisible.removeSource(ldSingleEventAnchorsWrapper)
        mldTabLiveVisible.removeSource(mldDetailBottomType)
    }

    /**
     * Removing the sources first makes repeated calls with the same LiveData safe against the
     * duplicate-source exception.
     */
    fun mergeTabLiveData(ldMoreAnchorsWrapper: LiveData<MoreAnchorsWrapper>) {
        mldTabLiveVisible.removeSource(mldDetailBottomType)
        mldTabLiveVisible.removeSource(ldMoreAnchorsWrapper)

        // When no wrapper value exists yet, the list is empty, so a bottom-type change yields
        // NoneAnchors.
        mldTabLiveVisible.addSource(mldDetailBottomType) {
            val currentHostId = livePage.currentHostId
            // Keeps anchors that are living, are sport anchors and are not the current host.
            // Example: of three anchors, if one is the current host and one is offline, one
            // remains. Then Visible is emitted if the current anchor is living.
            val specifiedLiving = ldMoreAnchorsWrapper.value?.allAnchorsList?.filter {
                it.isLiving && it.hostId != currentHostId && it.isSportAnchor
            } ?: listOf<PlazaAnchorModel>()
            val isLiving = livePage.currentAnchorModel?.isLiving() ?: false
            mldTabLiveVisible.value = handleTabLiveVisibleState(specifiedLiving, currentHostId,  isLiving, it)
        }
        // A null wrapper emits nothing and keeps the previous tab state.
        mldTabLiveVisible.addSource(ldMoreAnchorsWrapper) { wrapper ->
            if (wrapper == null) {
                return@addSource
            }
            val currentHostId = livePage.currentHostId
            val specifiedLiving = wrapper.allAnchorsList.filter {
                it.isLiving && it.hostId != currentHostId && it.isSportAnchor
            }
            val isLiving = livePage.currentAnchorModel?.isLiving() ?: false
            // Uses the same filter as the bottom-type observer, and passes the current bottom
            // type, which may be null.
            mldTabLiveVisible.value = handleTabLiveVisibleState(specifiedLiving, currentHostId, isLiving, mldDetailBottomType.value)
        }
    }
}
