/*
 * Default callback for activity-based showFundsMessage; ignores the clicked view.
 */
package com.galvivio.zzcommon.utils

import android.view.View

internal object FundsNoOpCallback : Function1<View, Unit> {

    override fun invoke(it: View) = Unit
}
