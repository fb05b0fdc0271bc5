/*
 * Loads an event stream for one sport business, turns the response into list rows for a
 * StreamAdapter, and sends row taps to the event detail screen or to inline video playback.
 * loadNetData must run after streamRequest is set: it subscribes to SportDataCenter, passes each
 * successful response to buildUIdata, and clears refreshingEvent when the call ends. buildUIdata
 * stores the response, fills the adapter and updates dataStatus and the load-more state.
 */
package com.galvivio.zzsport.league

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.stream.adapter.SItemEvents
import com.galvivio.zzsport.stream.adapter.StreamAdapter
import com.galvivio.zzsport.stream.adapter.childClickListener
import com.galvivio.zzsport.stream.common.VideoSmall
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.util.concurrent.CopyOnWriteArrayList

open class LeagueStreamViewModel : BaseViewModel() {
    var title = ObservableField("")
    var back: android.view.View.OnClickListener = android.view.View.OnClickListener {
        // Throws if no UI is attached, since ui is force-unwrapped.
        ui!!.finish()
    }
    var sportBusiness = 3

    // 定义一个订单点击监听器，用于处理订单相关的操作
    val orderClick = android.view.View.OnClickListener {
        // 检查用户是否已登录，如果已登录则跳转到订单Activity
        if (com.galvivio.zzcommon.utils.jumpLoginMethod()) {
            // 使用路由框架（STRouter）跳转到订单Activity
            com.lp.st.processor.router.STRouter.service(
                com.galvivio.zzcommon.router.IOrderRouter::class.java
            ).startSportOrderActivity()
        }
    }



    var streamRequest: EventsStreamRequest? = null
    var streamResponse: EventsStreamResponse? = null

    /**
     * Starts at 0; buildUIdata sets it to 3 when rows exist and 2 when the response has none.
     */
    val dataStatus = ObservableInt(0)
    val adapter by lazy { StreamAdapter() }
    val refreshingEvent = SingleLiveEvent<Boolean>()

    init {
        // Row taps go to jumpDetail and video taps to playVideo; touching adapter here creates the
        // lazy adapter at construction.
        adapter.childClickListener(this::jumpDetail, this::playVideo)
    }


    private fun buildDateUI() {}

    private fun jumpDetail(data: SItemEvents, view: android.view.View) {
        if (com.galvivio.zzcommon.utils.jumpLoginMethod()) {
            // Falls back to -1 when there is no request, so isMultiple is then false.
            val pt = streamRequest?.pt ?: -1
            val eventId = data.eventItem.eventId
            val business = data.eventItem.sportBusiness
            val param = DetailParam(business, eventId)
            param.isCM = false
            param.isMultiple = pt == 3
            param.initImRequest(data.eventItem.sportId)
            param.initObRequest(data.eventItem.sportId)
            // The detail screen is started from whichever activity is in front at tap time.
            val activity: Activity = com.lp.st.base.base.AppManager.currentActivity()
            EventDetailActivity.start(activity, param, data.eventItem)
        }
    }

    private fun playVideo(view: android.view.View, eventItem: EventsStreamData) {
        // Playback errors are printed, not rethrown, so one bad row cannot crash the list.
        try {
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

    fun buildUIdata(streamResponse: EventsStreamResponse) {
        this.streamResponse = streamResponse
        val events = CopyOnWriteArrayList<SItemEvents>()
        // Flattens the groups into one list and flags the last event of each group; for example,
        // groups of 2 and 1 events give three rows flagged false, true, true. This uses
        // streamRequest!!, so it throws if no request is set.
        streamResponse.data.forEachIndexed { index, item ->
            item.events?.forEachIndexed { eventIndex, eventItem ->
                events.add(SItemEvents(eventItem, streamRequest!!.pt, eventIndex == (item.events?.size ?: 0) - 1))
            }
        }
        adapter.setList(events)
        dataStatus.set(if (events.size > 0) 3 else 2)
        // With more data pending, auto load-more is turned off; otherwise the list is marked as
        // ended.
        if (streamResponse.isMore) {
            adapter.loadMoreModule.isAutoLoadMore = false
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    // 加载网络数据的方法
    @android.annotation.SuppressLint("CheckResult")
    open fun loadNetData() {
        buildDateUI()
        // With no request nothing is loaded, and refreshingEvent is not reset.
        streamRequest?.let {
            // 通过SportDataCenter获取赛事流数据
            com.galvivio.zzcommon.source.sport.SportDataCenter.getInstance().getSportData(sportBusiness)
                .eventStream(it, false)
                .doFinally { refreshingEvent.setValue(false) }
                .`as`(com.uber.autodispose.AutoDispose.autoDisposable<EventsStreamResponse>(
                    viewModelScope.asScopeProvider()
                ))
                .subscribe({
                    buildUIdata(it)
                }, {
                    // Errors are only printed; the list and dataStatus stay as they were.
                    it.printStackTrace()
                })
        }
    }
}
