/*
 * Advances the finish page number and requests that page from the view model.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class LoadNextFinishPage(
    private val vm: WelFareViewModel,
    private val finishHasMoreState: MutableState<Boolean>,
    private val finishLoadingMoreState: MutableState<Boolean>,
    private val finishPageNoState: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        // If hasMore is true and loading is false, page 3 becomes 4 and page 4 is requested;
        // loading stays true here, so repeat calls do nothing.
        if (finishHasMoreState.value && !finishLoadingMoreState.value) {
            finishLoadingMoreState.value = true
            val nextPageNo = finishPageNoState.value + 1
            finishPageNoState.value = nextPageNo
            vm.loadFinishWealListNetDate(finishPageNoState.value)
        }
    }
}
