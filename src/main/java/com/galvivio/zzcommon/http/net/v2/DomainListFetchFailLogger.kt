/*
 * Logs a failed domain-list fetch at debug level, using only the throwable's message.
 */
package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper

private object DomainListFetchFailLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LogHelper.d("V2.PatchFinder fetchDomainListOnce FAIL: ${e.message}")
    }
}
