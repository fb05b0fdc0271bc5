/*
 * Invoking it only passes the view model and the ongoing page-number state to refreshOnGoing.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class RefreshOnGoingAction(
    private val vm: WelFareViewModel,
    private val onGoingPageNo: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
    refreshOnGoing(vm, onGoingPageNo)
}
}
