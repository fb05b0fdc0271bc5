/*
 * Keeps the sport-event menu for one screen and routes every call to one of three back ends,
 * chosen by sportParam.sportBusiness: 5 uses the IM helpers, 6 uses the DB/OB helpers, and any
 * other value uses the YJ helpers. loginOrCheckSport logs into that back end when needed, or runs
 * a one-time coin check when isCheckCoin is set, and then calls requestMenu. requestMenu takes the
 * menu from the preload cache, from an in-flight preload, or from the network. Each result goes
 * through applyMenuData, which copies it, adjusts favourite counts and hasLive flags, settles the
 * selected sportId and posts to menuLiveData. The fix*Collection methods refresh the favourite
 * caches, and all Rx subscriptions here are bound to viewModelScope through AutoDispose.
 */
package com.galvivio.zzsport.stream

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.blankj.CacheMemoryUtils
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.base.viewmodel.UiEventExtensions
import com.galvivio.zzcommon.collect.IMCollection
import com.galvivio.zzcommon.collect.OBCollection
import com.galvivio.zzcommon.collect.YJCollection
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.imsport.response.GetFavouriteEventResponse
import com.galvivio.zzcommon.source.live.model.MatchTopicConfigCache
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.ob.OBConfigUtils
import com.galvivio.zzcommon.source.ob.model.DBMatchesPagePB
import com.galvivio.zzcommon.source.other.OtherApi
import com.galvivio.zzcommon.source.other.model.GameHomeTabSortResponse
import com.galvivio.zzcommon.source.other.model.SortModel
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.source.sport.assist.SportBean
import com.galvivio.zzcommon.source.sport.assist.SportParam
import com.galvivio.zzcommon.source.sport.assist.sportCollection
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.GetListData
import com.galvivio.zzcommon.source.yj.model.GetListRequest
import com.galvivio.zzcommon.source.yj.model.LeagueItem
import com.galvivio.zzcommon.source.yj.utils.GetMatchListOrderByEnum
import com.galvivio.zzcommon.source.yj.utils.LanguageType
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzsport.preload.SportHomePreloadManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SportEventViewModel(
    override val savedStateHandle: SavedStateHandle
) : BaseViewModel(), UiEventExtensions {

    /**
     * Set only by onCollectionChanged and never cleared here, so once one favourite change has
     * happened, every later applyMenuData call also reconciles favourites.
     */
    private var hasCollectionUpdate = false
    /**参数配置*/
    val sportParam = SportParam()
    /**
     * Carries the result of isRefreshSonFragment, which is true when the selected sportId had to
     * change; refreshMenuLiveStatus posts false so observers update badges without switching the
     * child page.
     */
    var menuLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Always a private snapshot, never the shared cached object; it starts empty, so
     * refreshMenuLiveStatus does nothing before the first menu arrives.
     */
    var menuData: MenuData = MenuData(sportBeans = ArrayList())
    val menuSortLiveData: MutableLiveData<SortModel> = MutableLiveData()
    /**
     * One-shot flag: the next loginOrCheck* call for an already logged-in back end resets it to
     * false and runs the coin check before the menu is reloaded.
     */
    var isCheckCoin = false //是否需要检查额度

    /**
     * Lazy, so SportDataCenter is only touched once getSportData first picks that back end.
     */
    private val sportYJData by lazy { SportDataCenter.getInstance().yjSportData }
    private val sportImData by lazy { SportDataCenter.getInstance().imSportData }
    private val sportObData by lazy { SportDataCenter.getInstance().obSportData }
    /**
     * Does nothing when pt is 5. Each fix* method also re-checks its own business value, so
     * sportBusiness 4 reaches fixYJCollection but stops there, because that method only proceeds
     * for 3.
     */
    fun fixCollection() {
        if (sportParam.pt == 5) {
            return
        }
        when (sportParam.sportBusiness) {
            5 -> {
                fixIMCollection()
            }

            6 -> {
                fixOBCollection()
            }

            else -> {
                fixYJCollection()
            }
        }
    }

    fun loginOrCheckSport() {
        // Needs both an app login and a current activity, because the login helpers are given the
        // current activity; without them no login is attempted and no menu is requested.
        if (LoginHelper.getInstance().isLogin && AppManager.currentActivity() != null) {
            when (sportParam.sportBusiness) {
                5 -> {
                    loginOrCheckIM()
                }

                6 -> {
                    loginOrCheckDB()
                }

                else -> {
                    loginOrCheckB()
                }
            }
        }
    }

    /**
     * Requests the menu with isNewData true and does no back-end login or coin check.
     */
    fun firstLoadNode() {
        requestMenu(true)
    }

    private fun loginOrCheckIM() {
        // A login starts only when the helper is neither logged in nor logging in; while a login
        // is still running, the else branch requests the menu at once.
        if (IMLoginHelper.getInstance().isLogin.not() && IMLoginHelper.getInstance().isLogining.not()) {
            IMLoginHelper.getInstance().loginIM(
                AppManager.currentActivity() as BaseActivity
            ) {
                // After login, the menu is reloaded first and then the IM favourites, which is the
                // same order refreshImMenu uses.
                requestMenu(true)
                fixIMCollection()
            }
        } else {
            if (isCheckCoin) {
                isCheckCoin = false
                // The menu reload is inside the subscribe callback, so it runs only after the coin
                // check emits.
                subscribeIgnoreError(IMLoginHelper.getInstance().coinCheckIM(false)) {
                    requestMenu(true)
                }
            } else {
                requestMenu(true)
            }
        }
    }

    private fun loginOrCheckDB() {
        if (DBLoginHelper.getInstance().isLogin.not() && DBLoginHelper.getInstance().isLogining.not()) {
            DBLoginHelper.getInstance().loginDB(
                AppManager.currentActivity() as BaseActivity
            ) {
                // The bet config is updated before the menu reload. Unlike the IM and YJ paths, no
                // favourite refresh follows this login.
                OBConfigUtils.updateBetConfig()
                requestMenu(true)
            }
        } else {
            if (isCheckCoin) {
                isCheckCoin = false
                subscribeIgnoreError(DBLoginHelper.getInstance().coinCheckOB(false)) {
                    requestMenu(true)
                }
            } else {
                requestMenu(true)
            }
        }
    }

    private fun loginOrCheckB() {
        // YJ uses the B-side login flags, isLoginB and isBLogining, rather than isLogin.
        if (YJLoginHelper.getInstance().isLoginB.not() && YJLoginHelper.getInstance().isBLogining.not()) {
            YJLoginHelper.getInstance().loginB(
                AppManager.currentActivity() as BaseActivity
            ) {
                requestMenu(true)
                fixYJCollection()
            }
        } else {
            if (isCheckCoin) {
                isCheckCoin = false
                subscribeIgnoreError(YJLoginHelper.getInstance().coinCheckB(false)) {
                    requestMenu(true)
                }
            } else {
                requestMenu(true)
            }
        }
    }

    private fun fixIMCollection() {
        // Returns early when there are no cached favourites, when the business is not 5, or when
        // IM is not logged in. A response with null Sports leaves the cache as it was.
        if (IMCollection.allEvents.size <= 0) return
        if (sportParam.sportBusiness != 5 || !IMLoginHelper.getInstance().isLogin) return
        IMRepository.getInstance()
            .getFavouriteEvent(null, 98)
            .`as`(AutoDispose.autoDisposable<GetFavouriteEventResponse>(viewModelScope.asScopeProvider()))
            .subscribe({ sportResponses ->
                sportResponses.Sports?.let {
                    IMCollection.refreshCollectionData(it)
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    private fun fixYJCollection() {
        if (YJCollection.allEvents.size <= 0) return
        // Proceeds only for business 3. The cached favourite event ids are sent as the list
        // filter, with time ordering and the Chinese language value.
        if (sportParam.sportBusiness != 3 || !YJLoginHelper.getInstance().isLoginB) return
        YJRepository.getInstance().getList(
            GetListRequest(
                null,
                null,
                null,
                null,
                null,
                null,
                YJCollection.allEvents,
                0, GetMatchListOrderByEnum.TIME.value,
                LanguageType.CHINESE.value
            )
        )
            .`as`(AutoDispose.autoDisposable<BaseResponse<GetListData?>>(viewModelScope.asScopeProvider()))
            .subscribe({ sportResponses ->
                sportResponses.data?.let {
                    // A null data field leaves YJCollection unchanged; errors are only printed.
                    YJCollection.refreshCollectionData(it)
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    private fun fixOBCollection() {
        if (OBCollection.allEvents.size <= 0) return
        // Proceeds only for business 6 with a DB login; a null data field in the response leaves
        // OBCollection unchanged.
        if (sportParam.sportBusiness != 6 || !DBLoginHelper.getInstance().isLogin) return
        DBRepository.getInstance().getCollectionList()
            .`as`(AutoDispose.autoDisposable<DBMatchesPagePB>(viewModelScope.asScopeProvider()))
            .subscribe({ response: DBMatchesPagePB ->
                response.data?.let { OBCollection.refreshCollectionData(it) }
            }) { response: Throwable ->
                response.printStackTrace()
            }
    }

    /**
     * Holds the current menu subscription so that a new requestMenu can cancel the old one. This
     * stops a slow earlier response from overwriting a newer menu.
     */
    var disposableMenu: Disposable? = null
    fun requestMenu(isNewData: Boolean = false) {
        disposableMenu?.takeIf { !it.isDisposed }?.let {
            disposableMenu?.dispose()
        }

        // Tries three sources in order. A cached menu is applied at once, and a network reload
        // follows only if that cache is not fresh, so a stale cache gives two applyMenuData calls.
        // Next comes an in-flight preload; the network is used last.
        SportHomePreloadManager.takeMenu(sportParam)?.let { cachedMenu ->
            applyMenuData(cachedMenu)
            if (!SportHomePreloadManager.isFreshMenuCache(sportParam)) {
                requestMenuFromNet(isNewData)
            }
        } ?: run {
            // A menu that arrives from the preload observable is applied but is not written to the
            // cache by this code.
            SportHomePreloadManager.observeMenu(sportParam)?.let { menuApi ->
                disposableMenu = menuApi
                    .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe({
                        applyMenuData(it)
                    }) { throwable ->
                        throwable.printStackTrace()
                    }
            } ?: run {
                requestMenuFromNet(isNewData)
            }
        }
    }

    private fun applyMenuData(newData: MenuData) {
        // The order matters. The copy protects the shared cache. Reconciling runs before the live
        // check, so hasLive is computed only for sports that stay. sportId is settled before
        // menuData and menuLiveData change, so observers see the final selection.
        val snapshot = snapshot(newData)
        if (hasCollectionUpdate) {
            reconcileCollectionMenu(snapshot)
        }
        syncMenuLiveStatus(snapshot)
        val isRefreshSonFragment = isRefreshSonFragment(snapshot.sportBeans)
        menuData = snapshot
        menuLiveData.value = isRefreshSonFragment
    }

    fun onCollectionChanged() {
        hasCollectionUpdate = true
        // Reapplies the current menu, so the favourite counts change without a network call.
        applyMenuData(menuData)
    }

    private fun reconcileCollectionMenu(newData: MenuData) {
        val collection = sportCollection(sportParam.sportBusiness)
        // cm is always set to the total favourite count, but the sport list itself is filtered
        // only when pt is 5.
        newData.cm = collection.collectionCount
        if (sportParam.pt != 5) {
            return
        }
        // 收藏 Tab 的运动项目完全由收藏缓存决定。
        newData.sportBeans = newData.sportBeans.mapNotNull { sportBean ->
            val collectionCount = collection.getCollectionCountBySportId(sportBean.sportId)
            if (collectionCount <= 0) {
                null
            } else {
                sportBean.copy(count = collectionCount)
            }
        }.toMutableList()
    }

    fun refreshMenuLiveStatus() {
        // Changes menuData in place and posts false, so only the live badges update and the
        // selected sport is kept.
        if (menuData.sportBeans.isEmpty()) return
        syncMenuLiveStatus(menuData)
        menuLiveData.value = false
    }

    private fun snapshot(newData: MenuData): MenuData {
        // 原始菜单数据是共享对象，入口回调只能读后修改副本，禁止直接改缓存内容。
        return newData.copy(
            sportBeans = newData.sportBeans.map { sportBean ->
                sportBean.copy()
            }.toMutableList()
        )
    }

    private fun syncMenuLiveStatus(newData: MenuData) {
        // Only businesses 3 and 4 look up live anchors; every other business clears all hasLive
        // flags.
        if (sportParam.sportBusiness != 3 && sportParam.sportBusiness != 4) {
            newData.sportBeans.forEach { sportBean ->
                sportBean.hasLive = false
            }
            return
        }

        val anchorWrapper = CommonRepository.getInstance().moreAnchorsWrapper.value
        newData.sportBeans.forEach { sportBean ->
            val sportType = liveSportType(sportBean.sportId)
            // When pt is 5, the anchor check gets the favourite match ids of that sport; on other
            // tabs it gets null.
            val matchIds = if (sportParam.pt == 5) {
                sportCollection(sportParam.sportBusiness)
                    .getCollectionMatchesIds(sportBean.sportId)
                    .orEmpty()
                    .toSet()
            } else {
                null
            }
            // Sports other than soccer and basketball, and a missing anchor wrapper, both give
            // hasLive false.
            sportBean.hasLive = if (sportType != null) {
                anchorWrapper?.hasLivingAnchor(sportType, matchIds) ?: false
            } else {
                false
            }
        }
    }

    private fun liveSportType(sportId: Int): SportType? {
        return when (sportId) {
            SportType.SOCCER.value -> SportType.SOCCER
            SportType.BASKETBALL.value -> SportType.BASKETBALL
            else -> null
        }
    }

    fun requestRecommendKeyWords() {
        // The response is observed on the main thread, so recommendKeyWords is set directly. A
        // null data field keeps the previous list.
        STHttp.get(UrlManage.getRootUrl(), OtherApi::class.java)
            .queryRecommendKeyWords()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<BaseResponse<List<LeagueItem>>>(viewModelScope.asScopeProvider()))
            .subscribe { response: BaseResponse<List<LeagueItem>> ->
                response.data?.let {
                    recommendKeyWords.value = response.data
                }
            }
    }

    val recommendKeyWords = MutableLiveData<List<LeagueItem>>()

    /**
     * 按当前体育业务从缓存中取出菜单排序
     * */
    fun menuSort() {
        try {
            // If nothing is cached under "home_tab_sort", the method returns without posting, so
            // menuSortLiveData keeps its old value.
            val gameHomeTabSortData =
                CacheMemoryUtils.getInstance().get("home_tab_sort") as GameHomeTabSortResponse? ?: return
            // Business 5 reads imSort, 6 reads obSort, and any other value reads bSort.
            menuSortLiveData.value = when (sportParam.sportBusiness) {
                5 -> gameHomeTabSortData.imSort
                6 -> gameHomeTabSortData.obSort
                else -> gameHomeTabSortData.bSort
            }
        } catch (ex: Throwable) {
            Timber.w("Failed to . " + ex.message)
            ex.printStackTrace()
        }
    }

    private fun isRefreshSonFragment(newData: List<SportBean>): Boolean {
        var isRefresh = false
        // Example: sportId 0 with beans [Soccer, Basketball] selects Soccer and returns true; an
        // empty list leaves sportId 0 and still returns true.
        if (sportParam.sportId == 0) { //初始化的时候 设置选中状态
            sportParam.sportId = newData.firstOrNull()?.sportId ?: 0
            isRefresh = true
        } else {
            var isFind = false
            for (sportBean in newData) {
                if (sportBean.sportId == sportParam.sportId) {
                    // A matching bean keeps the selection only if it has events or is a topic
                    // league. A match with count 0 counts as not found, and the selection falls
                    // back to the first bean.
                    if (sportBean.count > 0 || MatchTopicConfigCache.isTopicLeagueId(sportBean.sportId)) {
                        isFind = true
                        break
                    }
                    isRefresh = false
                }
            }
            if (!isFind) { //如果没有找到，就取第一个
                isRefresh = true
                sportParam.sportId = if (newData.isNotEmpty()) {
                    newData[0].sportId
                } else {
                    //当已经没有了nodes 都没有选中可
                    0
                }
            }
        }
        return isRefresh
    }

    private fun getSportData(): ISportData {
        // This uses the same mapping as the other branches in this class: 6 selects OB data, 5
        // selects IM data, and anything else selects YJ data.
        return when (sportParam.sportBusiness) {
            6 -> {
                sportObData
            }

            5 -> {
                sportImData
            }

            else -> sportYJData
        }
    }

    private fun requestMenuFromNet(isNewData: Boolean) {
        // The third argument is the negation of the DB login state for every business. The result
        // is cached before it is applied, so later requestMenu calls can take it from the cache.
        disposableMenu = getSportData().eventMenu(
            sportParam.pt,
            isNewData,
            !DBLoginHelper.getInstance().isLogin
        ).`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                SportHomePreloadManager.updateMenuCache(sportParam, it)
                applyMenuData(it)
            }) { throwable ->
                throwable.printStackTrace()
            }
    }

    /**
     * These static methods run the same steps as the login callbacks in loginOrCheck*. As a
     * companion object, they can call the private fixIMCollection and fixYJCollection.
     */
    companion object {
        /** After a DB (OB) login finishes: the bet config is updated before the menu is reloaded. */
        @JvmStatic
        fun refreshObMenu(viewModel: SportEventViewModel) {
            OBConfigUtils.updateBetConfig()
            viewModel.requestMenu(true)
        }

        /** After an IM login finishes: reloads the menu, then the IM collection. */
        @JvmStatic
        fun refreshImMenu(viewModel: SportEventViewModel) {
            viewModel.requestMenu(true)
            viewModel.fixIMCollection()
        }

        /** After a YJ (B) login finishes: reloads the menu, then the YJ collection. */
        @JvmStatic
        fun refreshYjMenu(viewModel: SportEventViewModel) {
            viewModel.requestMenu(true)
            viewModel.fixYJCollection()
        }
    }
}
