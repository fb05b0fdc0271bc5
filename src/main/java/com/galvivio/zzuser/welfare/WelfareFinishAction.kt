/*
 * Closes the given welfare activity when invoked, as a no-argument callback.
 */
package com.galvivio.zzuser.welfare

internal class WelfareFinishAction(
    private val activity: WelFareActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
