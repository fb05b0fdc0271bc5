/*
 * Holds a user's welcome message and turns its VIP level and text color code into the icon,
 * background and text color the view shows.
 */
package com.galvivio.zzcommon.source.eventData.model.message

import android.graphics.Color
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.utils.VipUtil

data class UserWelcomeMessageBean(
    // 用户VIP等级
    var vipLevel: Int = 0,
    // 用户名
    var nick: String,
    var images: String,
    // 欢迎词
    var text: String,
    //强制显示时长
    var showTime: Long? = null,
    //文本颜色 默认#8A8A8D
    var textColorCode: String? = "#8A8A8D"
) {

    /**
     * An empty or null code gives a color resource id, and any other code gives a parsed color
     * int, which throws IllegalArgumentException on a malformed code.
     */
    fun getTextColor(): Int {
        return if (textColorCode.isNullOrEmpty()) {
            R.color.color_FFFFFF
        } else {
            Color.parseColor(textColorCode)
        }
    }

    fun getVipIcon(): Int {
        return VipUtil.getVipIconDrawable(vipLevel)
    }

    fun getWelcomeBg(): Int {
        return VipUtil.getVipBgDrawable(vipLevel)
    }

}
