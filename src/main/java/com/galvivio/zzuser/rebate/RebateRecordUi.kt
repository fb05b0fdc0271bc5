/*
 * Immutable display model for one rebate record, holding preformatted text plus a status colour
 * resource.
 */
package com.galvivio.zzuser.rebate

import androidx.annotation.ColorRes

data class RebateRecordUi(
    val id: String,
    val amountText: String,
    val releaseTimeText: String,
    val sourceText: String,
    val statusText: String,
    @ColorRes val statusColor: Int
)
