package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The refresh steps and parts of the welfare tabs in state-holder form, as the page's parts
// (WelfarePageContent and the actions beside it) call them. Where a part is an action or content
// that is already written, its name stands for that one.

/**
 * Shows the refresh indicator; it closes after a fixed 1.5 s, whether or not the reload has
 * finished. The delay runs in viewModelScope, so it is not tied to a composition scope.
 */
internal fun startRefreshAnimation(vm: WelFareViewModel, refreshAction: MutableState<Boolean>) {
    refreshAction.value = true
    vm.viewModelScope.launch {
        delay(1500)
        refreshAction.value = false
    }
}

/** Reloads the ongoing list from page 1, and the address list with it. */
internal fun refreshOnGoing(vm: WelFareViewModel, onGoingPageNo: MutableState<Int>) {
    onGoingPageNo.value = 1
    vm.loadOnGongingWealListNetDate(onGoingPageNo.value)
    vm.getAddressList()
}

/** Reloads the finished list from page 1, and the address list with it. */
internal fun refreshFinish(vm: WelFareViewModel, finishPageNo: MutableState<Int>) {
    finishPageNo.value = 1
    vm.loadFinishWealListNetDate(finishPageNo.value)
    vm.getAddressList()
}

/** Pull-to-refresh of the ongoing tab: indicator, then reload from page 1. */
internal typealias WelfareRefreshAction = RefreshAllAction

/** Retry of the ongoing tab's error page: reload from page 1. */
internal typealias WelfareOngoingRetry = RefreshOnGoingAction

/** Retry of the finished tab's error page: reload from page 1. */
internal typealias WelfareFinishedRetry = RefreshFinishAction

/** Empty page of the finished tab; pulling it down reloads the finished list. */
internal typealias WelfareFinishedHeader = EmptyRefreshableContent

/** The ongoing tab's list with pull-to-refresh and paging. */
internal typealias WelfareOngoingList = WelfareRefreshContent

/** First load of the ongoing tab: page 1. */
internal class WelfareGoingLaunch(
    private val vm: WelFareViewModel,
    private val onGoingPageNo: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onGoingPageNo.value = 1
        vm.loadOnGongingWealListNetDate(onGoingPageNo.value)
    }
}

/** First load of the finished tab: page 1. */
internal class WelfareFinishLaunch(
    private val vm: WelFareViewModel,
    private val onFinishPageNo: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFinishPageNo.value = 1
        vm.loadFinishWealListNetDate(onFinishPageNo.value)
    }
}

/** Empty page of the ongoing tab; pulling it down reloads the ongoing list. */
internal class WelfareOngoingHeader(
    private val activity: WelFareActivity,
    private val refreshAction: MutableState<Boolean>,
    private val vm: WelFareViewModel,
    private val onGoingPageNo: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.RefreshablePageEmpty(
            isRefreshing = refreshAction.value,
            onRefresh = RefreshAllAction(vm, refreshAction, onGoingPageNo),
        )
    }
}

/** The ongoing rewards with paging: the next page loads at the end of the list. */
internal class RunningListContent(
    private val activity: WelFareActivity,
    private val onItemClick: (WelfareItem) -> Unit,
    private val runningListState: MutableState<List<WelfareItem>>,
    private val vm: WelFareViewModel,
    private val onGoingHasMoreState: MutableState<Boolean>,
    private val onGoingLoadingMoreState: MutableState<Boolean>,
    private val onGoingPageNoState: MutableState<Int>,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        activity.WelfareList(
            items = runningListState.value,
            onReceive = onItemClick,
            onLoadMore = LoadMoreOngoingAction(vm, onGoingHasMoreState, onGoingLoadingMoreState, onGoingPageNoState),
            isLoadingMore = onGoingLoadingMoreState.value,
            hasMore = onGoingHasMoreState.value,
        )
    }
}

/** The finished rewards with paging; their items take no click. */
internal class WelfareRefreshInner(
    private val refreshAction: MutableState<Boolean>,
    private val vm: WelFareViewModel,
    private val onFinishPageNo: MutableState<Int>,
    private val activity: WelFareActivity,
    private val expiredList: MutableState<List<WelfareItem>>,
    private val onFinishHasMore: MutableState<Boolean>,
    private val onFinishLoadingMore: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.WelfareList(
            items = expiredList.value,
            onReceive = {},
            onLoadMore = LoadNextFinishPage(vm, onFinishHasMore, onFinishLoadingMore, onFinishPageNo),
            isLoadingMore = onFinishLoadingMore.value,
            hasMore = onFinishHasMore.value,
        )
    }
}
