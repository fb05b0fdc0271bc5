/*
 * Callback that sets the shared coin-details dialog flag to true and never resets it.
 */
package com.galvivio.zzuser.mall

import androidx.compose.runtime.MutableState

internal class PointsMallCoinDetailsAction(
    private val showCoinDetailsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCoinDetailsDialog.value = true
    }
}
