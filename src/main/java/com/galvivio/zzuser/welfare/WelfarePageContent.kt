/*
 * Renders the body of a two-tab welfare screen inside the padding it is given. It launches two
 * effects: the ongoing one restarts whenever the welFareGetResult flag's value changes, and the
 * finished one starts only once. The tab value picks which list goes to PageStateContainer, along
 * with that list's page status and its empty, retry and content composables. Page numbers, lists,
 * and has-more and loading-more flags are MutableState values shared with those composables, so
 * their updates drive recomposition here.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.zIndex
import com.galvivio.zzcommon.compose.PageStateContainer
import com.galvivio.zzcommon.compose.PageStatus
import kotlin.jvm.internal.Ref
import com.galvivio.zzuser.R
import com.galvivio.zzuser.welfare.WelFareActivity.WelfareItem

/**
 * welFareGetResult is a plain Ref.BooleanRef, not Compose state, so changing it triggers no
 * recomposition by itself; its value is only read as an effect key when this composable runs.
 */
internal class WelfarePageContent(
    private val welFareGetResult: Ref.BooleanRef,
    private val vm: WelFareViewModel,
    private val onGoingPageNo: MutableState<Int>,
    private val onFinishPageNo: MutableState<Int>,
    private val tab: MutableIntState,
    private val onGoingPageState: MutableState<PageStatus>,
    private val activity: WelFareActivity,
    private val refreshAction: MutableState<Boolean>,
    private val onItemClick: (WelfareItem) -> Unit,
    private val runningList: MutableState<List<WelfareItem>>,
    private val onGoingHasMore: MutableState<Boolean>,
    private val onGoingLoadingMore: MutableState<Boolean>,
    private val onFinishPageState: MutableState<PageStatus>,
    private val expiredList: MutableState<List<WelfareItem>>,
    private val onFinishHasMore: MutableState<Boolean>,
    private val onFinishLoadingMore: MutableState<Boolean>,
) :
    @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The background comes before the padding in the modifier chain, so the app colour also
        // fills the padded edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.app_bg))
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Keyed on the flag's current value. If a later recomposition sees it flipped, for
            // example from false to true, the running effect is cancelled and WelfareGoingLaunch
            // starts again with onGoingPageNo.
            LaunchedEffect(welFareGetResult.element, WelfareGoingLaunch(vm, onGoingPageNo))
            // The Unit key never changes, and this sits outside the tab switch, so switching tabs
            // does not restart the finished-list effect.
            LaunchedEffect(Unit, WelfareFinishLaunch(vm, onFinishPageNo))
            // weight(1f) gives the box all the column height that is left over.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .zIndex(0f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Tab 0 shows the ongoing list, tab 1 the finished one
                when (tab.intValue) {
                    // Only the ongoing content receives onItemClick. Any tab value other than 0 or
                    // 1 leaves the box empty.
                    0 -> {
                        PageStateContainer(
                            pageState = onGoingPageState.value,
                            pageEmpty = WelfareOngoingHeader(activity, refreshAction, vm, onGoingPageNo),
                            errorRetry = WelfareOngoingRetry(vm, onGoingPageNo),
                            content = WelfareOngoingList(refreshAction, vm, onGoingPageNo, activity, onItemClick, runningList, onGoingHasMore, onGoingLoadingMore)
                        )
                    }

                    // The finished tab gets its own page number, has-more and loading-more state,
                    // so paging here does not touch the ongoing tab.
                    1 -> {
                        PageStateContainer(
                            pageState = onFinishPageState.value,
                            pageEmpty = WelfareFinishedHeader(activity, refreshAction, vm, onFinishPageNo),
                            errorRetry = WelfareFinishedRetry(vm, onFinishPageNo),
                            content = WelfareRefreshContent(
                                refreshAction,
                                vm,
                                onFinishPageNo,
                                activity,
                                expiredList,
                                onFinishHasMore,
                                onFinishLoadingMore,
                            )
                        )
                    }
                }
            }
        }
    }
}
