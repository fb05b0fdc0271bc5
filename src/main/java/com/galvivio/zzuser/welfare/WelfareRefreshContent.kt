package com.galvivio.zzuser.welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

/**
 * Pull-to-refresh wrapper around the running list, wired to the onGoing page states rather than
 * the finish ones.
 */
internal class WelfareRefreshContent(
    private val refreshActionState: MutableState<Boolean>,
    private val vm: WelFareViewModel,
    private val onGoingPageNoState: MutableState<Int>,
    private val activity: WelFareActivity,
    private val onItemClick: (WelfareItem) -> Unit,
    private val runningListState: MutableState<List<WelfareItem>>,
    private val onGoingHasMoreState: MutableState<Boolean>,
    private val onGoingLoadingMoreState: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Read during composition, so the indicator appears and clears whenever refreshActionState
        // changes.
        val isRefreshing = refreshActionState.value
        // A pull calls WelfareRefreshAction, which is handed the onGoing page-number state.
        androidx.compose.material3.pulltorefresh.PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = WelfareRefreshAction(vm, refreshActionState, onGoingPageNoState),
            content = RunningListContent(
                activity = activity,
                onItemClick = onItemClick,
                runningListState = runningListState,
                vm = vm,
                onGoingHasMoreState = onGoingHasMoreState,
                onGoingLoadingMoreState = onGoingLoadingMoreState,
                onGoingPageNoState = onGoingPageNoState,
            ),
        )
    }
}
