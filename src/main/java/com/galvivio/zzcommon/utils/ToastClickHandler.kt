/*
 * Click handler that runs the request's optional onClick, then always dismisses the current toast.
 */
package com.galvivio.zzcommon.utils

import android.view.View

private class ToastClickHandler(private val req: ZZToastAlertUtil.Req) : (View) -> Unit {
    override fun invoke(v: View) {
        req.onClick?.invoke(v)
        ZZToastAlertUtil.dismissCurrentAndContinue()
    }

}
