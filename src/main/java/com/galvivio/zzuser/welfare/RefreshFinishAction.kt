/*
 * Callback that only runs refreshFinish with the finish page number and leaves the refresh flag
 * untouched.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class RefreshFinishAction(
    private val vm: WelFareViewModel,
    private val finishPageNoState: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        refreshFinish(vm, finishPageNoState)
    }
}
