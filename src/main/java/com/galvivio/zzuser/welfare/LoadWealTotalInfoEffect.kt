/*
 * Suspending effect that only calls the view model's getWealTotalInfo.
 */
package com.galvivio.zzuser.welfare

import kotlinx.coroutines.CoroutineScope

internal class LoadWealTotalInfoEffect(
    private val vm: WelFareViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
    vm.getWealTotalInfo()
}
}
