/*
 * Hides the reward dialog by setting its shared visibility state to false.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class DismissRewardDialog(
    private val showRewardDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showRewardDialog.value = false
    }
}
