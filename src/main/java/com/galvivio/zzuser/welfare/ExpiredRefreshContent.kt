/*
 * Wraps the expired list in a Material3 PullToRefreshBox. The refresh flag drives the indicator,
 * and a pull runs ExpiredRefreshAnimationAndFinish. The box content is an ExpiredListContent
 * sharing the same finish page, has-more and loading states, so refresh and load-more work on one
 * page counter.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

internal class ExpiredRefreshContent(
    private val refreshActionState: MutableState<Boolean>,
    private val vm: WelFareViewModel,
    private val finishPageNoState: MutableState<Int>,
    private val activity: WelFareActivity,
    private val expiredListState: MutableState<List<WelfareItem>>,
    private val finishHasMoreState: MutableState<Boolean>,
    private val finishLoadingMoreState: MutableState<Boolean>,
) : @Composable () -> Unit {

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        // Read before the box is built, so a change to the flag recomposes this content and
        // updates the indicator.
        val isRefreshing = refreshActionState.value
        androidx.compose.material3.pulltorefresh.PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = ExpiredRefreshAnimationAndFinish(vm, refreshActionState, finishPageNoState),
            content = ExpiredListContent(
                activity = activity,
                expiredListState = expiredListState,
                vm = vm,
                finishHasMoreState = finishHasMoreState,
                finishLoadingMoreState = finishLoadingMoreState,
                finishPageNoState = finishPageNoState,
            ),
        )
    }
}
