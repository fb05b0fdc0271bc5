/*
 * Builds big-wheel entries from advert data. Icon paths are resolved against a host URL. A stored
 * "date|index" string per key records the last index shown today, read through SPUtils and
 * compared with WheelController.getTodayString().
 */
package com.galvivio.sport.widget.wheel

import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.beans.H5BigWheel
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.other.model.AdvertData

import java.net.URL

object WheelHelper {
    /**
     * 获取图标完整URL
     */
    internal fun getFullIconUrl(host: String, url: String?): String {
        // An absolute url replaces host entirely; a relative one is resolved against host's path.
        return URL(host).toURI().resolve(url ?: "").toURL().toString()
    }

    /**
     * 获取今日最后显示的索引
     */
    internal fun getLastIndexInToday(spKey: String): Int {
        val lastInfo = SPUtils.getInstance().getString(spKey, "")
        val parts = lastInfo.split("|")
        // A value saved on another day, or an empty value, gives 0.
        return if (parts[0] == WheelController.getTodayString()) {
            // A missing index gives 0; a non-numeric one throws NumberFormatException.
            parts.getOrNull(1)?.toInt() ?: 0
        } else 0
    }

    internal fun AdvertData.toWheelData(spKey: String, index: Int): H5BigWheel {
        return H5BigWheel().apply {
            // Each advert becomes a single-use entry that starts unused.
            totalTimes = 1
            usedCount = 0
            icon = getFullIconUrl(UrlManage.getConfigImgUrl(), images)
            // Only action type 2 carries a jump URL; other types leave it null.
            jumpUrl = if (actionType == 2) actionContent else null
            title = actionTitle
            originData = this@toWheelData
            this.spKey = spKey
            this.index = index
        }
    }
}
