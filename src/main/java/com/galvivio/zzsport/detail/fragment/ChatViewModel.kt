/*
 * A ViewModel for a chat screen that holds page state, builds a grouped user-title list, loads
 * chat-room banner and marquee adverts, and reports room entry for logged-in users. Titles flow
 * from queryTitles, which clears the merged list and fires two requests. Each result is posted
 * into its own LiveData, and the mediator sources feed it into combineTitles. setUserTitle saves a
 * choice, runs a heartbeat, stores the returned user data and then calls queryTitles again. Banner
 * data flows from initChatRoomBanner into _innerBannerLiveData, whose two mapped views filter it
 * by bannerKey and marqueeKey, so both keys should be set before data arrives.
 */
package com.galvivio.zzsport.detail.fragment

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.binding.command.BindingCommand
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.OtherRepository
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.BaseDetailViewModel
import com.galvivio.zzsport.detail.fragment.chat.ChatRoomBannerType
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ChatViewModel : BaseDetailViewModel() {
    /** 平常期间状态 */
    val statusObservable = ObservableInt(3)

    /** 龙虎榜加载状态 */
    val leaderStatusObservable = ObservableInt(3)

    /**
     * Starts at 2 and is set to 3 by the mediator sources once either title group arrives
     * non-empty; an empty group leaves it unchanged.
     */
    val titleListStatusObservable = ObservableInt(2)

    /** 未读消息数量 */
    val unreadMsg = ObservableField<String>()

    /**
     * The page currently shown, one of the Type values; it starts on CHATROOM.
     */
    val mldType =
        MutableLiveData(Type.CHATROOM)

    /** Refresh */
    val mldRefresh = SingleLiveEvent<Any>()

    val autoRefresh = ObservableBoolean()
    /**
     * Sets autoRefresh before firing the one-shot event, so bound views already see the refreshing
     * flag when observers of mldRefresh react.
     */
    val onRefresh = BindingCommand {
        autoRefresh.set(true)
        mldRefresh.call()
    }

    /**
     * The merged list shown on screen; it is fed only through the two sources added in init, and
     * combineTitles reads its current value and writes it back.
     */
    val _userTitleList = MediatorLiveData<List<UserTitleItemEntity>>()
    private val _commonTitleList = MutableLiveData<List<UserTitleItemEntity>>()
    private val _exclusiveTitleList = MutableLiveData<List<UserTitleItemEntity>>()

    private var hasReceiveCommonTitle = false
    private var hasReceiveExclusiveTitle = false

    /**
     * Builds a group header row: a placeholder entity with id -999, the group title as name, total
     * holding the size of the whole fetched group (not just the rows shown), and itemType telling
     * the adapter which group it heads.
     */
    private fun generateHeaderItem(name: String, total: Int, itemType: Int): UserTitleItemEntity {
        return UserTitleItemEntity(-999, name, "", "", "", null, false, false, null, -1, null, total).apply {
            this.itemType = itemType
        }
    }

    /**
     * For group 0 it appends a header, up to 2 obtained titles and up to 5 unobtained ones. For
     * example, 10 titles with 3 obtained give a header with total 10, then 2 obtained rows and 5
     * of the 7 unobtained rows, 8 rows in all. Group 1 is added only if it has an obtained title;
     * its header and up to 2 obtained rows are inserted at index 0, so exclusive titles come first
     * whichever response arrives first.
     */
    fun combineTitles(type: Int, data: List<UserTitleItemEntity>) {
        when (type) {
            0 -> {
                val obtainTitles = data.asSequence().filter { it.hasObtain }.take(2)
                val nonObtainTitles = data.asSequence().filter { !it.hasObtain }.take(5)
                // Works on a copy and assigns a new list, so observers are notified with a fresh
                // value instead of a mutated one.
                val currentList = _userTitleList.value?.toMutableList() ?: mutableListOf()
                currentList.addAll(
                    mutableListOf(
                        generateHeaderItem(
                            ResourceUtils.getString(R.string.user_member_membertitle),
                            data.size,
                            type
                        )
                    ).apply {
                        addAll(obtainTitles)
                        addAll(nonObtainTitles)
                    })
                _userTitleList.value = currentList
            }

            1 -> {
                val obtainTitles = data.asSequence().filter { it.hasObtain }.take(2).toList()
                if (obtainTitles.isNotEmpty()) {
                    val currentList = _userTitleList.value?.toMutableList() ?: mutableListOf()
                    currentList.addAll(
                        0,
                        mutableListOf(
                            generateHeaderItem(
                                ResourceUtils.getString(R.string.user_member_exclusivetitle),
                                data.size,
                                type
                            )
                        ).apply {
                            addAll(obtainTitles)
                        })
                    _userTitleList.value = currentList
                }
            }
        }
    }

    init {
        // Both callbacks run on the main thread after postValue, so combineTitles never runs for
        // the two groups at the same time.
        _userTitleList.addSource(_commonTitleList) { commonData ->
            if (commonData.isNotEmpty()) {
                titleListStatusObservable.set(3)
            }
            combineTitles(0, commonData)
        }

        _userTitleList.addSource(_exclusiveTitleList) { exclusiveData ->
            if (exclusiveData.isNotEmpty()) {
                titleListStatusObservable.set(3)
            }
            combineTitles(1, exclusiveData)
        }
    }

    fun initChatRoomBanner(chatRoomBannerType: ChatRoomBannerType) {
        subscribeBannerData(chatRoomBannerType)
    }

    /** 仅登录用户上报进入聊天室 */
    fun postUserInChatroom(chId: String) {
        // Guests return early and nothing is sent.
        if (!LoginHelper.getInstance().isLogin) return

        LiveRepo.postUserEntering(chId)
    }

    fun queryTitles() {
        // The list must be emptied before the requests go out, because combineTitles adds to
        // whatever value is current; without this a second query would stack duplicate groups.
        _userTitleList.value = mutableListOf()
        hasReceiveCommonTitle = false
        hasReceiveExclusiveTitle = false
        // The two requests run independently, each with its own loading dialog; their results may
        // arrive in either order, which combineTitles handles.
        UserRepository
            .getInstance()
            .getUserTitleList("0")
            .doOnSubscribe {
                LoadingDialogHelper.instance.showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.instance.hideLoading(AppManager.currentActivity())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                it.data?.let { list ->
                    _commonTitleList.postValue(list.toMutableList().map { it1 ->
                        it1.itemType = 0
                        it1
                    })
                }
            }
        UserRepository
            .getInstance()
            .getUserTitleList("1")
            .doOnSubscribe {
                LoadingDialogHelper.instance.showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.instance.hideLoading(AppManager.currentActivity())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                it.data?.let { list ->
                    list.map { it1 ->
                        it1.itemType = 1
                        it1
                    }
                    _exclusiveTitleList.postValue(list)
                }
            }
    }

    fun setUserTitle(type: String, titleId: String) {
        UserRepository.getInstance().setUserTitle(type, titleId)
            .doOnSubscribe {
                LoadingDialogHelper.instance.showLoading(AppManager.currentActivity())
            }
            .doFinally {
                LoadingDialogHelper.instance.hideLoading(AppManager.currentActivity())
            }
            .flatMap {
                // The heartbeat starts only after setUserTitle succeeds, and its response becomes
                // the value handled in subscribe.
                LoginRepository.getInstance().heartbeat()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Stores the user data returned by the heartbeat when present, then reloads titles
                // so the list reflects the new selection; a failure in either request only shows
                // an error toast.
                if (it.data != null) {
                    CommonRepository.getInstance()
                        .saveUserData(it.data)
                }
                queryTitles()
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * chat room banner
     */
    var bannerKey = ""
    var marqueeKey = ""
    private val _innerBannerLiveData = MutableLiveData<Map<String, List<AdvertData>>>()
    /**
     * Uses only the Other category entries whose imageKey equals bannerKey at mapping time. Their
     * comma-separated images field is split, and each non-empty piece becomes its own copied
     * AdvertData. For example, "a.png,b.png," yields two banner items and drops the empty tail.
     */
    val bannerLiveData: LiveData<List<AdvertData>> = _innerBannerLiveData.map { position ->
        mutableListOf<AdvertData>().apply {
            var advertData = mutableListOf<AdvertData>()
            position[ChatRoomBannerType.Other.categoryId]?.filter {
                it.imageKey == bannerKey
            }?.forEach {
                advertData.add(it)
            }

            val bannerList = mutableListOf<AdvertData>()
            advertData.forEach {
                val images = it.images.split(",")
                for (str in images) {
                    if (str.isNotEmpty()) {//寄过来的数据string.split 导致数据可能是两条表示为 "" 这里忽略
                        val item = AdvertData()
                        item.actionContent = it.actionContent
                        item.actionTitle = it.actionTitle
                        item.actionType = it.actionType
                        item.categoryId = it.categoryId
                        item.endTime = it.endTime
                        item.id = it.id
                        item.imageKey = it.imageKey
                        item.images = str
                        item.name = it.name
                        item.sort = it.sort
                        item.startTime = it.startTime
                        item.status = it.status
                        item.content = it.content
                        bannerList.add(item)
                    }
                }
            }
            addAll(bannerList)
        }
    }
    /**
     * Keeps Other-category entries whose imageKey equals marqueeKey and whose content is
     * non-empty, emitting just their content texts in order.
     */
    val marqueeLiveData: LiveData<List<CharSequence>> = _innerBannerLiveData.map { position ->
        val marqueeList = mutableListOf<AdvertData>().apply {
            position[ChatRoomBannerType.Other.categoryId]?.forEach { item ->
                if (item.imageKey == marqueeKey && item.content.isNotEmpty()) {
                    add(item)
                }
            }
        }
        marqueeList.map { it.content as CharSequence }.toMutableList()
    }

    /**
     * For Seo both categories are fetched together, and a failure of either request becomes an
     * empty list, so one failure does not block the other. Other types make a single request, and
     * a null data field becomes an empty list. The result map is keyed by categoryId.
     * singleOrError fails unless the source emits exactly one item.
     */
    private fun subscribeBannerData(currentType: ChatRoomBannerType) {
        Single.just(currentType)
            .flatMap { type ->
                if (type == ChatRoomBannerType.Seo) {
                    // 同时请求 SEO 与 Other 广告位的图片，失败时以空列表代替，再按分类 id 组成新的数据Map
                    val seoCategoryId = type.categoryId
                    val otherCategoryId = ChatRoomBannerType.Other.categoryId
                    return@flatMap Single.zip(
                        OtherRepository.getInstance().getAllImages(seoCategoryId)
                            .singleOrError().map {
                                it.data
                            }.onErrorReturn {
                                emptyList()
                            },
                        OtherRepository.getInstance()
                            .getAllImages(otherCategoryId).singleOrError().map {
                                it.data
                            }.onErrorReturn {
                                emptyList()
                            },
                        BiFunction { seoRes: List<AdvertData>, otherRes: List<AdvertData> ->
                            mutableMapOf<String, List<AdvertData>>().apply {
                                put(seoCategoryId, seoRes.toMutableList())
                                put(otherCategoryId, otherRes.toMutableList())
                            }
                        })
                } else
                    return@flatMap OtherRepository.getInstance().getAllImages(type.categoryId)
                        .singleOrError().map { response ->
                            mutableMapOf<String, List<AdvertData>>().apply {
                                put(type.categoryId, response.data?.toMutableList() ?: mutableListOf())
                            }
                        }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Errors reach the second callback and are only printed, so on failure the
                // LiveData keeps its previous value.
                _innerBannerLiveData.value = it
            }, {
                it.printStackTrace()
            }
            )
    }

    /** 隐藏软键盘 */
    var onCloseClick = View.OnClickListener {
        val topActivity = AppManager.getTopActivityOrApp() as Activity
        KeyBoardUtils.hideSoftInput(topActivity)
    }

    companion object {

        /**
         * These match the type strings "0" and "1" that queryTitles passes to getUserTitleList.
         */
        const val TYPE_COMMON_TITLE = "0"
        const val TYPE_EXCLUSIVE_TITLE = "1"

        // banner area
        const val BANNER_IMAGE_KEY = "mem-app-sy-lts-lbt"
        const val MARQUEE_KEY = "mem-app-sy-lts-pmd"

    }

    /**
     * The values of mldType, one for each page the screen can show.
     */
    enum class Type {
        // 公屏聊天室
        CHATROOM,

        // 龙虎榜
        LEADERBOARD,

        //用户称号
        USER_TITLE_SETUP
    }

}
