/*
 * Logs a probe-loop failure at debug level, using only the throwable's message.
 */
package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper

private object ProbeLoopErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LogHelper.d("V2.PatchFinder probe loop error: ${e.message}")
    }
}
