/*
 * Holds the state of a paged gold-coin detail screen: the chosen time tab, paging position and
 * flags, bet and gold totals, and the current page's rows.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class GoldCoinDetailUiState(
    val selectedTab: CoinTimeTab = CoinTimeTab.TODAY,
    val page: Int = 1,
    val totalPage: Int = 1,
    val pageSize: Int = 10,
    val hasNextPage: Boolean = false,
    val nextPage: Int = 0,
    val hasPreviousPage: Boolean = false,
    val prePage: Int = 0,
    val isFirstPage: Boolean = true,
    val isLastPage: Boolean = true,
    val totalValidBet: Long = 0L,
    val totalGold: Long = 0L,
    val list: List<GoldCoinDetailUi> = emptyList(),
)
