/*
 * Builds H5BigWheel objects from either a dialog DataBean or an egg info response. Both overloads
 * set the same fixed totalTimes and usedCount values and store the source object in originData, so
 * callers can get back the input.
 */
package com.galvivio.zzcommon.source.other.model

import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.beans.GetEggInfoRes
import com.galvivio.zzcommon.beans.H5BigWheel
import com.galvivio.zzcommon.constants.UrlManage

object H5BigWheelUtil {

    fun getH5BigWheel(dataBeen: DialogCommonResult.DataBean): H5BigWheel {
        val h5BigWheel = H5BigWheel()
        h5BigWheel.totalTimes = 5
        h5BigWheel.usedCount = 2
        // The icon URL is the configured image base URL with the bean's content appended as a
        // path.
        h5BigWheel.icon = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), dataBeen.content)
        h5BigWheel.jumpUrl = dataBeen.actionTarget
        h5BigWheel.title = dataBeen.name
        // Shows are forced only when showTimes is exactly 0.
        h5BigWheel.isForceShow = dataBeen.showTimes == 0
        h5BigWheel.originData = dataBeen
        return h5BigWheel
    }

    fun getH5BigWheel(dataBeen: GetEggInfoRes): H5BigWheel {
        val h5BigWheel = H5BigWheel()
        h5BigWheel.totalTimes = 5
        h5BigWheel.usedCount = 2
        h5BigWheel.icon = dataBeen.eggIconPathUrl
        // The egg variant leaves the link and title empty and is never forced.
        h5BigWheel.jumpUrl = ""
        h5BigWheel.title = ""
        h5BigWheel.isForceShow = false
        h5BigWheel.originData = dataBeen
        return h5BigWheel
    }
}
