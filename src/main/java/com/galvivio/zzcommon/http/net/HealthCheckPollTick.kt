/*
 * Runs on each poll tick, logging the phase and then checking API, H5 and CDN health in that
 * order, with any throwable uploaded rather than propagated.
 */
package com.galvivio.zzcommon.http.net

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.utils.LogUploadHelper

internal object HealthCheckPollTick : Function1<Long, Unit> {
    override fun invoke(tick: Long) {
        // Ticks 0 to 2 are labelled as warm-up, and tick 3 onward as stable.
        val phase = if (tick < 3) "1分钟轮询预热" else "5分钟稳定轮询"
        LogHelper.d("开始执行域名健康检测（${phase}）")
        try {
            // 依次检测 API、H5 与 CDN 域名健康
            DomainPatchFinder.checkDomainHealth()
            DomainPatchFinder.checkH5Health()
            DomainPatchFinder.checkCdnHealth()
        } catch (e: Throwable) {
            LogUploadHelper.collect("_login", "定时域名健康检测执行异常", e.message ?: "")
        }
    }
}
