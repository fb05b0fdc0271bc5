/*
 * Pairs a bank-binding flag with an integer status, and neither field has a default.
 */
package com.galvivio.zzcommon.source.funds.model

data class FundsAccountConfig (
        val isBindBank : Boolean,
        val status : Int
)
