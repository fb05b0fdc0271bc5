/*
 * Display row of an exchange record, with every field already held as a string.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class ExchangeRecordRowUi(
    val time: String,
    val product: String,
    val costGold: String,
    val balanceGold: String
)
