/*
 * Passes a response's domainList to DomainResponse.replace, discarding the result and returning
 * Unit.
 */
package com.galvivio.zzcommon.http.net

import com.galvivio.zzcommon.source.other.model.DomainResponse

internal object DomainResponseHandler : Function1<DomainResponse, Unit?> {
    override fun invoke(response: DomainResponse): Unit? = DomainResponse.replace(response.domainList).let {}
}
