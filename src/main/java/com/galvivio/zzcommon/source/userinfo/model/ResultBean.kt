package com.galvivio.zzcommon.source.userinfo.model

/**
 * One page of valid-bet gold coin records: the records of the requested page and the total
 * number of records over all pages. A page with no records may come back without a list.
 */
data class ResultBean(
    val list: List<ValidBetResult>?,
    val total: Int
)
