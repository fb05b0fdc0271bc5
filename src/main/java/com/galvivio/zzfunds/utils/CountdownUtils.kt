/*
 * Extends CountDownTimer to pass ticks and the finish to an optional listener while keeping isRun
 * in step. Once added as an observer to a LifecycleOwner, it cancels itself at ON_DESTROY.
 */
package com.galvivio.zzfunds.utils

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class CountdownUtils(
    millisInFuture: Long,
    countDownInterval: Long,
    var listener: TimeChangeListener? = null
) : CountDownTimer(millisInFuture, countDownInterval), LifecycleObserver {
    /**
     * Becomes true at the first onTick, not at start(), and false on finish or on either cancel
     * path.
     */
    var isRun = false

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        cancel()
        isRun = false
    }

    override fun onFinish() {
        isRun = false
        listener?.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        isRun = true
        listener?.onTick(millisUntilFinished)
    }

    fun setCancel() {
        this.cancel()
        isRun = false
    }

    interface TimeChangeListener {
        fun onFinish()
        fun onTick(millisUntilFinished: Long)
    }
}
