/*
 * Connects the shared stream view model to obSportData, opening event detail screens and loading
 * the event stream. Each loadNetData disposes the previous subscription. It then subscribes with a
 * snapshot of streamRequest whose list fields are copied. A result or error that arrives after
 * streamRequest no longer equals that snapshot is dropped. On success the response may be cached,
 * OBCollection is refreshed and UI data is built. A failed refresh keeps rows already shown; when
 * there were none, it sets dataStatus to 4 and clears streamResponse.
 */
package com.galvivio.zzsport.stream

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.collect.OBCollection
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.utils.ThreadHelper
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.stream.adapter.SItemEvents
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class OBStreamViewModel : StreamViewModel() {

    init {
        sportData = SportDataCenter.getInstance().obSportData
    }

    override fun jumpDetailImp(itemEvents: SItemEvents, view: View) {
        // A missing streamRequest yields pt -1, so isCM and isMultiple are both false.
        val pt = streamRequest?.pt ?: -1
        val eventId = itemEvents.eventItem.eventId
        val sportBusiness=itemEvents.eventItem.sportBusiness
        val param = DetailParam(sportBusiness , eventId)
        param.isCM = pt == 5
        param.isMultiple = pt == 3
        // This request setup is the only step that differs from the IM jumpDetailImp.
        param.initObRequest(itemEvents.eventItem.sportId)
        param.isInPlay = itemEvents.eventItem.isGoingLive
        param.typeInOpen = if (ConfigRepository.getInstance().isVideoAutoPlayEnable) 6 else 5

        val bc = AppManager.currentActivity()
        EventDetailActivity.start(bc, param, itemEvents.eventItem)

    }


    override fun loadNetData(isScrollBottom: Boolean, isLoadMore: Boolean) {

        super.loadNetData(isScrollBottom, isLoadMore)
        fristLocal()
        // Disposing first stops an earlier in-flight request from delivering into this load; if
        // streamRequest is null, the method then returns with nothing subscribed.
        disposableStream?.dispose()
        // copy is shallow, so the two lists are duplicated; otherwise later edits to
        // streamRequest's lists would also change req and defeat the equality check below.
        val req = streamRequest?.copy(
            filterLeagueIds = streamRequest?.filterLeagueIds?.toMutableList(),
            cid = streamRequest?.cid?.toMutableList()
        ) ?: return
        // Captured before the request starts, for example dataStatus 3 with 20 rows gives true,
        // and dataStatus 3 with no rows gives false.
        val hadCurrent = (dataStatus.get() == 3) && adapter.data.isEmpty().not()
        // The second eventStream argument is true when the user is not logged in.
        disposableStream = sportData
            .eventStream(req, DBLoginHelper.getInstance().isLogin.not())
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Data-class equality means any change to streamRequest, including its filters or
                // cid, marks this response as outdated.
                if (streamRequest != req) {
                    // 过期
                    return@subscribe
                }
                // Cached under cacheKey(6) only when isCacheTactics holds.
                if (isCacheTactics()) {
                    eventsMap.put(req.cacheKey(6), it)
                    WithData(Unit)
                } else {
                    Otherwise
                }

                refreshCollectionData(OBCollection, it)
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
                if (streamRequest != req) {
                    // 过期
                    return@subscribe
                }
                it.printStackTrace()
                if (isLoadMore) {
                    rollbackLoadMorePage()
                    adapter.loadMoreModule.loadMoreFail()
                    refreshingEvent.value = LoadStatus.LoadMoreEnd
                } else {
                    // Without earlier rows, the failure clears streamResponse and ends paging;
                    // with rows, dataStatus returns to 3 so the old list stays visible.
                    if (hadCurrent.not()) {
                        dataStatus.set(4)
                        streamResponse = null
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        dataStatus.set(3)
                    }
                    refreshingEvent.value = LoadStatus.RefreshEnd
                }
                ThreadHelper.runOnUiThread({
                    isLoadMoreStatus = false
                }, 500)
            }
    }

}
