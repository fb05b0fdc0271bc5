/*
 * Immutable value holder for a transfer's amount, bank and card details, redirect URL, trade
 * number and error code with message.
 */
package com.galvivio.zzcommon.source.funds.model

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for the
 * JVM.
 */
data class DoTransferEntity(
        val amount : Int = 0,
        val redirectUrl : String ="",
        val tradeNo : String = "",
        val bankBranchName : String = "",
        val errorCode : Int = 0,
        val bankName : String = "",
        val cardNo : String = "",
        val errorMsg : String = "",
        val bankId : Int = 0,
        val name : String = "",
        val keyword : String = "",
        val paymentName : String = ""
) {
}
