/*
 * Replaces the stored domain list with the domainList of the given response.
 */
package com.galvivio.zzcommon.http.net.v2

import com.galvivio.zzcommon.source.other.model.DomainResponse

private object DomainListReplacer : (DomainResponse) -> Unit {
    override fun invoke(it: DomainResponse) {
        DomainResponse.replace(it.domainList)
    }
}
