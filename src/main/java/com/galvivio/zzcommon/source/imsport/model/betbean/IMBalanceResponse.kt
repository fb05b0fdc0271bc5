/*
 * Holds the available and outstanding balances returned as a balance response.
 */
package com.galvivio.zzcommon.source.imsport.model.betbean

import com.galvivio.zzcommon.source.imsport.response.IMBaseResponse

data class IMBalanceResponse(val AvailableBalance: Double, val OutstandingBalance: Double) : IMBaseResponse()
