/*
 * When invoked, calls startRefreshAnimation with the refresh flag, then refreshOnGoing with the
 * ongoing page-number state.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class PullRefreshAllAction(
    private val vm: WelFareViewModel,
    private val refreshAction: MutableState<Boolean>,
    private val onGoingPageNo: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
    startRefreshAnimation(vm, refreshAction)
    refreshOnGoing(vm, onGoingPageNo)
}
}
