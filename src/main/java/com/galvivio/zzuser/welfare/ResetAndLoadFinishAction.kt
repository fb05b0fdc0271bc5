/*
 * Suspending effect that sets the finished-list page number to 1 and then loads that page, so a
 * reload starts at page one.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ResetAndLoadFinishAction(
    private val vm: WelFareViewModel,
    private val onFinishPageNo: MutableState<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onFinishPageNo.value = 1
        vm.loadFinishWealListNetDate(onFinishPageNo.value)
    }
}
