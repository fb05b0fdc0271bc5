/*
 * Polls the full detail event and odds for the current match. doInUI asks isTimeOut, which waits
 * for the current interval and for the repository's isCanRequestData flag. requestDetailData then
 * loads through the ISportData chosen at construction, wraps the odds with the event in
 * DetailEventOddAllData, re-syncs football timing and hands the result to
 * DetailDataRepository.onSuccess, or calls onFail on error. After each success the interval
 * becomes 5 seconds when in play and 20 seconds otherwise.
 */
package com.galvivio.zzsport.detail.timer

import androidx.lifecycle.LifecycleOwner

import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.local.StorageManager
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.football.FootballLiveTimeManage
import com.galvivio.zzsport.detail.timer.data.DetailEventOddAllData
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import java.util.ArrayList
import java.util.HashSet

import kotlin.math.abs

class DetailEventTimerImp:TimerListener {
    //最后一次net Time请求时间
    private var lastRequestTime:Long = 0
    var firstRequst = true
    private  val time3Day:Long = 259200
    //数据持久化key
    private val KEY_EVENT_ALL_DATA = "detail_all_detail"
    private val storageStores = StorageManager.getInstance().expiryDataStorage(KEY_EVENT_ALL_DATA)
    var iSportData:ISportData? = null
    //玩中详情数据最大间隔
    private  val TIME_INTEVEL_INPLAYER = 5*1000
    //未开赛详情数据最大间隔
    private  val TIME_INTEVEL_NOPLAYER = 20*1000

    /**
     * Starts at the in-play interval, so the wait is 5 seconds until the first success lets
     * changeIntevel reset it.
     */
    private  var curTimeIntevel = TIME_INTEVEL_INPLAYER

    init {
        val detailParam = DetailDataRepository.getInstance().detailParam

        // A null detailParam maps to -1, which falls to the default branch below.
        val realSportBusiness = if (detailParam==null) -1 else  detailParam.realSportBusiness

        // 5 selects imSportData, 6 selects obSportData, and any other value, including -1, selects
        // yjSportData; the choice is fixed for the life of this object.
        iSportData = when (realSportBusiness){
            5 ->SportDataCenter.getInstance().imSportData
            6 ->SportDataCenter.getInstance().obSportData
            else ->SportDataCenter.getInstance().yjSportData
        }

    }

    private  fun changeIntevel(isInPlay:Boolean){
        if (isInPlay){
            curTimeIntevel = TIME_INTEVEL_INPLAYER
        }else{
            curTimeIntevel = TIME_INTEVEL_NOPLAYER
        }
    }
    //矫正足球计时
    private fun fixFootBallTime(detaileEvent:DetailEvent?){
        if (detaileEvent == null){
            return
        }
        try {
            // Only live, non-esport football is corrected; any exception here is caught and
            // printed, so the result still reaches onSuccess.
            if (detaileEvent.sportId==1&&detaileEvent.isGoingLive&&  !detaileEvent.isEsport){
                detaileEvent.numTime?.let {
                    //计算开始时间
                    FootballLiveTimeManage.getFootBallRealTime(detaileEvent.eventId,it.toInt())
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * 请求数据
     */
    private  fun requestDetailData(lifecycleOwner: LifecycleOwner) {
        val detailParam = DetailDataRepository.getInstance().detailParam ?:return
        iSportData?.run {
            // If detailEventAndOdds returns null, no request is made, although isTimeOut has
            // already moved lastRequestTime.
            this.detailEventAndOdds(detailParam)?.map { dateAll ->
                dateAll.requestEventId=detailParam.eventId
                // Missing odds or a missing event are replaced with empty ones, so
                // DetailEventOddAllData always receives both; requestEventId records which event
                // was asked for.
                val detailAllOdds = dateAll.detailAllOdds?:DetailAllOdds(ArrayList(), HashSet(),HashSet<String>())
                val detailEvent = dateAll.detailEvent?:DetailEvent()
                dateAll.detailAllOdds = DetailEventOddAllData(detailAllOdds,detailEvent)
                dateAll
            }?.`as`(AutoDispose.autoDisposable( AndroidLifecycleScopeProvider.from(lifecycleOwner)))?.subscribe({
                fixFootBallTime(it.detailEvent)
                //数据有变化 处理数据
                DetailDataRepository.getInstance().onSuccess(it)
                // The repository's in-play flag is read after onSuccess, so the state it holds
                // then decides the next wait; a null detailParam counts as not in play, giving 20
                // seconds.
                changeIntevel(DetailDataRepository.getInstance().detailParam?.isInPlay ?: false)


            },{

                it.printStackTrace()
                DetailDataRepository.getInstance().onFail()
            }
            )
        }
    }

    override fun doInBackground() {

    }


    override fun doInUI(owner: LifecycleOwner) {
        // No sport check is made here; the only gate besides time is isCanRequestData inside
        // isTimeOut.
        if (isTimeOut()){
            requestDetailData(owner)
        }
    }

    override fun isTimeOut(): Boolean {
        // Example: in play with the last request at 100000 ms, a tick at 104000 gives 4000, not
        // over 5000, so no request; a tick at 105500 passes if requests are allowed. The stamp
        // moves only when both checks pass, so a blocked tick retries on the next one.
        if(abs(System.currentTimeMillis()-lastRequestTime)>curTimeIntevel ){
            val detailParam = DetailDataRepository.getInstance().detailParam
            if (detailParam!=null&&detailParam.isCanRequestData){
                lastRequestTime = System.currentTimeMillis()
                return true
            }
        }
        return false
    }

}
