/*
 * Serializable bean for one wheel entry, holding its link, title, key and use counts; imageUrl and
 * remainCount are computed from the stored fields on each read.
 */
package com.galvivio.zzcommon.beans

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class H5BigWheel : Serializable {
    var index: Int =0
    var isForceShow: Boolean = false

    val imageUrl: String
        get() {
            return icon ?: ""
        }

    var originData: Any? = null
    var totalTimes: Int = 0

    var usedCount: Int = 0;

    /**
     * Computed on each read, so 5 total and 2 used gives 3; it goes negative once usedCount
     * exceeds totalTimes.
     */
    val remainCount:  Int
       get() = totalTimes - usedCount;

    var icon: String? = ""
    var jumpUrl: String? = ""
    var title: String = ""
    var spKey: String = ""
}
