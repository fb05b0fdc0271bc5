/*
 * Throttles how often the live match time label is recomputed and published. On a worker thread,
 * doInBackground checks isTimeOut, stores the label from detailDisplayTime and raises
 * isRefreshData. The next doInUI on the main thread clears that flag and pushes the label into the
 * repository's LiveData.
 */
package com.galvivio.zzsport.detail.timer

import androidx.lifecycle.LifecycleOwner

import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent

import kotlin.math.abs

class DetailTimeInPlayImp:TimerListener {
    private var isRefreshData = false

    private var lastRequestTime = 0L

    private var curTimeInterval = TIME_INTERVAL_FOOTBALL

    private var showTime: String = ""

    private fun changeInterval(detailEvent:DetailEvent) {
        // Non-esport events with sportId 1 refresh every second and all others every five seconds;
        // the new interval applies from the next check.
        curTimeInterval = if (isShowRealTime(detailEvent)) {
            TIME_INTERVAL_FOOTBALL
        } else {
            TIME_INTERVAL_OTHER
        }
    }

    private fun isShowRealTime(detailEvent: DetailEvent):Boolean{
        return detailEvent.sportId == 1 && !detailEvent.isEsport
    }

    companion object {
        private const val TIME_INTERVAL_FOOTBALL = 1 * 1000

        private const val TIME_INTERVAL_OTHER = 5 * 1000
    }
    override fun doInBackground() {
        DetailDataRepository.instance.detailEventAllDate?.detailEvent?.apply {
            if (isTimeOut()){
                if (isGoingLive){
                    changeInterval(this)
                }
                showTime = detailDisplayTime
                isRefreshData = true
            }
        }
    }

    override fun doInUI(owner: LifecycleOwner) {
        if (isRefreshData) {
            isRefreshData = false
            // Empty labels and labels equal to the current value are not posted, which avoids
            // redundant observer updates.
            if (showTime.isNotEmpty()&&DetailDataRepository.instance.newEventTimeLiveData?.value.toString() != showTime) {
                DetailDataRepository.instance.newEventTimeLiveData?.value = showTime
            }
        }
    }

    /**
     * 是否过了刷新间隔
     *
     * @return true 过了间隔时间 ， false 没过间隔
     */
    override fun isTimeOut(): Boolean {
        var isTimeOver = false
        // lastRequestTime starts at 0, so the first call passes. With abs, a clock moved backwards
        // by more than the interval also counts as elapsed. Each passing call restarts the window.
        if (abs(System.currentTimeMillis() - lastRequestTime) > curTimeInterval) {
            lastRequestTime = System.currentTimeMillis()
            isTimeOver = true
        }
        return isTimeOver
    }
}
