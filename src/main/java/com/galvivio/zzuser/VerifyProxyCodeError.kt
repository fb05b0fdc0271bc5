/*
 * Shows a thrown error's message as an error toast over whichever activity AppManager reports as
 * current.
 */
package com.galvivio.zzuser

import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.utils.ZZToastAlertUtil

internal object VerifyProxyCodeError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        val curActivity = AppManager.currentActivity()
        ZZToastAlertUtil.showError(curActivity, t.message)
    }

}
