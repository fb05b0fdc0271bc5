/*
 * Holds one detail-page odds entry with its full and short play names, decimal and HK odds, and
 * untyped source data.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

data class DetailOddsItem(
    var sortIndex: Int = 10000,//记录下标
    var type: Int = 0,
    var isShowFullName: Boolean = false,

    val id: String,
    var playNameFullLeftOf: String,
    var decimal: String,
    val hkOdd: String,

    var playNameSimpleLeft: String = "",//赔率简称，默认使用完整名字

    val originalData: Any?,
) {
    /**
     * Cached on first access, so later edits to playNameFullLeftOf are not reflected; "+0.5" gives
     * "0.5".
     */
    val orderLeftFullName = lazy {
        playNameFullLeftOf.replace("+", "").replace("-", "")
    }

    init {
        // A blank short name falls back to the full name.
        if (playNameSimpleLeft.isNullOrBlank())
            playNameSimpleLeft = playNameFullLeftOf
    }

    //赔率选择传参类
    class XJOriginalData(
        var oddEventId: String,//原始赔率数据id
        var score: String,
        val handicap: String?,
        val OddName: String? = null
    )
}
