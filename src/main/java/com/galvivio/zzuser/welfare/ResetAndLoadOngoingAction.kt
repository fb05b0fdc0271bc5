/*
 * Suspending effect that sets the ongoing page number to 1 and then loads that page, so a reload
 * starts at page one.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ResetAndLoadOngoingAction(
    private val vm: WelFareViewModel,
    private val onGoingPageNo: MutableState<Int>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onGoingPageNo.value = 1
        vm.loadOnGongingWealListNetDate(onGoingPageNo.value)
    }
}
