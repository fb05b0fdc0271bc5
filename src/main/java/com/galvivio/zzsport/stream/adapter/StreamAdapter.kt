package com.galvivio.zzsport.stream.adapter

import android.view.View

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.collect.ICollection
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R

/**
 * This is top-level, so one list is shared by every adapter in the process.
 */
val statisticsDataViewStatus = mutableListOf<String>()

internal fun addCollection(
    collection: ICollection,
    event: EventsStreamData
) {
    collection.add(event.sportId, event.eventId)
    event.isCollection = true
    val activity = AppManager.currentActivity()
    ZZToastAlertUtil.showSuccess(
        activity,
        ResourceUtils.getString(R.string.all_follow_success)
    )
}

fun StreamAdapter.childClickListener(
    jumpDetail: (eventsStreamData: SItemEvents, view: View) -> Unit,
    playVideo: ((view:View,eventsStreamData: EventsStreamData) -> Unit)? = null
) {

    setOnItemChildClickListener { adapter, view, position ->
        when (view.id) {
            // Collect taps within 1000 ms of the last recorded click are dropped. tempTime only
            // advances when a collect tap is accepted. Row clicks write the same tempTime, so a
            // row click can also block a collect tap.
            R.id.fl_collect -> {
                //防止重复点击
                if (System.currentTimeMillis() - tempTime > 1000) {
                    //处理收藏
                    clickCollect(adapter.getItem(position) as SItemEvents)
                    tempTime = System.currentTimeMillis()
                }

            }

            R.id.ll_statisticsdata -> {
                clickStatisticsdata(adapter.getItem(position) as SItemEvents)
            }

            // playVideo is optional. When it is null, media taps do nothing.
            R.id.fl_media,R.id.liveLottie -> {
                val item = adapter.getItem(position) as SItemEvents
                playVideo?.invoke(view,item.eventItem)
            }

            R.id.dataRoot -> {
                // dataRoot can belong to a non-event node, so the type is checked before the cast.
                if(adapter.getItem(position) is SItemEvents){
                    val item = adapter.getItem(position) as SItemEvents
                    jumpDetail(item, view)
                }
            }
        }
    }

    // Row clicks use an 800 ms window. tempTime is reset on every row click, even ignored ones, so
    // rapid tapping keeps extending the block.
    setOnItemClickListener { adapter, view, position ->
        if (System.currentTimeMillis() - tempTime > 800) {//防止重复点击

            //列表跳转详情
            if(adapter.getItem(position) is SItemEvents){
                val item = adapter.getItem(position) as SItemEvents
                jumpDetail(item, view)
            }else if(adapter.getItem(position) is SItemLeague){
                onClickLeague(adapter.getItem(position) as SItemLeague ,position)
            }
        }
        tempTime = System.currentTimeMillis()
    }
}

internal fun removeCollection(
    collection: ICollection,
    event: EventsStreamData
) {
    collection.remove(event.sportId, event.eventId)
    event.isCollection = false
    val activity = AppManager.currentActivity()
    ZZToastAlertUtil.showSuccess(
        activity,
        ResourceUtils.getString(R.string.all_cancel_success)
    )
}
