/*
 * Carries reservation ids and a language type for a query. equals and hashCode are overridden
 * because a data class would compare arrays by reference.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

import java.util.Arrays

/*
 * 预约信息请求模型
 */
data class YJReserveQueryRequest(
    val reserveIds: Array<String>,//预约id
    val languageType: String
) {
    // 数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as YJReserveQueryRequest

        // Arrays.equals compares element by element, so the same ids in a different order give a
        // different request.
        if (!Arrays.equals(reserveIds, other.reserveIds)) return false
        if (languageType != other.languageType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(reserveIds)
        result = 31 * result + languageType.hashCode()
        return result
    }
}
