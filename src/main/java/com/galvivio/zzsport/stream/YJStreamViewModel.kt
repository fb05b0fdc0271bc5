/*
 * Drives a sport event stream list: it opens the event detail screen with flags taken from the
 * request's pt, fetches the event stream for refresh and load-more, and runs a recommendation
 * search. A stream result is cached when caching applies, merged into the collection data and
 * passed to buildUIdata with a load status chosen from the two flags. On error, load-more paging
 * is rolled back, and a socket timeout becomes a warning once an earlier response exists. Search
 * outcomes are posted as EmptySearchResult on the default EventBus.
 */
package com.galvivio.zzsport.stream

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.assist.sportCollection
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import com.galvivio.zzcommon.source.sport.stream.yjStreamResponseSimpleBuilder
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.utils.ThreadHelper
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.stream.adapter.SItemEvents
import com.galvivio.zzsport.stream.common.EmptySearchResult
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.net.SocketTimeoutException

class YJStreamViewModel : StreamViewModel() {

    override fun jumpDetailImp(itemEvents: SItemEvents, view: View) {
        // With no request, pt falls back to -1, so neither isCM (pt 5) nor isMultiple (pt 3) is
        // set; pt 3, for example, gives isMultiple true and isCM false.
        val pt = streamRequest?.pt ?: -1
        val eventId = itemEvents.eventItem.eventId
        val sport = itemEvents.eventItem.sportBusiness
        val param = DetailParam(sport, eventId)
        param.isCM = pt == 5
        param.isMultiple = pt == 3
        param.isInPlay = itemEvents.eventItem.isGoingLive
        param.typeInOpen = if (ConfigRepository.getInstance().isVideoAutoPlayEnable()) 6 else 5
        val activity = AppManager.currentActivity()
        EventDetailActivity.start(activity, param, itemEvents.eventItem)
    }

    /**
     * Synchronized so overlapping calls on this instance run one at a time. The super call and
     * fristLocal run before the fetch, and nothing is fetched while streamRequest is null.
     */
    @Synchronized
    override fun loadNetData(isScrollBottom: Boolean, isLoadMore: Boolean) {
        super.loadNetData(isScrollBottom, isLoadMore)
        fristLocal()
        streamRequest?.let { req: EventsStreamRequest ->
            disposableStream = SportDataCenter.instance.yjSportData.eventStream(req, false)
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ resp: EventsStreamResponse ->
                    if (isCacheTactics()) {
                        // The response is cached under cacheKey(3) only when isCacheTactics holds;
                        // the list is rebuilt either way.
                        eventsMap[req.cacheKey(3)] = resp
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                    refreshCollectionData(sportCollection(sportBusiness), resp)
                    // Load-more takes priority over scroll-bottom, so a call with both flags true
                    // ends with LoadMoreEnd.
                    val lodStatus =
                        if (isLoadMore)
                            LoadStatus.LoadMoreEnd
                        else if (isScrollBottom)
                            LoadStatus.RefreshEndWithScrollBottom
                        else
                            LoadStatus.RefreshEnd
                    buildUIdata(recordPageResponse(resp), loadStatus = lodStatus)
                    // isLoadMoreStatus is cleared 500 ms later on the UI thread, after both
                    // success and failure.
                    ThreadHelper.runOnUiThread({
                        isLoadMoreStatus = false
                    }, 500)
                }, { throwable ->
                    if (shouldIgnoreTimeout(throwable)) {
                        Timber.w(throwable, "YJ stream polling timeout ignored")
                        if (isLoadMore) {
                            rollbackLoadMorePage()
                            adapter.loadMoreModule.loadMoreFail()
                        }
                        refreshingEvent.value = if (isLoadMore) {
                            LoadStatus.LoadMoreEnd
                        } else if (isScrollBottom) {
                            LoadStatus.RefreshEndWithScrollBottom
                        } else {
                            LoadStatus.RefreshEnd
                        }
                    } else {
                        if (isLoadMore) {
                            rollbackLoadMorePage()
                            adapter.loadMoreModule.loadMoreFail()
                            refreshingEvent.value = LoadStatus.LoadMoreEnd
                        } else {
                            // A failed full refresh sets dataStatus to 4 and clears
                            // streamResponse, so the next timeout is no longer ignored by
                            // shouldIgnoreTimeout.
                            dataStatus.set(4)
                            streamResponse = null
                            adapter.loadMoreModule.loadMoreEnd()
                            refreshingEvent.value = LoadStatus.RefreshEnd
                        }
                        throwable.printStackTrace()
                    }
                    ThreadHelper.runOnUiThread({
                        isLoadMoreStatus = false
                    }, 500)
                })
        }
    }

    /**
     * Walks the cause chain. An IOException whose cause is a SocketTimeoutException returns true,
     * but only while a previous streamResponse exists; otherwise every error is treated as a real
     * failure.
     */
    private fun shouldIgnoreTimeout(throwable: Throwable?): Boolean {
        if (streamResponse == null) return false
        var current = throwable
        while (current != null) {
            if (current is SocketTimeoutException) return true
            current = current.cause
        }
        return false
    }

    override fun search(searchText: String, sportId: Int, pt: Int) {
        // Blank text sends no request and reports an empty result straight away.
        if (searchText.isBlank()) {
            EventBus.getDefault().post(EmptySearchResult("searchText blank", true))
            return
        }
        // The query runs on the io scheduler, results are handled on the main thread, and the
        // subscription is disposed with viewModelScope.
        YJRepository.getInstance().queryMatchByRecommend(searchText, sportId)
            .doOnNext { resp ->
                Timber.d("queryMatchByRecommend resp=$resp")
            }
            .map { resp ->
                yjStreamResponseSimpleBuilder(resp.data, sportId, pt)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ streamResponse ->
                if (streamResponse.data.isEmpty()) {
                    EventBus.getDefault().post(EmptySearchResult("searchResult empty", true))
                } else {
                    // The response is flagged as search data before the list is rebuilt from it.
                    streamResponse.isSearchData = true
                    EventBus.getDefault().post(EmptySearchResult("search success", false))
                    buildUIdata(streamResponse, loadStatus = LoadStatus.RefreshEnd)
                }
            }, { throwable ->
                Timber.e(throwable, "search failed, text=%s sportId=%d pt=%d", searchText, sportId, pt)
                // A failed search is reported the same way as an empty one, with the flag set to
                // true.
                EventBus.getDefault().post(EmptySearchResult("search failed", true))
            })
    }
}
