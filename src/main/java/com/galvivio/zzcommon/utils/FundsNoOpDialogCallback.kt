/*
 * Default callback for dialog-based showFundsMessage; ignores the clicked view.
 */
package com.galvivio.zzcommon.utils

import android.view.View

internal object FundsNoOpDialogCallback : Function1<View, Unit> {

    override fun invoke(it: View) = Unit
}
