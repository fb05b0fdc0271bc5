/*
 * Takes a source URL paired with parsed AliYunUrlData and merges its API, H5 and CDN lists into
 * DomainPatchFinder's three lists. It notes beforehand whether each list already had a reachable
 * entry, then logs and uploads how many entries were added. It finally starts rescue checks where
 * a category had nothing reachable.
 */
package com.galvivio.zzcommon.http.net

import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.source.other.model.AliYunUrlData
import com.galvivio.zzcommon.utils.LogUploadHelper

// 合并远程线路池中的域名，并在缺少可用域名时重新测速
internal object RemoteDomainMerger : Function1<Pair<String, AliYunUrlData>, Unit> {
    override fun invoke(results: Pair<String, AliYunUrlData>) {
        // Taken before appendUnique so these flags describe the lists as they were, counting an
        // entry as reachable when its responseTime is zero or more.
        val hasApiOk = DomainPatchFinder.apiDomain.any { it.responseTime >= 0 }
        val hasH5Ok = DomainPatchFinder.h5Domain.any { it.responseTime >= 0 }
        val hasCdnOk = DomainPatchFinder.cdnDomain.any { it.responseTime >= 0 }

        // A null list in the remote data becomes empty, so that category gets nothing added and no
        // rescue.
        val remoteApis = results.second.domainUrl?.map { CheckEntry(it) } ?: emptyList()
        val remoteH5s = results.second.ipUrl?.map { CheckEntry(it) } ?: emptyList()
        val remoteCdns = results.second.cdnUrl?.map { CheckEntry(it) } ?: emptyList()

        // appendUnique returns the entries actually added, which drive both the counts and the
        // rescue checks.
        val addedApis = DomainPatchFinder.appendUnique(DomainPatchFinder.apiDomain, remoteApis)
        val addedH5s = DomainPatchFinder.appendUnique(DomainPatchFinder.h5Domain, remoteH5s)
        val addedCdns = DomainPatchFinder.appendUnique(DomainPatchFinder.cdnDomain, remoteCdns)

        LogHelper.d("DomainPatchFinder pub loaded from ${results.first}, added api=${addedApis.size}, h5=${addedH5s.size}, cdn=${addedCdns.size}")
        // 上传 pub 配置加载成功情况（源、新增数量与当前状态）
        LogUploadHelper.collect(
            "_login",
            "pub线路池加载成功",
            "source=${results.first}, addedApi=${addedApis.size}, addedH5=${addedH5s.size}, addedCdn=${addedCdns.size}, state=${DomainPatchFinder.checkState}"
        )
        LogHelper.d("DomainPatchFinder 获取到域名组 API域名${GsonUtils.toJson(DomainPatchFinder.apiDomain)}")
        LogHelper.d("DomainPatchFinder 获取到域名组 H5域名${GsonUtils.toJson(DomainPatchFinder.h5Domain)}")
        LogHelper.d("DomainPatchFinder 获取到域名组 CDN域名${GsonUtils.toJson(DomainPatchFinder.cdnDomain)}")
        // 某类无可用域名时，用新增的域名重新检测
        val needApiCheck = !hasApiOk || DomainPatchFinder.checkState == 2
        // Only newly added entries are measured, so if every remote API was already listed, no
        // check starts.
        if (needApiCheck && addedApis.isNotEmpty()) {
            LogHelper.d("DomainPatchFinder pub rescue api start, count=${addedApis.size}, state=${DomainPatchFinder.checkState}")
            DomainPatchFinder.fetchFastDomainUrl(addedApis, true)
        }
        if (!hasH5Ok && addedH5s.isNotEmpty()) {
            LogHelper.d("DomainPatchFinder pub rescue h5 start, count=${addedH5s.size}")
            DomainPatchFinder.fetchFastH5Url(addedH5s, true)
        }
        if (!hasCdnOk && addedCdns.isNotEmpty()) {
            LogHelper.d("DomainPatchFinder pub rescue cdn start, count=${addedCdns.size}")
            // CDN rescue runs the whole checkCdnHealth, not just the added entries.
            DomainPatchFinder.checkCdnHealth()
        }
    }
}
