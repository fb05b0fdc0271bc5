/*
 * Loads an anchor's timed chat messages and room activities, turns both into MsgBean items and
 * replays them to a Callback once a minute. observeData fetches the two lists and merges them,
 * then passes a non-empty result to tickerStart. tickerStart either starts an interval whose tick
 * count drives checkTimeWithMessages, or delivers everything once. The isLoop flag allows only one
 * start per instance until clean resets it. clean also disposes both subscriptions and drops the
 * shared instance, so the next getInstance call builds a fresh helper.
 */
package com.galvivio.zzcommon.live

import android.annotation.SuppressLint
import com.lp.st.base.utils.RxUtils
import com.galvivio.zzcommon.source.eventData.SportRepositoryKt
import com.galvivio.zzcommon.source.eventData.model.message.MSG_ANCHOR_ACTIVITY
import com.galvivio.zzcommon.source.eventData.model.message.MSG_ANCHOR_MESSAGE
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ChatAnchorMessageTimerHelper {
    companion object {
        private var instance: ChatAnchorMessageTimerHelper? = null

        @JvmStatic
        fun getInstance(): ChatAnchorMessageTimerHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ChatAnchorMessageTimerHelper()
                    }
                }
            }
            return instance!!
        }
    }

    private var disposable: Disposable? = null
    private var fetchDisposable: Disposable? = null
    private val isLoop = AtomicBoolean(false)
    /**
     * Without this reset, isLoop stays true and every later tickerStart call delivers nothing.
     */
    fun clean() {
        fetchDisposable?.dispose()
        fetchDisposable = null
        disposable?.dispose()
        disposable = null
        isLoop.set(false)
        instance = null
    }

    fun observeData(
        matchId: String,
        anchorId: String,
        liveRoomId: String,
        platformId: String,
        coins: String,
        callback: Callback
    ) {
        // Logged-out users get no fetch and no callbacks.
        if(!LoginHelper.getInstance().isLogin()){
            return
        }
        val pending = SportRepositoryKt.getInstance().getChatLiveMessage(matchId,platformId,anchorId)
            .map {
                // Pinned messages (isTop true) are dropped; messages with isTop null or false pass
                // through.
                it.data?.filter {
                    it.isTop != true
                }
            }
            .onErrorReturn {
                // A failed request becomes an empty list, so a failure on one side still lets the
                // other side's items through zip.
                emptyList()
            }
            .zipWith(
                SportRepositoryKt.getInstance().getChatLiveActivity(liveRoomId, coins)
                    .map {
                        it.data
                    }.onErrorReturn {
                        mutableListOf()
                    },
                { data1, data2 ->
                    val mergedList = mutableListOf<MsgBean>()

                    // sendTime is parsed as a period in minutes. A non-numeric value gives 0,
                    // which checkTimeWithMessages delivers only on tick 0.
                    data1?.forEach {
                        mergedList.add(
                            MsgBean(
                                periodTime =  it.sendTime.toIntOrNull() ?: 0,
                                msg =  it.message,
                                nick = it.nickname,
                                // 275: fixed-time message
                                msgType = MSG_ANCHOR_MESSAGE,
                                uid = 0,
                            )
                        )
                    }
                    data2?.forEach {
                        mergedList.add(
                            MsgBean(
                                // 276: activity message
                                msgType = MSG_ANCHOR_ACTIVITY,
                                msg = it.introduce,
                                activityTitle = it.name,
                                uid = 0,
                                activityPhoto = it.picture,
                                activityPath = "${it.sportUrl}?actId=${it.activityId}"
                            )
                        )
                    }
                    // An empty merge starts nothing and leaves isLoop false, so a later
                    // observeData can still start the ticker.
                    if (mergedList.isNotEmpty()) {
                        tickerStart(mergedList, callback)
                    }
                })
            ?.compose(RxUtils.schedulersTransformer())?.subscribe()
        fetchDisposable = pending
    }

    @SuppressLint("CheckResult")
    fun tickerStart(mergedList: MutableList<MsgBean>, callback: Callback) {
        // compareAndSet lets only the first caller start delivery. The flag stays true even after
        // the single pass below, until clean resets it.
        if(isLoop.compareAndSet(false,true)){
            if(mergedList.isNotEmpty()){
                for(msg in mergedList){
                    // a fixed-time message needs the one-minute ticker
                    if(msg.msgType == MSG_ANCHOR_MESSAGE){
                        // Tick values run 0, 1, 2… once a minute, starting at once, and are passed
                        // on as the minute count.
                        Observable.interval(0, 60, TimeUnit.SECONDS)
                            ?.compose(RxUtils.schedulersTransformer())
                            ?.doOnSubscribe {
                                // Keeping the interval's subscription lets clean stop it.
                                disposable=it
                                isLoop.set(true)
                            }
                            ?.subscribe({
                                checkTimeWithMessages(mergedList, it.toInt(), callback)

                            },{
                                it.printStackTrace()
                                Timber.e(it)
                            })
                        // One interval serves the whole list, so the scan stops at the first
                        // fixed-time message.
                        return
                    }
                }
                // With no fixed-time message there is no ticker, and every item, activities
                // included, is delivered once.
                checkTimeWithMessages(mergedList, 0, callback)
            }else{
                checkTimeWithMessages(mergedList, 0, callback)

            }
        }
    }


    interface Callback{
        fun timeMatched(msg:MsgBean)
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun checkTimeWithMessages(
        msgList: List<MsgBean>,
        min: Int,
        callback: Callback
    ) {

        for (bean in msgList) {
            // Tick 0 delivers every item whatever its period.
            if(min==0){
                callback.timeMatched(bean)
                continue
            }
            // After tick 0 a zero period is skipped, which also avoids dividing by zero below.
            if (bean.periodTime == 0) {
                continue
            }
            // A message with period 5 fires at minutes 5, 10 and 15. At minute 7, 7 % 5 = 2, so it
            // does not fire.
            if (min % bean.periodTime == 0) {
                callback.timeMatched(bean)
            }

        }
    }
}
