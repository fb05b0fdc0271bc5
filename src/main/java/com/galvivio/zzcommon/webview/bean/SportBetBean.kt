package com.galvivio.zzcommon.webview.bean

import java.io.Serializable

//注单信息 --体育
data class SportBetBean(
        var id: String,          // 赛事ID
        var odds: String,        // 赔率
        var content: String,     // 下注内容
        var play: String,        // 玩法Code
        var name: String,        // 玩法Name
        var selected: Number,    // 是否被选择
        var ty: String           // 类型ID
) : Serializable {
        /**
         * Only an integer value of exactly 1 counts as selected; a decoded 1.0 also passes because
         * toInt() drops the fraction.
         */
        fun isSelect(): Boolean = selected.toInt() == 1
}
