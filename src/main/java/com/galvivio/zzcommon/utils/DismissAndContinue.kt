/*
 * Reusable no-argument function that calls ZZToastAlertUtil.dismissCurrentAndContinue.
 */
package com.galvivio.zzcommon.utils

private object DismissAndContinue : Function0<Unit> {

    override fun invoke() {
        ZZToastAlertUtil.dismissCurrentAndContinue()
    }
}
