/*
 * Drives a paged list of sport events grouped by league. A request is installed through setExtras,
 * either from resetParam or from the home preload path. Responses come from the eventsMap cache,
 * from SportHomePreloadManager, or from loadNetData, which subclasses override to fetch. Each
 * response passes through recordPageResponse, which merges the loaded pages, and then through
 * buildUIdata, which builds SItemLeague nodes with a fold state and pushes them into
 * StreamAdapter. EventBus events for odds, search, filters and closing search reset the page and
 * reload. While isBeingSearchState is set, any non-search response is dropped.
 */
package com.galvivio.zzsport.stream

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lp.st.base.binding.command.BindingCommand
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.beans.RefreshPankou
import com.galvivio.zzcommon.collect.ICollection
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.assist.SportParam
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzsport.R
import com.galvivio.zzsport.preload.SportHomePreloadManager
import com.galvivio.zzsport.stream.LoadStatus.LoadEnd
import com.galvivio.zzsport.stream.LoadStatus.RefreshEnd
import com.galvivio.zzsport.stream.LoadStatus.RefreshEndWithScrollBottom
import com.galvivio.zzsport.stream.adapter.SItemEvents
import com.galvivio.zzsport.stream.adapter.SItemLeague
import com.galvivio.zzsport.stream.adapter.StreamAdapter
import com.galvivio.zzsport.stream.adapter.childClickListener
import com.galvivio.zzsport.stream.common.CloseSearch
import com.galvivio.zzsport.stream.common.EmptySearchResult
import com.galvivio.zzsport.stream.common.LeagueFilterEvent
import com.galvivio.zzsport.stream.common.SearchTxtEvent
import com.galvivio.zzsport.stream.common.VideoSmall
import com.galvivio.zzsport.stream.common.streamScrollX
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.SortedMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Open so that subclasses can supply loadNetData, search and jumpDetailImp, which do little or
 * nothing here.
 */
open class StreamViewModel : BaseViewModel() {

    /**
     * Screen state code: 0 is set before a fresh load, 2 when the built list is empty, 3 when it
     * has items, and 4 when loadNetData finds no network.
     */
    val dataStatus = ObservableInt(0)

    /**
     * Always toggled together with sportStreamViewStatus, so that either the empty-search view or
     * the event list is shown.
     */
    val searchViewStatus = ObservableInt(View.GONE)

    val sportStreamViewStatus = ObservableInt(View.VISIBLE)

    /**
     * Disposed in resetParam before the request switches to another pt or sport.
     */
    var disposableStream: Disposable? = null

    val adapter: StreamAdapter by lazy { StreamAdapter() } //赛事列表适配器

    val refreshingEvent = SingleLiveEvent<LoadStatus>() //刷新事件
    val moreEvent = SingleLiveEvent<Int>() //加载更多事件
    /**
     * Responses keyed by page number; being sorted, flattening the values yields leagues in page
     * order (page 0, then 1, then 2).
     */
    private val loadedPageResponses: SortedMap<Int, EventsStreamResponse> = sortedMapOf()

    lateinit var sportData: ISportData //赛事数据源
    /**
     * Part of every cache key and preload lookup; search events are handled only when this is 3.
     */
    var sportBusiness = 3 //赛事业务id
    var streamRequest: EventsStreamRequest? = null //赛事请求体
    var streamResponse: EventsStreamResponse? = null //赛事响应
    /**
     * Cleared once data has been shown from cache or preload, so fristLocal does not rebuild
     * again.
     */
    var isFirstRequest = true //首次请求
    var isBeingSearchState = false //是否在搜索状态
    /**
     * While true, loadMore returns at once, so overlapping load-more triggers cannot advance the
     * page twice.
     */
    var isLoadMoreStatus = false //是否在加载更多状态

    /**
     * Receives "guide" after every list apply, whichever build path ran.
     */
    var buildUIDataLiveData = MutableLiveData<String>("")

    /**
     * Receives the all_fold string whenever isExpanded forces every league open.
     */
    val expandStatus = SingleLiveEvent<String>()

