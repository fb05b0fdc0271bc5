/*
 * Logs a main-loop failure at debug level, using only the throwable's message.
 */
package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper

private object MainLoopErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LogHelper.d("V2.PatchFinder main loop error: ${e.message}")
    }
}
