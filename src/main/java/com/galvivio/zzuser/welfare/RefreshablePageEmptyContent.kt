/*
 * Shows the activity's RefreshablePageEmpty view, taking isRefreshing from refreshAction and
 * running RefreshAllAction on refresh over the same shared state.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class RefreshablePageEmptyContent(
    private val activity: WelFareActivity,
    private val vm: WelFareViewModel,
    private val refreshAction: MutableState<Boolean>,
    private val onGoingPageNo: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        // RefreshablePageEmpty is resolved with the activity as its receiver.
        with(activity) {
            RefreshablePageEmpty(
                isRefreshing = refreshAction.value,
                onRefresh = RefreshAllAction(vm, refreshAction, onGoingPageNo)
            )
        }
    }
}
