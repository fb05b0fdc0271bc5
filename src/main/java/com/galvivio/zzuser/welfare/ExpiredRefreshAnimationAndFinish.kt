/*
 * Pull-to-refresh callback for the expired list: runs startRefreshAnimation with the refresh flag,
 * then refreshFinish with the finish page number, in that order.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class ExpiredRefreshAnimationAndFinish(
    private val vm: WelFareViewModel,
    private val refreshActionState: MutableState<Boolean>,
    private val finishPageNoState: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        startRefreshAnimation(vm, refreshActionState)
        refreshFinish(vm, finishPageNoState)
    }
}
