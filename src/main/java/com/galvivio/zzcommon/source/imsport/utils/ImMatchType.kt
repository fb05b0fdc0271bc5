/*
 * Maps status codes 1 and 2 to open and closed; getTimeType returns null for any other code.
 */
package com.galvivio.zzcommon.source.imsport.utils

enum class ImMatchType constructor(val value: Int, var desc: String) {
    OPEN(1, "开盘"),
    CLOSE(2, "闭盘"),
    ;

    companion object {
        @JvmStatic
        fun getTimeType(value: Int) = values().firstOrNull { it.value == value }
    }
}
