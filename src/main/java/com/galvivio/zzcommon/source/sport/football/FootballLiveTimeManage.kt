/*
 * Keeps a per-event cache of elapsed match seconds and formats it as football time. The
 * two-argument getFootBallRealTime seeds or resyncs the cache from an incoming time. The
 * one-argument version then advances the cached value by one second per call, so it returns null
 * until an event has been seeded. Both share timeMap, which is emptied once it holds more than 600
 * entries.
 */
package com.galvivio.zzcommon.source.sport.football

import com.galvivio.zzcommon.source.bti.utils.secToFootballTime
import kotlin.math.abs

object FootballLiveTimeManage {
    /**
     * 赛事缓存集合
     */
    private val timeMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * 时间偏差阈值（秒）
     */
    private const val TIME_INTERVAL: Int = 30

    /**
     * 计时处理
     */

    fun getFootBallRealTime(eventId: String): String? {
        var timerMinute: String? = null
        try {
            var timeSec = timeMap[eventId] ?: return null
            // At 0 or exactly 2700 seconds the clock is frozen and not incremented, so repeated
            // calls keep returning the same time.
            if (timeSec == 0 || timeSec == (45 * 60)) {
                timerMinute = timeSec.secToFootballTime()
            } else {
                timeMap[eventId] = ++timeSec
                if (timeMap.size > 600) {
                    timeMap.clear()
                }
                timerMinute = timeSec.secToFootballTime()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timerMinute
    }

    fun getFootBallRealTime(eventId: String, time: Int): String? {
        // Ids that are empty, "0" or "-1", and a time of zero, return null without touching the
        // cache.
        if ((eventId.isEmpty() || eventId == "0" || eventId == "-1")) return null
        var timerMinute: String? = null
        if (time == 0) return null
        try {
            // A value of 2700 always overwrites the cache, even when the cached value is close.
            if (time == (45 * 60) || timeMap[eventId] == null) {
                timeMap[eventId] = time
                timerMinute = time.secToFootballTime()
            } else {
                val timeSec = timeMap[eventId]
                if (timeSec != null) {
                    // Small drift is ignored to keep the locally ticked clock steady: cached 1000
                    // and incoming 1020 differ by 20, which is not above 30, so 1000 is shown;
                    // incoming 1040 differs by 40 and replaces it.
                    if (abs(time - timeSec) > TIME_INTERVAL) {
                        timerMinute = time.secToFootballTime()
                        timeMap[eventId] = time
                    } else {
                        timerMinute = timeSec.secToFootballTime()
                    }
                }
                if (timeMap.size > 600) {
                    timeMap.clear()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return timerMinute
    }
}
