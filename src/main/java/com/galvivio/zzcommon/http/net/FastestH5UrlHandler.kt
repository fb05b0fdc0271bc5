/*
 * Applies the winning H5 check result by passing its URL to ZZHttpProvider.checkProH5Change and
 * saving it in shared preferences under LAST_USE_H5_URL. It then logs the URL and uploads it with
 * its response time. Only the pair's first element, the CheckEntry, is read.
 */
package com.galvivio.zzcommon.http.net

import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.http.ZZHttpProvider
import com.galvivio.zzcommon.utils.LogUploadHelper

internal object FastestH5UrlHandler : Function1<Pair<CheckEntry, String>, Unit> {
    override fun invoke(fastest: Pair<CheckEntry, String>) {
        kotlin.run {
            val url = fastest.first.url
            ZZHttpProvider.checkProH5Change(url)
            SPUtils.getInstance().put(LAST_USE_H5_URL, url)
            LogHelper.d("DomainPatchFinder 最快域名H5 ${fastest.first.url}")
            LogUploadHelper.collect("_login", "域名选择成功", "最快域名API (H5): $url 响应时间: ${fastest.first.responseTime}")
        }
    }
}
