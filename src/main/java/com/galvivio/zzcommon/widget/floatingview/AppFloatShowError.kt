/*
 * Shows an error alert on the given activity, passing only the throwable's message, which may be
 * null.
 */
package com.galvivio.zzcommon.widget.floatingview

import androidx.fragment.app.FragmentActivity
import com.galvivio.zzcommon.utils.ZZToastAlertUtil

internal class AppFloatShowError(private val currentActivity: FragmentActivity) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ZZToastAlertUtil.showError(currentActivity, error.message)
    }
}
