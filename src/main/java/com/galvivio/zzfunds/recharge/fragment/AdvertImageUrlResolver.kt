package com.galvivio.zzfunds.recharge.fragment

import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.ThemeUtils

/**
 * images is a comma-separated list. For "a.png,b.png", night mode picks b.png and day mode picks
 * a.png. Either one is appended to the config image URL.
 */
internal object AdvertImageUrlResolver : (AdvertData) -> String {
    override fun invoke(data: AdvertData) =
        data.images
            .split(',')
            // the second image is the night-mode variant; fall back to the first one
            .let { if (ThemeUtils.isNightMode()) it.getOrNull(1) ?: it.getOrNull(0) else it.getOrNull(0) }
            ?.let { UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it) }
            ?: ""
}
