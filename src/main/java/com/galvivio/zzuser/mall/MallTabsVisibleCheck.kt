/*
 * Suspending predicate that returns true when the given visible-item list has any entry, and false
 * when it is empty.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.lazy.LazyListItemInfo

private class MallTabsVisibleCheck : suspend (List<LazyListItemInfo>) -> Boolean {
    override suspend fun invoke(info: List<LazyListItemInfo>): Boolean = info.isNotEmpty()
}
