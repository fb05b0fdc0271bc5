/*
 * Renders the expired welfare items through the activity's WelfareList, taking items, loading flag
 * and has-more flag from shared state holders. Item clicks go to WelfareItemNoOp, and load-more
 * calls LoadNextFinishPage over the same finish states.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

internal class ExpiredListContent(
    private val activity: WelFareActivity,
    private val expiredListState: MutableState<List<WelfareItem>>,
    private val vm: WelFareViewModel,
    private val finishHasMoreState: MutableState<Boolean>,
    private val finishLoadingMoreState: MutableState<Boolean>,
    private val finishPageNoState: MutableState<Int>,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope) {
        // A new LoadNextFinishPage is built on each recomposition; it keeps no state of its own,
        // since all paging state lives in the MutableState holders passed in.
        activity.WelfareList(
            items = expiredListState.value,
            onReceive = WelfareItemNoOp,
            onLoadMore = LoadNextFinishPage(
                vm = vm,
                finishHasMoreState = finishHasMoreState,
                finishLoadingMoreState = finishLoadingMoreState,
                finishPageNoState = finishPageNoState,
            ),
            isLoadingMore = finishLoadingMoreState.value,
            hasMore = finishHasMoreState.value,
        )
    }
}
