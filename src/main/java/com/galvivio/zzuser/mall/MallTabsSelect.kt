package com.galvivio.zzuser.mall

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Selects tab [i] and scrolls the tab row so that it is fully visible; the row-content form of
 * the selectTab/ensureVisible pair inside MallTabsBar.
 */
internal fun selectTab(
    onTabSelected: (Int) -> Unit,
    tabs: List<String>,
    scope: CoroutineScope,
    listState: LazyListState,
    i: Int,
) {
    onTabSelected(i)
    ensureTabVisible(tabs, scope, listState, i)
}

private fun ensureTabVisible(tabs: List<String>, scope: CoroutineScope, listState: LazyListState, index: Int) {
    if (tabs.isEmpty()) return
    scope.launch {
        // Waits for one layout pass so the visibility check does not run on an empty layoutInfo.
        snapshotFlow { listState.layoutInfo }
            .first { it.visibleItemsInfo.isNotEmpty() || it.totalItemsCount > 0 }
        val layoutInfo = listState.layoutInfo
        val visibleInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        if (visibleInfo == null) {
            listState.animateScrollToItem(index)
            return@launch
        }
        // A partly visible tab is scrolled only by its overhang.
        val viewportStart = layoutInfo.viewportStartOffset
        val viewportEnd = layoutInfo.viewportEndOffset
        val itemStart = visibleInfo.offset
        val itemEnd = visibleInfo.offset + visibleInfo.size
        if (itemStart < viewportStart) {
            listState.animateScrollBy((itemStart - viewportStart).toFloat())
        } else if (itemEnd > viewportEnd) {
            listState.animateScrollBy((itemEnd - viewportEnd).toFloat())
        }
    }
}
