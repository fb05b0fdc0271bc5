/*
 * Wraps the list of pending wager statuses returned when checking orders.
 */
package com.galvivio.zzcommon.source.imsport.model.betbean

import com.galvivio.zzcommon.source.imsport.response.IMBaseResponse

data class IMCheckOrderResponse(val PendingWagerStatusList: List<PendingWagerStatus>) : IMBaseResponse()
