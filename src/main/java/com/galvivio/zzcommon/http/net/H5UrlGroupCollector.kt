/*
 * Rebuilds DomainPatchFinder.h5Domain from a batch of H5 check results. Entries with a negative
 * responseTime are dropped, and the rest replace the list's contents ordered fastest first.
 */
package com.galvivio.zzcommon.http.net

import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.GsonUtils

internal object H5UrlGroupCollector : Function2<Pair<CheckEntry, String>, List<Pair<CheckEntry, String>>, Unit> {
    override fun invoke(firstHit: Pair<CheckEntry, String>, results: List<Pair<CheckEntry, String>>) {
        // 过滤可用域名并按响应时间排序
        results.filter { it.first.responseTime >= 0L }
            .sortedBy { it.first.responseTime }.apply {
                // Clearing first keeps only this batch; for example, times 120, -1 and 40 leave
                // [40, 120].
                DomainPatchFinder.h5Domain.clear()
                DomainPatchFinder.h5Domain.addAll(map { it.first })

                LogHelper.d("DomainPatchFinder 可用域名组 " + GsonUtils.toJson(DomainPatchFinder.h5Domain))
            }
    }
}
