/*
 * Connects the shared stream view model to the imSportData source. It opens event detail screens,
 * and it loads the event stream from the network. loadNetData runs the base load and fristLocal,
 * then subscribes to eventStream, with the subscription bound to viewModelScope through
 * AutoDispose. A success may cache the response, refreshes IMCollection and builds UI data with a
 * LoadStatus picked from the two flags. A failure ends or fails paging instead. Both paths clear
 * isLoadMoreStatus 500 ms later on the UI thread.
 */
package com.galvivio.zzsport.stream

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.collect.IMCollection
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.utils.ThreadHelper
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.stream.adapter.SItemEvents
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class IMStreamViewModel : StreamViewModel() {

    init {
        // sportData is assigned once at construction, so loads in this class read imSportData
        // unless something else reassigns it.
        sportData = SportDataCenter.getInstance().imSportData
    }

    override fun jumpDetailImp(itemEvents: SItemEvents, view: View) {
        // With no streamRequest, pt falls back to -1, which equals neither 5 nor 3, so isCM and
        // isMultiple both end up false.
        val pt = streamRequest?.pt ?: -1
        val eventId = itemEvents.eventItem.eventId
        val sportBusiness=itemEvents.eventItem.sportBusiness
        val param = DetailParam(sportBusiness , eventId)
        param.isCM = pt == 5
        param.isMultiple = pt == 3
        param.initImRequest(itemEvents.eventItem.sportId)
        param.isInPlay = itemEvents.eventItem.isGoingLive
        param.typeInOpen = if (ConfigRepository.getInstance().isVideoAutoPlayEnable) 6 else 5

        // The detail screen is started from the activity that AppManager reports as current, not
        // from the passed view.
        val bc = AppManager.currentActivity()
        EventDetailActivity.start(bc, param, itemEvents.eventItem)

    }

    override fun loadNetData(isScrollBottom: Boolean, isLoadMore: Boolean) {
        super.loadNetData(isScrollBottom, isLoadMore)
        fristLocal()
        // With no streamRequest, nothing is subscribed, but the base load and fristLocal have
        // already run.
        streamRequest?.let { req ->
            disposableStream = sportData
                .eventStream(req, false)
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({
                    // The response is cached under cacheKey(5) only when isCacheTactics holds;
                    // otherwise it is only shown.
                    if (isCacheTactics()) {
                        eventsMap.put(req.cacheKey(5), it)
                        WithData(Unit)
                    } else {
                        Otherwise
                    }

                    refreshCollectionData(IMCollection, it)
                    // For example, isLoadMore=false with isScrollBottom=true gives
                    // RefreshEndWithScrollBottom, while any load-more gives LoadMoreEnd whatever
                    // isScrollBottom is.
                    val status = if (isLoadMore.not()) {
                        if (isScrollBottom) LoadStatus.RefreshEndWithScrollBottom else LoadStatus.RefreshEnd
                    } else {
                        LoadStatus.LoadMoreEnd
                    }
                    buildUIdata(recordPageResponse(it), null, status, false)
                    ThreadHelper.runOnUiThread({
                        isLoadMoreStatus = false
                    }, 500)

                }) {
                    it.printStackTrace()

                    // A failed load-more calls rollbackLoadMorePage and loadMoreFail; a failed
                    // refresh calls loadMoreEnd on the adapter and reports RefreshEnd.
                    if (isLoadMore) {
                        rollbackLoadMorePage()
                        adapter.loadMoreModule.loadMoreFail()
                        refreshingEvent.value = LoadStatus.LoadMoreEnd
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                        refreshingEvent.value = LoadStatus.RefreshEnd
                    }
                    ThreadHelper.runOnUiThread({
                        isLoadMoreStatus = false
                    }, 500)

                }
        }
    }


}
