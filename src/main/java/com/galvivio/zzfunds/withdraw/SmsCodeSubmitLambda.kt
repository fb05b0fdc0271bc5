/*
 * Adapts a string callback to a dialog callback: the VerifyCodeDialog argument is ignored and only
 * the code is forwarded.
 */
package com.galvivio.zzfunds.withdraw

import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog

class SmsCodeSubmitLambda(private val submit: (String) -> Unit) : Function2<VerifyCodeDialog, String, Unit> {
    override fun invoke(dialog: VerifyCodeDialog, code: String) {
        submit(code)
    }
}
