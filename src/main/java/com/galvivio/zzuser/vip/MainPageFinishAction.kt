/*
 * Callback that finishes the held VipCenterActivity when invoked.
 */
package com.galvivio.zzuser.vip

internal class MainPageFinishAction(private val activity: VipCenterActivity) : Function0<Unit> {
    override operator fun invoke() {
        activity.finish()
    }
}
