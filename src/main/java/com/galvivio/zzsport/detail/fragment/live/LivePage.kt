/*
 * Keeps the anchor list for the live page in one LiveData wrapper and decides which anchor is
 * current. provideAnchorModels maps incoming anchors, asks livePageRequire to query subscription
 * info, picks the current anchor and publishes the wrapper. findPlazaAnchorModel switches the
 * current anchor later. ldCurrentAnchorInfo turns each published wrapper into a status and id
 * pair. onActivityDestroy clears the first-load flag, so the next list again starts on the most
 * popular anchor.
 */
package com.galvivio.zzsport.detail.fragment.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.lpsocket.PushStatusListener
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.live.model.AnchorModelListMapper
import com.galvivio.zzcommon.source.live.model.SingleEventAnchorsWrapper
import com.galvivio.zzsport.leaguefilter.FindFirstLetter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 直播界面管理器
 *
 * 负责管理直播主播信息、直播状态和界面数据
 */
class LivePage(
    private val livePageRequire: ILivePageRequire
) : PushStatusListener() {

    companion object {
    }

    // 主播模型集合，包含所有直播主播信息
    private val mldSingleEventAnchorsWrapper = MutableLiveData<SingleEventAnchorsWrapper>()

    // 当前主播信息，包含主播状态和ID
    val ldCurrentAnchorInfo: LiveData<Pair<LiveStatus, String>> = mldSingleEventAnchorsWrapper.map {
        // Each published wrapper must carry a non-null currentAnchorModel; otherwise this mapping
        // throws inside the LiveData observer path.
        val liveStatus = it.currentAnchorModel?.liveDisplayStatus ?: let {
            val exception = IllegalStateException("currentAnchorModel is null")
            throw exception
        }
        val liveId = it.currentAnchorModel?.id?.toString() ?: ""
        Pair(liveStatus, liveId)
    }

    private val liveInit = AtomicBoolean(false)
    private val currentAnchorModelInit = AtomicBoolean(false)

    init {
        // 仅访问属性，触发 proxyPlazaAnchors 的获取
        LiveRepo.getProxyPlazaAnchors()

    }

    private fun getPopularityAnchorModel(): AnchorModel? {
        return mldSingleEventAnchorsWrapper.value?.popularityAnchorModel
    }

    /**
     * Replaces only the current anchor in the existing wrapper. Before any list has been
     * published, it builds a wrapper in which this one model is the whole list, the current anchor
     * and the popularity anchor.
     */
    private fun updateCurrentAnchorModel(newAnchorModel: AnchorModel) {
        mldSingleEventAnchorsWrapper.value = mldSingleEventAnchorsWrapper.value?.copy(
            currentAnchorModel = newAnchorModel
        ) ?: SingleEventAnchorsWrapper(
            listOf(newAnchorModel),
            newAnchorModel,
            false,
            newAnchorModel
        )
    }

    /**
     * 根据指定的主播ID查找对应的直播广场主播信息
     *
     * 规则：
     * 1. 首先尝试根据指定的主播ID在直播广场中查找对应的主播信息
     * 2. 如果找不到指定主播，则选择人气最高的主播
     * 3. 如果直播广场数据未初始化或直播广场无任何主播数据，则不做任何处理
     *
     * @param anchorId 要查找的主播ID
     */
    fun findPlazaAnchorModel(anchorId: Int) {
        (mldSingleEventAnchorsWrapper.value?.getPlazaAnchorModel(anchorId) ?: getPopularityAnchorModel())
            ?.let { model ->
                updateCurrentAnchorModel(model)
            }
    }

    val currentAnchorModel get() = mldSingleEventAnchorsWrapper.value?.currentAnchorModel

    /**
     * Gives -1 when no wrapper has been published yet or it has no current anchor.
     */
    val currentHostId get() = currentAnchorModel?.id ?: -1

    fun getFirstLetterPinYin(name: String): String {
        // The uppercase result is passed to firstLetter even when the pinyin conversion returns
        // null, because let is used rather than ?.let; only a null from firstLetter falls back to
        // an empty string.
        return FindFirstLetter.ChineseConvertPinYin(name)?.uppercase(Locale.getDefault()).let {
            FindFirstLetter.firstLetter(it)
        } ?: ""
    }

    /**
     * 获取界面数据
     */
    val ldSingleEventAnchorsWrapper: LiveData<SingleEventAnchorsWrapper> get() = mldSingleEventAnchorsWrapper

    /**
     * 获取所有直播中的主播列表
     *
     * @return 直播中的主播列表，如果未初始化则返回空列表
     */
    fun getLivingAnchors(): List<AnchorModel> =
        mldSingleEventAnchorsWrapper.value?.getLivingAnchors()
            ?: emptyList()

    /**
     * Gives an empty list until a wrapper has been published.
     */
    fun getReadyAnchors(): List<AnchorModel> =
        mldSingleEventAnchorsWrapper.value?.getReadyAnchors()
            ?: emptyList()

    /**
     * Gives false before the first publish and when the published list is empty.
     */
    fun hasAnchor(): Boolean {
        return mldSingleEventAnchorsWrapper.value?.anchorList?.isNotEmpty() ?: false
    }

    /**
     * Resetting currentAnchorModelInit makes the next provideAnchorModels call behave like a first
     * load.
     */
    fun onActivityDestroy() {
        liveInit.set(false)
        currentAnchorModelInit.set(false)
    }

    /**
     * Publishes a new anchor list while keeping the user's current anchor where it can, then
     * signals onAnchorCheckFinishEvent.
     */
    fun provideAnchorModels(
        provideAnchorList: List<AnchorModel>,
        onAnchorCheckFinishEvent: SingleLiveEvent<Boolean>? = null
    ) {
        // An empty list leaves the published wrapper unchanged.
        if (provideAnchorList.isNotEmpty()) {
            // 处理主播数据
            val newSingleEventAnchorsWrapper = AnchorModelListMapper.map(provideAnchorList)
            livePageRequire.querySubscribeInfo(newSingleEventAnchorsWrapper.anchorList)

            // compareAndSet succeeds only once until onActivityDestroy resets it, so only the
            // first list jumps to the popularity anchor.
            val newSingleEventAnchorsWrapperNonNull = if (currentAnchorModelInit.compareAndSet(false, true)) {
                // 首次传入数据，直接使用人气最高的主播
                newSingleEventAnchorsWrapper.copy(
                    currentAnchorModel = newSingleEventAnchorsWrapper.popularityAnchorModel
                )
            } else {
                // Example: the current anchor has id 7. If the new list has id 7, the new model
                // for 7 becomes current, so it carries fresh data. If id 7 is missing, or no
                // current anchor exists, the new popularity anchor is used.
                ldSingleEventAnchorsWrapper.value?.currentAnchorModel?.let {
                    // 在新数据中查找当前主播
                    newSingleEventAnchorsWrapper.getPlazaAnchorModel(it.id)
                        ?: newSingleEventAnchorsWrapper.popularityAnchorModel
                }?.let {
                    newSingleEventAnchorsWrapper.copy(
                        currentAnchorModel = it
                    )
                } ?: newSingleEventAnchorsWrapper.copy(
                    currentAnchorModel = newSingleEventAnchorsWrapper.popularityAnchorModel
                )
            }
            // 页面数据
            mldSingleEventAnchorsWrapper.value = newSingleEventAnchorsWrapperNonNull
        }

        // This is set even when the list was empty, so callers learn that the check finished
        // either way.
        onAnchorCheckFinishEvent?.value = true
    }

}
