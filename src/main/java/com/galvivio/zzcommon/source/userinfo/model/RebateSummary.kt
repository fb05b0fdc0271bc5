/*
 * Per-currency rebate count and total, kept exact as a BigDecimal.
 */
package com.galvivio.zzcommon.source.userinfo.model

import java.math.BigDecimal

data class RebateSummary(
    /*货币币种代码*/
    val coinCode: String,
    /*返水数量*/
    val count: Int,
    /*总金额*/
    val totalAmount: BigDecimal
)
