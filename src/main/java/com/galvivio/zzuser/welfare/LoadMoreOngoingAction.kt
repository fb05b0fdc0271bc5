package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState

internal class LoadMoreOngoingAction(
    private val vm: WelFareViewModel,
    private val onGoingHasMore: MutableState<Boolean>,
    private val onGoingLoadingMore: MutableState<Boolean>,
    private val onGoingPageNo: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Load the next page only when more data exists and no load is running
        if (!onGoingHasMore.value || onGoingLoadingMore.value) {
            return
        }

        // The flag is set before the request so repeated triggers stop at the guard above.
        onGoingLoadingMore.value = true
        // Example: if page 3 is loaded, the page becomes 4 and page 4 is requested.
        val nextPage = onGoingPageNo.value + 1
        onGoingPageNo.value = nextPage
        vm.loadOnGongingWealListNetDate(onGoingPageNo.value)
    }
}
