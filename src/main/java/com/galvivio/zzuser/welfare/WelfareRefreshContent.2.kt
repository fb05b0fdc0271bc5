package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.galvivio.zzcommon.compose.SmartRefreshLayoutContainer
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

/**
 * Composable content for the finished tab. The state holders are shared with WelfarePageContent,
 * so page number, list and loading flags stay in step across recompositions.
 */
internal class WelfareRefreshContent(
    private val refreshAction: MutableState<Boolean>,
    private val vm: WelFareViewModel,
    private val onFinishPageNo: MutableState<Int>,
    private val activity: WelFareActivity,
    private val expiredList: MutableState<List<WelfareItem>>,
    private val onFinishHasMore: MutableState<Boolean>,
    private val onFinishLoadingMore: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Fills the whole tab area so the pull-to-refresh gesture covers the full list region.
        SmartRefreshLayoutContainer(
            modifier = Modifier
                .fillMaxSize(),
            content = WelfareRefreshInner(
                refreshAction,
                vm,
                onFinishPageNo,
                activity,
                expiredList,
                onFinishHasMore,
                onFinishLoadingMore,
            ),
        )
    }
}
