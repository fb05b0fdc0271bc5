/*
 * Callback that raises the shared record-dialog flag to true and never clears it.
 */
package com.galvivio.zzuser.mall

import androidx.compose.runtime.MutableState

internal class PointsMallRecordAction(
    private val showRecordDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showRecordDialog.value = true
    }
}
