/*
 * Hides the address dialog by setting its shared visibility state to false.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class DismissAddressDialog(
    private val showAddressDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddressDialog.value = false
    }
}
