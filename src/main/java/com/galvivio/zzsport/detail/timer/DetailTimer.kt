/*
 * Drives registered TimerListeners from one polling stream tied to a lifecycle. Every 300 ms,
 * starting at once, the current listeners are copied. Each listener's doInBackground runs on the
 * io scheduler, then its doInUI runs on the main thread. The subscription is disposed when the
 * owner reaches ON_STOP, so refreshByPoll has to be called again after a restart.
 */
package com.galvivio.zzsport.detail.timer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class DetailTimer {
    val timerListenerList: Lazy<MutableList<TimerListener>> =
        lazy { mutableListOf() }

    /**
     * 定时器间隔
     */
    private val INTEVAL_TIME = 300L
    fun addTimeListener(timerListener: TimerListener) {
        synchronized(timerListenerList.value) { timerListenerList.value.add(timerListener) }
    }

    fun onClear() {
        synchronized(timerListenerList.value) { timerListenerList.value.clear() }
    }

    val tempList: Lazy<MutableList<TimerListener>> =
        lazy { mutableListOf() }

    fun refreshByPoll(owner: LifecycleOwner) {
        Observable.interval(
                0,
                INTEVAL_TIME,
                TimeUnit.MILLISECONDS
        ).flatMap {
            tempList.value.clear()
            // The copy is taken under the same lock that add, remove and clear use, so listeners
            // can change during a tick without altering that tick's list.
            synchronized(timerListenerList.value) { tempList.value.addAll(timerListenerList.value) }
            Observable.fromIterable(tempList.value)
        }.observeOn(Schedulers.io())
                .map {
                    // This stream calls every listener on every tick, so each listener uses its
                    // own code, such as isTimeOut, to decide whether a tick does any work.
                    it.doInBackground()
                    it
                }.observeOn(AndroidSchedulers.mainThread())
                .`as`(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                        owner,
                                        Lifecycle.Event.ON_STOP
                                )
                        )
                ).subscribe {
                    it.doInUI(owner)
                }
    }

    fun removeTimeListener(timerListener: TimerListener) {
        synchronized(timerListenerList.value) { timerListenerList.value.remove(timerListener) }
    }
}
