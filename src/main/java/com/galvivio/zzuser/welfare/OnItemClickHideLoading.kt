/*
 * Callback that hides the activity's loading dialog when invoked.
 */
package com.galvivio.zzuser.welfare

internal class OnItemClickHideLoading(
    private val activity: WelFareActivity,
) : () -> Unit {
    override fun invoke() {
        activity.hideLoadingDialog()
    }
}
