/*
 * Serializable date entry with a mutable selection flag; formatDate turns "3月5日" into "3-5" by
 * replacing 月 with a dash and dropping 日.
 */
package com.galvivio.zzsport.stream.common

import java.io.Serializable

/**
 * 时间日期条目
 */
data class TimeModel(
    val date: String,
    val week: String,
    var isSelect: Boolean = false,
    val d: Int,
) : Serializable {

    fun formatDate(): String {
        return date.replace("月", "-").replace("日", "")
    }

    override fun toString(): String {
        return "TimeModel(date=$date, week=$week, isSelect=$isSelect, d=$d)"
    }
}
