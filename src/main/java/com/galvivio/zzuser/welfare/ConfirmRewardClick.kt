/*
 * Confirms a reward claim: hides the reward dialog, then asks the view model to claim the selected
 * item, with callbacks that show and hide the activity's loading dialog.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

internal class ConfirmRewardClick(
    private val vm: WelFareViewModel,
    private val coinCodeDefault: String,
    private val showRewardDialog: MutableState<Boolean>,
    private val selectedWealItem: MutableState<WelfareItem?>,
    private val activity: WelFareActivity,
) : () -> Unit {
    override fun invoke() {
        showRewardDialog.value = false
        // The !! throws if nothing is selected, so the selection must be set before this runs.
        val item = selectedWealItem.value!!
        vm.wealGet(
            item.idStr,
            "",
            coinCodeDefault,
            null,
            { activity.showLoadingDialog() },
            { activity.hideLoadingDialog() },
        )
        showRewardDialog.value = false
    }
}
