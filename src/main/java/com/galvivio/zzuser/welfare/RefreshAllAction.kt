/*
 * Same body as PullRefreshAllAction: startRefreshAnimation with the refresh flag first, then
 * refreshOnGoing with the ongoing page state.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class RefreshAllAction(
    private val vm: WelFareViewModel,
    private val refreshAction: MutableState<Boolean>,
    private val onGoingPageNo: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
    startRefreshAnimation(vm, refreshAction)
    refreshOnGoing(vm, onGoingPageNo)
}
}
