/*
 * Holds one egg record as a Serializable data class and turns its ttl countdown, counted in
 * seconds, into display strings. getFormatTime changes ttl on every call, so call order matters.
 */
package com.galvivio.zzcommon.beans

import androidx.annotation.Keep
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.constants.UrlManage
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class GetEggInfoRes(
    val awardRate: String,
    val eggIconPath: String, // 蛋icon
    val isOpen: Boolean, // 是否开启
    val recordId: String,
    var ttl: Long, // 倒计时
    val type: Int // 蛋的类型
) : Serializable {

    val eggIconPathUrl get() = UrlManage.getRootUrl() + eggIconPath // 蛋icon图片链接地址

    /**
     * Worked out on first read as the current time plus ttl seconds, formatted as HH:mm:ss, then
     * cached for later reads.
     */
    var expiredTime: String? = null //过期时间
        get() {
            if (field == null) {
                field = TimeUtils.millis2String(
                    System.currentTimeMillis() + ttl * 1000,
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                )
            }
            return field
        }
        private set

    /**
     * Each call first lowers ttl by one, so it is meant to run once per second. For example, ttl
     * 3662 becomes 3661 and yields "1小时1分1秒".
     */
    fun getFormatTime(): String {
        var fp = ttl//过期时间-当前时间
        fp--
        ttl = fp
        if (fp <= 0 || fp >= 24*60*60*1000) return "0分0秒"

        val seconds = (fp % 60)//秒
        val mins = fp / 60 %60//分
        val hours = ttl/3600//时
        return if (hours>0) "${hours}小时${mins}分${seconds}秒" else "${mins}分${seconds}秒"
    }
}
