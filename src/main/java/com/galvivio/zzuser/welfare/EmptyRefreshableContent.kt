/*
 * Composable content for an empty list: reads the refresh flag and hands it, with a
 * RefreshAnimationAndFinish callback, to the activity's RefreshablePageEmpty.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class EmptyRefreshableContent(
    private val activity: WelFareActivity,
    private val refreshActionState: MutableState<Boolean>,
    private val vm: WelFareViewModel,
    private val finishPageNoState: MutableState<Int>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the state here subscribes this composable, so a change to the flag recomposes it
        // with the new value.
        val isRefreshing = refreshActionState.value
        activity.RefreshablePageEmpty(
            isRefreshing = isRefreshing,
            onRefresh = RefreshAnimationAndFinish(vm, refreshActionState, finishPageNoState),
        )
    }
}
