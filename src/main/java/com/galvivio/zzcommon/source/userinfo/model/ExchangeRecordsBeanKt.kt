/*
 * Turns list responses and exchange records into UI models: paging inputs are clamped before the
 * flags are derived, and record times use the device's default locale.
 */
@file:JvmName("ExchangeRecordsBeanKt")

package com.galvivio.zzcommon.source.userinfo.model

import com.galvivio.zzcommon.source.BaseListEntity
import com.galvivio.zzcommon.utils.CommonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Treats the value as epoch milliseconds; a fresh formatter per call means no SimpleDateFormat
 * instance is shared.
 */
private fun Long.formatTime(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return sdf.format(Date(this))
}

fun <T> BaseListEntity<T>.toPaginationUi(
    currentPage: Int,
    pageSize: Int,
): PaginationUi {
    val safePage = currentPage.coerceAtLeast(1)
    val safeSize = pageSize.coerceAtLeast(1)
    val total = this.total.coerceAtLeast(0)
    // Rounds up so a partial last page counts: total 21 with size 10 gives 3 pages; total 0 gives
    // 0 pages, which disables both flags.
    val totalPages = if (total == 0) 0 else kotlin.math.ceil(total.toDouble() / safeSize).toInt()

    return PaginationUi(
        currentPage = safePage,
        totalPages = totalPages,
        canPrev = totalPages > 0 && safePage > 1,
        canNext = totalPages > 0 && safePage < totalPages,
    )
}

fun ExchangeRecordsBean.toRowUi(): ExchangeRecordRowUi =
    ExchangeRecordRowUi(
        time = this.createTime.formatTime(),
        product = buildString { append(this@toRowUi.prizeName) },
        costGold = this.extraInfo.goldCost.toInt().toString(),
        balanceGold = CommonUtils.formatString1("${this.extraInfo.afterAmount}"),
    )
