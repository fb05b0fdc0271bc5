/*
 * Sets the shared showNoAddressDialog state to false when invoked, so readers of that state
 * recompose.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class HideNoAddressDialogAction(
    private val showNoAddressDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showNoAddressDialog.value = false
    }
}
