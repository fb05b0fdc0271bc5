/*
 * Error callback bound to one health round: it logs the round number and error message, then
 * collects a report with round, mode and message.
 */
package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.utils.LogUploadHelper

private class RoundErrorLogger(
    val roundNo: Long,
    val mode: String
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        LogHelper.d("V2.PatchFinder health round #${roundNo} error: ${e.message}")
        LogUploadHelper.collect(
            "V2域名监控",
            "V2 健康检查异常",
            "round=${roundNo} mode=${mode} error=${e.message}"
        )
    }
}
