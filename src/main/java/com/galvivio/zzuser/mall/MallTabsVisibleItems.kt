/*
 * Reads the list state's current layout on every call, so each call returns the items visible in
 * the latest layout pass rather than a cached snapshot.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

private class MallTabsVisibleItems(
    private val listState: LazyListState
) : () -> List<LazyListItemInfo> {
    override fun invoke(): List<LazyListItemInfo> = listState.layoutInfo.visibleItemsInfo
}