    /**
     * Bounded response cache: a LinkedHashMap keeps insertion order, and removeEldestEntry drops
     * the oldest key once size goes past 20. Writing to an existing key does not move it in that
     * order.
     */
    val eventsMap: LinkedHashMap<String, EventsStreamResponse> by lazy {
        object : LinkedHashMap<String, EventsStreamResponse>() {

            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String,
                    EventsStreamResponse>): Boolean =
                    size > 20


        }
    }

    //下拉刷新
    val onRefreshing = BindingCommand {
        // When jumpLoginMethod returns false, nothing happens and refreshingEvent is not set.
        if (jumpLoginMethod()) {
            // In search state a pull-to-refresh only ends the indicator, so the search results are
            // not replaced.
            if (isBeingSearchState) {
                refreshingEvent.value = LoadEnd
            } else {
                streamRequest?.let {
                    // Page 0 plus cleared pages makes recordPageResponse start a new merged list
                    // rather than appending to the old pages.
                    it.page = 0
                    clearLoadedPageResponses()
                    loadNetData()
                }
                // Runs even when streamRequest is null.
                LiveRepo.getProxyPlazaAnchors()
            }
        }
    }

    init {
        // Paired with the unregister in onCleared; without it the @Subscribe handlers never run.
        EventBus.getDefault().register(this)
        // Row clicks go to jumpDetail and video taps go to playVideo.
        adapter.childClickListener(this::jumpDetail) { view, eventItem -> playVideo(view, eventItem) }

    }

    /**
     * Decides whether a league starts open. adapter.isExpand is the global default; collapseLeague
     * holds the leagues that differ from it, and equilibrium counts them.
     * RefreshEndWithScrollBottom and LoadEnd reset this to all open. Otherwise, with isExpand true
     * and league A in collapseLeague, A is closed and the rest are open. With isExpand false, only
     * leagues in the set are open. Because nodes are rebuilt on every pass, contains relies on
     * SItemLeague equality.
     */
    private fun isExpanded(
        leagueDataUI: SItemLeague,
        adapter: StreamAdapter,
        status: LoadStatus
    ): Boolean {
        return if (status == RefreshEndWithScrollBottom || status == LoadEnd) {
            adapter.collapseLeague.clear()
            adapter.equilibrium = 0
            expandStatus.postValue(StringUtils.getString(R.string.all_fold))
            adapter.isExpand = true
            true
        } else {
            when {
                adapter.equilibrium == 0 -> {
                    adapter.isExpand
                }
                !adapter.isExpand -> {
                    adapter.collapseLeague.contains(leagueDataUI)
                }
                else -> {
                    !adapter.collapseLeague.contains(leagueDataUI)
                }
            }
        }
    }

    /**
     * Shows the cached response for the current request, falling back to a preloaded one. If
     * neither exists it does nothing and starts no network load.
     */
    fun refreshCurrentUIData() {
        streamRequest?.let { request ->
            val cachedResponse = eventsMap[request.cacheKey(sportBusiness)]
            if (cachedResponse != null) {
                hideSearchEmpty()
                buildUIdata(recordPageResponse(cachedResponse))
                return
            }

            val preloadedResponse = SportHomePreloadManager.takeStream(sportBusiness, request)
            if (preloadedResponse != null) {
                hideSearchEmpty()
                // Stored so that the next call for the same key is served from eventsMap.
                eventsMap[request.cacheKey(sportBusiness)] = preloadedResponse
                buildUIdata(recordPageResponse(preloadedResponse), immediate = true)
            }
        }
    }

    /**
     * Returns false only when no response is held yet. Otherwise it sets the status and rebuilds
     * the list only if the adapter is empty but the response has leagues.
     */
    fun bindCachedUiIfReady(): Boolean {
        hideSearchEmpty()
        val localStreamResponse = streamResponse ?: return false
        dataStatus.set(if (localStreamResponse.data.isEmpty()) 2 else 3)
        if (adapter.data.isEmpty() && localStreamResponse.data.isNotEmpty()) {
            buildUIdata(recordPageResponse(localStreamResponse), immediate = true)
        }
        return true
    }

    /**
     * Applies nodes built on the calling thread. It recounts the leagues whose state differs from
     * adapter.isExpand, so that collapseLeague and equilibrium match what isExpanded decided.
     */
    private fun applyUiDatas(
        uiDatas: List<BaseNode>,
        streamResponse: EventsStreamResponse,
        isToListTop: Boolean?,
        status: LoadStatus
    ) {
        hideSearchEmpty()
        adapter.collapseLeague.clear()
        adapter.equilibrium = 0
        uiDatas.forEach { baseNode ->
            if (baseNode is SItemLeague && baseNode.isExpanded != adapter.isExpand) {
                adapter.equilibrium++
                adapter.collapseLeague.add(baseNode)
            }
        }
        adapter.setList(uiDatas)
        dataStatus.set(if (uiDatas.isEmpty()) 2 else 3)
        // Set before the load-more handling, so a true isToListTop can replace it with LoadEnd
        // just below.
        refreshingEvent.value = status
        if (streamResponse.isMore) {
            // 下拉刷新或者加载更多
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.loadMoreComplete()
            if (isToListTop == true) {
                refreshingEvent.value = LoadEnd
            }

            // Auto load-more stays on only while leagues default to open.
            adapter.loadMoreModule.isAutoLoadMore = adapter.isExpand

        } else {
            // 无数据加载更多
            adapter.loadMoreModule.isEnableLoadMore = false
            adapter.loadMoreModule.loadMoreEnd()
        }
        buildUIDataLiveData.postValue("guide")
    }

    private fun jumpDetail(itemEvents: SItemEvents, view: View) {
        jumpDetailImp(itemEvents, view)
    }

    /**
     * Empty here; subclasses decide where a tapped event leads.
     */
    open fun jumpDetailImp(itemEvents: SItemEvents, view: View) {

    }

    /**
     * 构建ui数据
     */
    fun buildUIdata(
        streamResponse: EventsStreamResponse,
        isToListTop: Boolean? = false,
        loadStatus: LoadStatus = RefreshEnd,
        immediate: Boolean = false,
    ) {
        // Keeps a late normal response from overwriting results shown during a search.
        if (isBeingSearchState && !streamResponse.isSearchData) {
            return
        }

        // The immediate path builds and applies on the calling thread. Otherwise nodes are built
        // on the main thread in a later pass, applied on the main thread, and disposed with viewModelScope.
        // Errors are swallowed.
        if (immediate) {
            hideSearchEmpty()
            // Held so that bindCachedUiIfReady can rebind the latest response later.
            this.streamResponse = streamResponse
            val uiDatas = ArrayList<BaseNode>(streamResponse.data.size)
            streamResponse.data.forEachIndexed { index, leagueData ->
                val leagueDataUI = SItemLeague(leagueData, streamRequest!!.pt, index)
                val isExpand = isExpanded(leagueDataUI, adapter, loadStatus)
                leagueDataUI.let {
                    it.isExpanded = isExpand
                    it.changeStatus(isExpand)
                }

                uiDatas.add(leagueDataUI)
            }
            applyUiDatas(uiDatas, streamResponse, isToListTop, loadStatus)
            return
        }

        Single.fromCallable {
            this.streamResponse = streamResponse
            val uiDatas = ArrayList<BaseNode>(streamResponse.data.size)
            streamResponse.data.forEachIndexed { index, leagueData ->
                val leagueDataUI = SItemLeague(leagueData, streamRequest!!.pt, index)
                // Same node building as the immediate path, so both paths give the same fold
                // states for the same inputs.
                val isExpand = isExpanded(leagueDataUI, adapter, loadStatus)
                leagueDataUI.let {
                    it.isExpanded = isExpand
                    it.changeStatus(isExpand)
                }

                uiDatas.add(leagueDataUI)
            }
            return@fromCallable uiDatas
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ uiDatas ->
                hideSearchEmpty()
                // Mirrors applyUiDatas: recounts diverging leagues before the list is replaced.
                adapter.collapseLeague.clear()
                adapter.equilibrium = 0
                uiDatas.forEach { baseNode ->
                    if (baseNode is SItemLeague && baseNode.isExpanded != adapter.isExpand) {
                        adapter.equilibrium++
                        adapter.collapseLeague.add(baseNode)
                    }
                }
                adapter.setList(uiDatas)
                dataStatus.set(if (uiDatas.isEmpty()) 2 else 3)
                refreshingEvent.value = loadStatus
                if (streamResponse.isMore) {
                    // 下拉刷新或者加载更多
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.loadMoreModule.loadMoreComplete()
                    if (isToListTop == true) {
                        refreshingEvent.value = LoadEnd
                    }

                    adapter.loadMoreModule.isAutoLoadMore = adapter.isExpand

                } else {
                    // 无数据加载更多
                    adapter.loadMoreModule.isEnableLoadMore = false
                    adapter.loadMoreModule.loadMoreEnd()
                }
                buildUIDataLiveData.postValue("guide")
            }, {

            })
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // Guard against re-entry while a load-more is in progress.
        if (isLoadMoreStatus) return
        isLoadMoreStatus = true
        streamRequest?.let {
            // The next page comes from the current page's nextPage when the server gave one, else
            // it is page + 1. For example, page 0 with nextPage 2 goes to 2, and with nextPage
            // null goes to 1.
            val currentResponse = loadedPageResponses[it.page]
            it.page =
                if (currentResponse != null && currentResponse.nextPage != null) currentResponse.nextPage!! else it.page + 1
            // Reports the page just chosen to observers.
            moreEvent.value = it.page
        }
        loadNetData(isLoadMore = true)

    }

    @SuppressLint("CheckResult")
    @Synchronized
    open fun loadNetData(isScrollBottom: Boolean = false, isLoadMore: Boolean = false) {
        if (NetworkUtils.isConnected().not()) {
            dataStatus.set(4)
        }
    }

    /**
     * 搜索
     */
    open fun search(searchText: String, sportId: Int, pt: Int) {


    }

    private fun playVideo(view: View, eventItem: EventsStreamData) {
        try {
            // Any exception from the player is printed and swallowed, so a bad URL or view cannot
            // crash the list.
            VideoSmall.play(
                eventItem.isGoingLive,
                eventItem.eventId,
                view,
                eventItem.sportBusiness,
                eventItem.animationUrl,
                eventItem.videoUrl,
                eventItem.sportId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Replaces the request and drops pages loaded for the old one. The load-more listener is set
     * again on each call and the module is returned to its completed state.
     */
    fun setExtras(streamRequest: EventsStreamRequest) {
        this.streamRequest = streamRequest
        clearLoadedPageResponses()
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        adapter.loadMoreModule.loadMoreComplete()

    }

    /**
     * 记录当前页的响应，并合并已加载的分页数据
     */
    fun recordPageResponse(response: EventsStreamResponse): EventsStreamResponse {
        if (response.isSearchData) {
            return response
        }
        val currentPage = streamRequest?.page ?: 0
        if (currentPage == 0) {
            clearLoadedPageResponses()
        }
        loadedPageResponses[currentPage] = response
        return combineLoadedPageResponses(response)
    }

    fun refreshCollectionData(collection: ICollection, streamResponse: EventsStreamResponse) {
        val request = streamRequest
        // Only pt 5 responses trigger a refresh; every event id across leagues is collected, and
        // leagues with null events are skipped.
        if (request != null && streamResponse.pt == 5) {
            val eventIds = ArrayList<String>()
            streamResponse.data.forEach { leagueData ->
                leagueData.events?.forEach { eventData ->
                    eventIds.add(eventData.eventId)
                }
            }
            collection.refreshDatas(request.sportId, eventIds)
        }
    }

    /**
     * Undoes a failed load-more. With pages 0 and 1 loaded and page 2 failing, page 2 is removed
     * and the request returns to page 1; with nothing left it goes to 0.
     */
    fun rollbackLoadMorePage() {
        streamRequest?.let {
            loadedPageResponses.remove(it.page)
            // keys of a SortedMap are ascending, so lastOrNull is the highest loaded page.
            it.page = loadedPageResponses.keys.lastOrNull() ?: 0
        }
    }

    fun clearLoadedPageResponses() {
        loadedPageResponses.clear()
    }

    /**
     * Only acts before any request exists. A stored preload is bound at once; otherwise it
     * subscribes to a pending preload and still returns true. It returns false only when neither
     * exists.
     */
    fun showHomeFirstScreenPreloadIfAvailable(): Boolean {
        if (streamRequest != null) {
            return false
        }

        val request = EventsStreamRequest(
            4,
            1,
            0,
            ConfigRepository.getInstance().getEventSort(),
            ConfigRepository.getInstance().getHandicap(sportBusiness)
        )
        val cachedResponse = SportHomePreloadManager.takeStream(sportBusiness, request)
        if (cachedResponse != null) {
            hideSearchEmpty()
            setExtras(request)
            eventsMap[request.cacheKey(sportBusiness)] = cachedResponse
            dataStatus.set(if (cachedResponse.data.isEmpty()) 2 else 3)
            buildUIdata(recordPageResponse(cachedResponse), immediate = true)
            isFirstRequest = false
            return true
        }

        val preloadObserver = SportHomePreloadManager.observeStream(sportBusiness, request) ?: return false
        setExtras(request)
        preloadObserver
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                hideSearchEmpty()
                eventsMap[request.cacheKey(sportBusiness)] = response
                dataStatus.set(if (response.data.isEmpty()) 2 else 3)
                buildUIdata(recordPageResponse(response), immediate = true)
                isFirstRequest = false
            }, {
                it.printStackTrace()
                // Reloads only if the request has not been replaced meanwhile, for example by
                // resetParam, so a stale failure cannot restart loading for another sport.
                if (streamRequest == request) {
                    dataStatus.set(0)
                    loadNetData()
                }
            })
        return true
    }

    /**
     * Binds a preloaded response synchronously; false when none is stored for this request.
     */
    private fun showPreloadIfAvailable(request: EventsStreamRequest): Boolean {
        val cachedResponse = SportHomePreloadManager.takeStream(sportBusiness, request) ?: return false
        hideSearchEmpty()
        eventsMap[request.cacheKey(sportBusiness)] = cachedResponse
        dataStatus.set(if (cachedResponse.data.isEmpty()) 2 else 3)
        buildUIdata(recordPageResponse(cachedResponse), immediate = true)
        return true
    }

    /**
     * Subscribes to a preload still in flight; its result is bound later and cached in eventsMap.
     */
    private fun observePreloadIfAvailable(request: EventsStreamRequest): Boolean {
        val preloadObserver = SportHomePreloadManager.observeStream(sportBusiness, request) ?: return false
        preloadObserver
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                hideSearchEmpty()
                eventsMap[request.cacheKey(sportBusiness)] = response
                dataStatus.set(if (response.data.isEmpty()) 2 else 3)
                buildUIdata(recordPageResponse(response), immediate = true)
                isFirstRequest = false
            }, {
                it.printStackTrace()
                if (streamRequest == request) {
                    // On failure, sportId 0 shows the empty state (2) and any other sport the
                    // loading state (0) before the network load.
                    dataStatus.set(if (request.sportId == 0) 2 else 0)
                    loadNetData()
                }
            })
        return true
    }

    private fun hideSearchEmpty() {
        searchViewStatus.set(View.GONE)
        sportStreamViewStatus.set(View.VISIBLE)
    }

    /**
     * 是否缓存策略
     */
    fun isCacheTactics(): Boolean {
        return streamRequest?.let {
            it.pt != 5 && it.page == 0 && it.filterLeagueIds == null
        } ?: false

    }

    private fun combineLoadedPageResponses(
        latestResponse: EventsStreamResponse
    ): EventsStreamResponse {
        if (loadedPageResponses.isEmpty()) {
            return latestResponse
        }
        // copy keeps the latest page's other fields, so isMore and nextPage reflect the newest
        // page while data holds every loaded page.
        return latestResponse.copy(
            data = loadedPageResponses.values
                .flatMap { response -> response.data }
                .toMutableList(),
        )
    }

    /**
     * 首次进入时刷新当前界面数据
     */
    fun fristLocal() {
        // Runs the cache/preload refresh just once per first display.
        if (isFirstRequest) {
            refreshCurrentUIData()
            isFirstRequest = false
        }
    }

    /**
     * 根据当前请求param和首页的param比对刷新
     */
    fun resetParam(sportParam: SportParam) {
        // In search state a pt or sport change updates the request and resets it, but loads
        // nothing, and search results stay on screen.
        if (isBeingSearchState) {
            streamRequest.ifNonNull {
                if (sportParam.pt != pt || sportParam.sportId != sportId) {
                    // 重置横向滚动位置
                    streamScrollX = -1
                    sportParam.let {
                        pt = it.pt
                        sportId = it.sportId
                    }
                    reset(sportParam)
                }
            }
            return
        } else {
            hideSearchEmpty()
        }

        // ifNonNull yields Otherwise when there is no request yet and WithData when the block ran.
        val ext = streamRequest.ifNonNull {
            if (sportParam.pt != pt || sportParam.sportId != sportId) {
                // 重置横向滚动位置
                streamScrollX = -1
                sportParam.let {
                    pt = it.pt
                    sportId = it.sportId
                }
                reset(sportParam)
                // Cancels the stream for the old selection so that its result cannot land after
                // the switch.
                disposableStream?.dispose()
                adapter.resetStatus()
                // Order matters: a stored preload first, then a pending preload, and the network
                // only when nothing is being observed.
                val displayedCachedStream = this@StreamViewModel.showPreloadIfAvailable(this)
                val observedStream = !displayedCachedStream && this@StreamViewModel.observePreloadIfAvailable(this)
                if (!displayedCachedStream && !observedStream) {
                    // The loading state is set only when no preload will arrive; sportId 0 uses
                    // the empty state instead.
                    dataStatus.set(if (sportId == 0) 2 else 0)
                }
                isFirstRequest = !(displayedCachedStream || observedStream)
                if (!observedStream) {
                    loadNetData()
                }

                // Ends any running refresh indicator once the switch is started.
                refreshingEvent.value = LoadEnd

            }
        }
        when (ext) {
            is Otherwise -> {
                // First selection: a page-0 request is built from the configured handicap and
                // sort, then the same preload-then-network order follows.
                val isOt = ConfigRepository.getInstance().getHandicap(sportBusiness)
                val sortType = ConfigRepository.getInstance().getEventSort()
                val streamRequest = EventsStreamRequest(
                    sportParam.pt,
                    sportParam.sportId, 0, sortType, isOt
                )
                setExtras(streamRequest)
                val displayedCachedStream = this@StreamViewModel.showPreloadIfAvailable(streamRequest)
                val observedStream = !displayedCachedStream && this@StreamViewModel.observePreloadIfAvailable(streamRequest)
                isFirstRequest = !(displayedCachedStream || observedStream)
                if (!observedStream) {
                    loadNetData()
                }
            }
            is WithData -> ext.data
        }

    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 赔率变化
     */
    @Subscribe
    fun onRefreshPankou(refreshPankou: RefreshPankou) {
        // An odds change reloads from page 0 using the newly configured handicap.
        streamRequest?.ot = ConfigRepository.getInstance().getHandicap(sportBusiness)
        streamRequest?.page = 0
        clearLoadedPageResponses()
        loadNetData()
    }

    /**
     * 搜索
     */
    @Subscribe
    fun onLeagueMatchNameSearch(searchTxt: SearchTxtEvent) {
        // Ignored for other businesses; a null pt also returns before search state is entered.
        if (sportBusiness == 3) {
            val pt = searchTxt.pt?.toInt() ?: return
            // Set before search so that buildUIdata starts rejecting non-search responses.
            isBeingSearchState = true
            //在搜索状态
            search(searchTxt.searchTxt, 3, pt)
        }
    }

    /**
     * 关闭搜索
     */
    @Subscribe
    fun onCloseSearch(closeSearch: CloseSearch) {
        // Restores the list view and reloads the normal stream from page 0.
        searchViewStatus.set(View.GONE)
        sportStreamViewStatus.set(View.VISIBLE)
        isBeingSearchState = false
        streamRequest?.page = 0
        clearLoadedPageResponses()
        loadNetData()
    }

    /**
     * 搜索没有结果
     */
    @Subscribe
    fun onEmptySearch(emptySearch: EmptySearchResult) {
        Timber.tag("StreamViewModel").i("search: %s", emptySearch.hint.toString())
        // Logged even when not searching, but a stale empty-result event cannot change the views
        // after search is closed.
        if (isBeingSearchState.not())
            return
        if (emptySearch.isEmpty) {
            searchViewStatus.set(View.VISIBLE)
            sportStreamViewStatus.set(View.INVISIBLE)
        } else {
            searchViewStatus.set(View.GONE)
            sportStreamViewStatus.set(View.VISIBLE)
        }

    }

    /**
     * 联赛筛选
     */
    @Subscribe
    fun onFilterResult(filterEvent: LeagueFilterEvent) {
        streamRequest?.let {
            // Only filters for the exact pt, sport and business shown are applied. A null
            // leagueIds clears the filter, which makes isCacheTactics true again for page 0.
            if (filterEvent.pt == it.pt &&
                filterEvent.sportId == it.sportId &&
                filterEvent.business == sportBusiness
            ) {
                it.page = 0
                it.filterLeagueIds = filterEvent.leagueIds?.toMutableList()
                clearLoadedPageResponses()
                loadNetData()
            }
        }
    }

}
