/*
 * Runs one countdown per instance, splitting the remaining time into days, hours, minutes and
 * seconds on each tick and passing them to a callback. Starting a new countdown cancels the one
 * before.
 */
package com.galvivio.zzcommon.utils

import android.os.CountDownTimer

class CountDownTimerUtil {
    private var timer: CountDownTimer? = null

    /**
     * 开始倒计时
     *
     * @param time     倒计时总时间（单位：ms）
     * @param callBack 回调Callback
     */
    fun doTimer(time: Long, callBack: TimerCallBack?): CountDownTimerUtil {
        if (timer != null) timer!!.cancel()
        // Ticks every 1000 ms until the given time runs out.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var ms = millisUntilFinished
                val day = 24 * 60 * 60 * 1000 //1天的毫秒数
                val hour = 60 * 60 * 1000 //1小时的毫秒数
                val minute = 60 * 1000 //1分钟的毫秒数
                val second = 1000 //1秒钟的毫秒数
                // Each unit is taken off before the next: 90061000 ms gives 1 day, 1 hour, 1
                // minute, 1 second; leftover milliseconds are dropped.
                val lDay = ms / day
                ms -= lDay * day
                val lHour = ms / hour
                ms -= lHour * hour
                val lMinute = ms / minute
                ms -= lMinute * minute
                val lSecond = ms / second
                callBack?.onTick(lDay, lHour, lMinute, lSecond)
            }

            override fun onFinish() {
                callBack?.onFinish()
            }
        }
        timer!!.start()
        return this
    }

    /**
     * 停止倒计时
     */
    fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            // Clearing the field makes a repeat cancel, or a cancel before any start, do nothing.
            timer = null
        }
    }

    /**
     * 用于倒计时回调
     */
    interface TimerCallBack {
        /**
         * 返回剩余的天、时、分、秒数
         */
        fun onTick(day: Long, hour: Long, minute: Long, second: Long)

        /**
         * 完成
         */
        fun onFinish()
    }
}
