package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.galvivio.zzcommon.compose.SmartRefreshLayoutContainer
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

/**
 * Pull-to-refresh wrapper around the running list, wired to the onGoing page states rather than
 * the finish ones.
 *
 * Built through the second constructor it is the composable content for the finished tab. The
 * state holders are shared with WelfarePageContent, so page number, list and loading flags stay in
 * step across recompositions; the onGoing-named fields then hold the finish states.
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
    private val finishedTab: Boolean = false,
) : @Composable () -> Unit {

    /** The finished tab: its items take no click. */
    constructor(
        refreshAction: MutableState<Boolean>,
        vm: WelFareViewModel,
        onFinishPageNo: MutableState<Int>,
        activity: WelFareActivity,
        expiredList: MutableState<List<WelfareItem>>,
        onFinishHasMore: MutableState<Boolean>,
        onFinishLoadingMore: MutableState<Boolean>,
    ) : this(
        refreshAction, vm, onFinishPageNo, activity, {}, expiredList, onFinishHasMore, onFinishLoadingMore,
        finishedTab = true,
    )

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        if (finishedTab) {
            // Fills the whole tab area so the pull-to-refresh gesture covers the full list region.
            SmartRefreshLayoutContainer(
                modifier = Modifier
                    .fillMaxSize(),
                content = WelfareRefreshInner(
                    refreshActionState,
                    vm,
                    onGoingPageNoState,
                    activity,
                    runningListState,
                    onGoingHasMoreState,
                    onGoingLoadingMoreState,
                ),
            )
            return
        }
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
