/*
 * Polls basketball head data for the current detail event on each UI tick. doInUI first checks the
 * repository's event, then isTimeOut limits requests to one per eight seconds, and
 * requestDetailData fetches through SportRepositoryKt and writes into the repository's
 * basketRealTimeData. AutoDispose ties the subscription to the given LifecycleOwner, so a response
 * that arrives after that owner ends is dropped. doInBackground does nothing.
 */
package com.galvivio.zzsport.detail.timer

import androidx.lifecycle.LifecycleOwner

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.eventData.SportRepositoryKt
import com.galvivio.zzcommon.source.other.model.BasketBallDataAnalysis
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import kotlin.math.abs

class BasketRealTimeTimerImp:TimerListener {
    //最后一次net Time请求时间
    private var lastRequestTime:Long = 0
    //详情数据最大间隔
    private  val TIME_INTEVEL = 8*1000

    /**
     * True only when the repository's event has sportId 2 or 49, is live and is not finished; a
     * missing event or detail gives false.
     */
    private fun isCanRequst():Boolean{
        DetailDataRepository.getInstance().detailEventAllDate?.let {
            it.detailEvent?.let {
                if (it.sportId == 2 || it.sportId == 49){
                    if(it.isGoingLive&& !it.isPlayFinish){
                        return true
                    }
                }
            }
        }
        return false
    }
    /**
     * 请求数据
     */
    private fun requestDetailData(lifecycleOwner: LifecycleOwner){
        // If either value is missing, the call returns without a request, but the stamp already
        // set in isTimeOut stays, so the next attempt waits a full interval.
        val requestPlat = DetailDataRepository.getInstance().detailParam?.getRequestPlat() ?: return
        val eventId = DetailDataRepository.getInstance().detailParam?.eventId ?: return
        SportRepositoryKt.getInstance().getBasketballHead(eventId,
            requestPlat
        )
                .`as`( AutoDispose.autoDisposable<BaseResponse<BasketBallDataAnalysis>>(
            AndroidLifecycleScopeProvider.from(
                lifecycleOwner
            )))
                .subscribe({
                    it.data?.let {
                        // A positive count stores a copy tagged with the requested eventId as
                        // matchId; a count of zero or less clears the shared value to null; null
                        // data leaves it unchanged.
                        if(it.count>0){
                            DetailDataRepository.getInstance().basketRealTimeData.value.value = it.copy(matchId = eventId)
                        }else{
                            DetailDataRepository.getInstance().basketRealTimeData.value.value = null
                        }
                    }

            },{
                it.printStackTrace()
            })

    }

    override fun doInBackground() {
    }

    override fun doInUI(owner: LifecycleOwner) {
        // isCanRequst runs first, so the time stamp in isTimeOut is only used up when a request is
        // allowed.
        if (isCanRequst()){
            if (isTimeOut()){
              requestDetailData(owner)
            }
        }
    }

    override fun isTimeOut(): Boolean {
        // Example: last at 95000 ms and now at 100000 ms gives 5000, which is not over 8000, so
        // false; with lastRequestTime still 0, the first call passes.
        if(abs(System.currentTimeMillis()-lastRequestTime)> TIME_INTEVEL ){
            lastRequestTime = System.currentTimeMillis()
            return true
        }else{
            return false
        }
    }
}
