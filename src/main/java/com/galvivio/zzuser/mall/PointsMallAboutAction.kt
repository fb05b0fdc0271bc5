/*
 * Callback that raises the shared about-dialog flag to true and never clears it.
 */
package com.galvivio.zzuser.mall

import androidx.compose.runtime.MutableState

internal class PointsMallAboutAction(
    private val showAboutDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAboutDialog.value = true
    }
}
