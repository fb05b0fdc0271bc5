/*
 * Serializable calculation request that carries an odds style and selections, and implements the
 * ICalculateRequest marker interface.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import java.io.Serializable

data class BTCalculateRequest(
    var oddsStyle: String,
    var selections: List<Selection>
) : Serializable, ICalculateRequest
