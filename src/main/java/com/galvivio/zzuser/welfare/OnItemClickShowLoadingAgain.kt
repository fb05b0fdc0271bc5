/*
 * Another callback that shows the activity's loading dialog when invoked.
 */
package com.galvivio.zzuser.welfare

internal class OnItemClickShowLoadingAgain(
    private val activity: WelFareActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
    }
}
