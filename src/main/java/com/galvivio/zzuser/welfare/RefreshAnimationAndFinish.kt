/*
 * Refresh callback used by the empty page: calls startRefreshAnimation on the refresh flag, then
 * refreshFinish on the finish page number.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class RefreshAnimationAndFinish(
    private val vm: WelFareViewModel,
    private val refreshActionState: MutableState<Boolean>,
    private val finishPageNoState: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        startRefreshAnimation(vm, refreshActionState)
        refreshFinish(vm, finishPageNoState)
    }
}
