/*
 * Contract for work that a polling timer runs first on a background thread, then on the main
 * thread.
 */
package com.galvivio.zzsport.detail.timer

import androidx.lifecycle.LifecycleOwner

interface TimerListener {
    /**
     * 在子线程做一些工作
     */
    fun doInBackground()
    /**
     * 在主线程做一些工作
     */
    fun doInUI(owner:LifecycleOwner)

    /**
     * 是否过了刷新间隔
     */
    fun isTimeOut():Boolean

}
