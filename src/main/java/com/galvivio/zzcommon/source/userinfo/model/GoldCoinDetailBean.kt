/*
 * Turns a gold-coin detail response into the paged list UI state. Valid-bet rows, plus approved
 * adjustment rows on page one only, become GoldCoinDetailUi items. These are deduplicated by
 * source and id and sorted newest first. Timestamps are formatted through per-thread
 * SimpleDateFormat instances, because one SimpleDateFormat must not be shared across threads.
 * Paging fields are rebuilt from the server total and the requested page size and clamped so the
 * page index stays in range.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.galvivio.zzcommon.utils.CommonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class GoldCoinDetailBean(
    val approvedAdjustRecords: List<ApprovedAdjustRecord>?,
    val currentBalance: Int,
    val result: ResultBean,
    val sum: Sum,
    val userBalanceMap: UserBalanceMap,
    val userBalances: UserBalances
)

/**
 * 时间格式化：yyyy-MM-dd（线程安全 ThreadLocal）
 */
private val DATE_FORMATTER = object : ThreadLocal<SimpleDateFormat>() {
    /**
     * Runs once per thread on its first get(), so get() never returns null and the !! in
     * toDateText holds; the locale is fixed at that first call.
     */
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
}

/**
 * 时间格式化：HH:mm:ss（线程安全 ThreadLocal）
 */
private val TIME_FORMATTER = object : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    }
}

/**
 * 毫秒时间戳转日期文本（yyyy-MM-dd），非正数返回 "--"
 */
fun Long.toDateText(): String {
    if (this <= 0L) return "--"
    return DATE_FORMATTER.get()!!.format(Date(this))
}

/**
 * 毫秒时间戳转时间文本（HH:mm:ss），非正数返回 "--:--:--"
 */
fun Long.toTimeText(): String {
    if (this <= 0L) return "--:--:--"
    return TIME_FORMATTER.get()!!.format(Date(this))
}

/**
 * The default mapper shows the raw platformType number; toUiState passes its own category-name
 * mapper instead.
 */
fun ValidBetResult.toUi(platformTypeNameMapper: (Int) -> String = { it.toString() }): GoldCoinDetailUi {
    return GoldCoinDetailUi(
        time = createTime,
        dateText = createTime.toDateText(),
        timeText = createTime.toTimeText(),
        gameTypeText = platformTypeNameMapper(platformType),
        validBetText = CommonUtils.formatString1(useValidAmount.toString()),
        goldText = CommonUtils.formatString1(amount.toString()),
        source = GoldCoinItemSource.VALID,
        sourceId = id
    )
}

fun ApprovedAdjustRecord.toUi(): GoldCoinDetailUi {
    // Falls back from platformTypeName to parentName, then to "-" when both are empty.
    val resolvedName = platformTypeName.ifEmpty {
        parentName.ifEmpty { "-" }
    }
    // Only the exact label 人工补发 is renamed; adjustments carry no valid bet, so validBetText is
    // always "0".
    val displayName = if (resolvedName == "人工补发") "系统补发" else resolvedName
    return GoldCoinDetailUi(
        time = createTime,
        dateText = createTime.toDateText(),
        timeText = createTime.toTimeText(),
        gameTypeText = displayName,
        validBetText = "0",
        goldText = CommonUtils.formatString1(amount.toString()),
        source = GoldCoinItemSource.ADJUST,
        sourceId = id
    )
}

fun GoldCoinDetailBean.toUiState(
    oldState: GoldCoinDetailUiState,
    requestPage: Int,
    requestPageSize: Int,
    platformTypeNameMapper: (Int) -> String = {
        when (it) {
            0 -> "彩票"
            1 -> "真人"
            2 -> "体育"
            3 -> "电子"
            4 -> "捕鱼"
            5 -> "电竞"
            6 -> "棋牌"
            else -> ""
        }
    }
): GoldCoinDetailUiState {
    val list = result.list.orEmpty().map { it.toUi(platformTypeNameMapper) }
    // Adjustments are added only to page 1, so later pages never repeat them; the dedup key
    // includes the source, so a valid and an adjust item with the same id both stay.
    val approvedList = if (requestPage == 1) {
        approvedAdjustRecords.orEmpty().map { it.toUi() }
    } else {
        emptyList()
    }
    // 按来源和 ID 去重，再按时间倒序
    val merged = (approvedList + list)
        .distinctBy { "${it.source}_${it.sourceId}" }
        .sortedByDescending { it.time }
    val total = result.total.coerceAtLeast(0)
    val size = requestPageSize.coerceAtLeast(1)
    // Ceiling division, e.g. total 45 with size 20 gives (45 + 19) / 20 = 3 pages.
    val rawTotalPages = if (total == 0) 0 else (total + size - 1) / size
    // Items returned with a zero total still count as one page.
    val totalPages = if (merged.isEmpty()) rawTotalPages else rawTotalPages.coerceAtLeast(1)
    // Clamps into 1..totalPages, or to 1 when there are no pages; e.g. page 5 of 3 becomes 3.
    val pageIndex = requestPage.coerceAtLeast(1).coerceAtMost(if (totalPages == 0) 1 else totalPages)

    val hasNextPage = totalPages > 0 && pageIndex < totalPages
    val hasPreviousPage = totalPages > 0 && pageIndex > 1

    // Fields not set here keep their oldState values; nextPage and prePage are 0 when that page
    // does not exist.
    return oldState.copy(
        page = pageIndex,
        totalPage = totalPages,
        pageSize = size,
        hasNextPage = hasNextPage,
        nextPage = if (hasNextPage) pageIndex + 1 else 0,
        hasPreviousPage = hasPreviousPage,
        prePage = if (hasPreviousPage) pageIndex - 1 else 0,
        isFirstPage = totalPages > 0 && pageIndex == 1,
        isLastPage = totalPages > 0 && pageIndex >= totalPages,
        totalValidBet = sum.useValidAmount.toLong(),
        totalGold = sum.amount.toLong(),
        list = merged
    )
}
