/*
 * Suspending effect that only calls the view model's getAddressList.
 */
package com.galvivio.zzuser.welfare

import kotlinx.coroutines.CoroutineScope

internal class LoadAddressListEffect(
    private val vm: WelFareViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        vm.getAddressList()
    }
}
