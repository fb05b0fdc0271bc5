/*
 * One page of exchange records for display; the defaults give no rows and no pagination.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class ExchangeRecordPageUi(
    val records: List<ExchangeRecordRowUi> = emptyList(),
    val pagination: PaginationUi? = null
)
