/*
 * Handles a fetched domain list: replaces the stored list, sets domainListFetched and logs how
 * many entries came back.
 */
package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.source.other.model.DomainResponse

private object DomainListFetchedHandler : (DomainResponse?) -> Unit {
    override fun invoke(response: DomainResponse?) {
        try {
            DomainResponse.replace(response?.domainList)
            // This runs only after replace returns, so a replace that throws leaves the flag
            // unchanged.
            DomainPatchFinderV2.domainListFetched = true
            // A null response or a null list counts as 0.
            val size = response?.domainList?.size ?: 0
            LogHelper.d("V2.PatchFinder fetchDomainListOnce SUCCESS, replaced $size domain entries")
        } catch (e: Throwable) {
            LogHelper.d("V2.PatchFinder fetchDomainListOnce replace fail: ${e.message}")
        }
    }
}
