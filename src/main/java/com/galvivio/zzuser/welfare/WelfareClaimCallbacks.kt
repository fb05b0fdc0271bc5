package com.galvivio.zzuser.welfare

// Start and finish callbacks of the claims started from the welfare list: the loading dialog
// covers the page from the request's subscription until it ends (success, error or disposal).
// The claim result itself arrives on WelFareViewModel.wealGetStateFlow.

/** Start of a claim of a physical prize redeemed without shipping: shows the loading dialog. */
internal class WelfareWealGetSuccess(private val activity: WelFareActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
    }
}

/** End of a claim of a physical prize redeemed without shipping: hides the loading dialog. */
internal class WelfareWealGetFailure(private val activity: WelFareActivity) : () -> Unit {
    override fun invoke() {
        activity.hideLoadingDialog()
    }
}

/** Start of a cash claim into the default wallet: shows the loading dialog. */
internal class WelfareCashSuccess(private val activity: WelFareActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
    }
}

/** End of a cash claim into the default wallet: hides the loading dialog. */
internal class WelfareCashFailure(private val activity: WelFareActivity) : () -> Unit {
    override fun invoke() {
        activity.hideLoadingDialog()
    }
}
