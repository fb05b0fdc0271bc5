/*
 * Puts the running welfare list inside the shared SmartRefreshLayoutContainer, filling the
 * available size. All state holders and the click handler pass straight through to
 * WelfareRefreshContent, which adds the pull-to-refresh box and the running list.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.galvivio.zzcommon.compose.SmartRefreshLayoutContainer
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

internal class WelfareSmartRefreshContainer(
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
        SmartRefreshLayoutContainer(
            modifier = Modifier.fillMaxSize(),
            content = WelfareRefreshContent(
                refreshActionState = refreshActionState,
                vm = vm,
                onGoingPageNoState = onGoingPageNoState,
                activity = activity,
                onItemClick = onItemClick,
                runningListState = runningListState,
                onGoingHasMoreState = onGoingHasMoreState,
                onGoingLoadingMoreState = onGoingLoadingMoreState,
            ),
        )
    }
}
