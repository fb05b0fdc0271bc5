package com.galvivio.zzuser.welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem
import kotlinx.coroutines.CoroutineScope

// Parts of the two welfare tabs as WelfarePageContent puts them together: the first-load effects,
// the refreshable empty pages, the retry actions and the ongoing list.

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

/** Empty page of the finished tab; pulling it down reloads the finished list. */
internal class WelfareFinishedHeader(
    private val activity: WelFareActivity,
    private val refreshAction: MutableState<Boolean>,
    private val vm: WelFareViewModel,
    private val onFinishPageNo: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EmptyRefreshableContent(activity, refreshAction, vm, onFinishPageNo).invoke()
    }
}

/** Retry of the ongoing tab's error page: reload from page 1. */
internal class WelfareOngoingRetry(
    private val vm: WelFareViewModel,
    private val onGoingPageNo: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        refreshOnGoing(vm, onGoingPageNo)
    }
}

/** Retry of the finished tab's error page: reload from page 1. */
internal class WelfareFinishedRetry(
    private val vm: WelFareViewModel,
    private val onFinishPageNo: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        refreshFinish(vm, onFinishPageNo)
    }
}

/** The ongoing tab's list with pull-to-refresh and paging. */
internal class WelfareOngoingList(
    private val refreshAction: MutableState<Boolean>,
    private val vm: WelFareViewModel,
    private val onGoingPageNo: MutableState<Int>,
    private val activity: WelFareActivity,
    private val onItemClick: (WelfareItem) -> Unit,
    private val runningList: MutableState<List<WelfareItem>>,
    private val onGoingHasMore: MutableState<Boolean>,
    private val onGoingLoadingMore: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WelfareRefreshContent(
            refreshAction, vm, onGoingPageNo, activity, onItemClick, runningList, onGoingHasMore, onGoingLoadingMore,
        ).invoke()
    }
}
