/*
 * Draws the ongoing welfare list inside a parent box by calling the activity's WelfareList with
 * the current items and the loading and has-more flags, all read from shared state. Reaching the
 * list's end runs LoadMoreOngoingAction, which changes those same page and loading states.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class OngoingPullToRefreshContent(
    private val activity: WelFareActivity,
    private val onItemClick: (WelFareActivity.WelfareItem) -> Unit,
    private val runningList: MutableState<List<WelFareActivity.WelfareItem>>,
    private val vm: WelFareViewModel,
    private val onGoingHasMore: MutableState<Boolean>,
    private val onGoingLoadingMore: MutableState<Boolean>,
    private val onGoingPageNo: MutableState<Int>
) {
    @Composable
    operator fun invoke(parentScope: BoxScope) {
        with(parentScope) {

                // A new LoadMoreOngoingAction is built on each recomposition, but all its state
                // lives in the shared MutableStates, so nothing is lost.
                activity.WelfareList(
                    items = runningList.value,
                    onReceive = onItemClick,
                    onLoadMore = LoadMoreOngoingAction(vm, onGoingHasMore, onGoingLoadingMore, onGoingPageNo),
                    isLoadingMore = onGoingLoadingMore.value,
                    hasMore = onGoingHasMore.value
                )

        }
    }


}
