/*
 * Serializable lists of accepted and declined purchase strings; both start empty and can be
 * reassigned.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import java.io.Serializable

data class UpdatePurchasesRequest(
    var purchasesAccepted: List<String> = arrayListOf(),
    var purchasesDeclined: List<String> = arrayListOf()
) : Serializable
