/*
 * Animates the pager to page index and, only once that suspended scroll finishes, passes the index
 * to tabClick.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
private suspend fun scrollToTabAndClick(pagerState: PagerState, index: Int, tabClick: (Int) -> Unit) {
    pagerState.animateScrollToPage(index)
    tabClick(index)
}
