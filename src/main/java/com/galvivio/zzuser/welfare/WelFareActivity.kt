/*
 * Shows a two-tab welfare page in Compose: one tab lists on-going rewards and the other lists
 * finished ones, and the user can claim a reward or attach a delivery address to it. WelfarePage
 * collects the view model's state flows and maps each loading, error, empty or success result onto
 * local page status, item lists, paging flags and badge counts, then feeds these to the list, tab
 * and dialog composables below. parseList turns server entries into WelfareItem rows, and
 * parseAddressList orders addresses for the picker sheet. A claim first compares the wallet's
 * selected coin with the reward's coin, then calls the view model, opens the wallet list, starts
 * the address flow or opens the activity page. Returning from the address editor reloads the
 * address list through onActivityResult.
 */
package com.galvivio.zzuser.welfare

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.compose.ComposeUiResource
import com.galvivio.zzcommon.compose.PageStatus
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.userinfo.model.AddressData
import com.galvivio.zzcommon.source.userinfo.model.TotalItem
import com.galvivio.zzcommon.source.userinfo.model.WealEntity
import com.galvivio.zzcommon.utils.isCNSite
import com.galvivio.zzcommon.utils.isVNSite
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.dialog.BaseTipDialog
import com.galvivio.zzuser.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts WelfarePage through setContent and owns the WelFareViewModel instance that both the page
 * and onActivityResult use.
 */
class WelFareActivity : BaseActivity() {

    /**
     * Holds the request code, the MutableState helpers and the launcher; the helpers only write or
     * read the value of the state passed in and keep nothing of their own.
     */
    companion object {
        /**
         * Request code shared by openAddressEditor, which launches the editor with it, and
         * onActivityResult, which reloads addresses only when this code comes back.
         */
        private const val RC_ADD_ADDRESS = 1360

        // State setters of the welfare page, for the extracted click handlers.
        @JvmStatic
        fun setSelectedWealItem(state: androidx.compose.runtime.MutableState<WelfareItem?>, item: WelfareItem?) {
            state.value = item
        }

        @JvmStatic
        fun setShowAddressDialog(state: androidx.compose.runtime.MutableState<Boolean>, show: Boolean) {
            state.value = show
        }

        @JvmStatic
        fun setShowNoAddressDialog(state: androidx.compose.runtime.MutableState<Boolean>, show: Boolean) {
            state.value = show
        }

        @JvmStatic
        fun setShowRewardDialog(state: androidx.compose.runtime.MutableState<Boolean>, show: Boolean) {
            state.value = show
        }

        @JvmStatic
        fun setPhysicalRewards(state: androidx.compose.runtime.MutableState<Boolean>, physical: Boolean) {
            state.value = physical
        }

        /**
         * Returns the list the state holds at the moment of the call.
         */
        @JvmStatic
        fun getAddressList(state: androidx.compose.runtime.MutableState<List<AddressData>>): List<AddressData> =
            state.value

        /** Stores the laid-out width of a tab title, which anchors the tab's badge. */
        @JvmStatic
        fun setTextWidthPx(textWidthPx: androidx.compose.runtime.MutableState<Int>, width: Int) {
            textWidthPx.value = width
        }

        /**
         * Starts the page from the activity AppManager reports as current, using it both as the
         * Intent's context and as the launcher; no request code or extras are passed.
         */
        @JvmStatic
        fun start() {
            AppManager.currentActivity().startActivity(
                Intent(
                    AppManager.currentActivity(),
                    WelFareActivity::class.java
                )
            )
        }
    }

    /**
     * UI model of one reward row, built by parseList from a WealEntity. coverRes is a local
     * drawable chosen from the award codes, while iconImgUrl is the server image. status,
     * awardType and coinCode drive the branching in onRewardItemClick and in the reward sheet.
     */
    data class WelfareItem(
        val orderNo: String,
        val title: String,
        val source: String,
        val deadline: String,
        val statusText: String,
        val btnStatusText: String,
        @DrawableRes val coverRes: Int,
        val iconImgUrl: String,
        val canReceive: Boolean,
        val idStr: String,
        val actId: Int,
        val status: Int,
        val awardType: Int,
        val coinCode: String,
        val extraInfo: WealEntity.ExtraInfo?,
    )

    /** ================== ViewModels ================== */

    private val welFareViewModel: WelFareViewModel by viewModels()

    /** ================== 页面 ================== */

    @Composable
    fun WelfarePage(
        onBack: () -> Unit = {},
        vm: WelFareViewModel,
    ) {
        // This is read from the wallet's current value when the page composes, not observed; the
        // item click reads the wallet again so it compares the coin selected at that moment.
        val coinCode = getSelectBalance(
            BalanceRepository.getInstance().walletLiveData.value
        ).coinCode

        // Flags for the reward sheet, the address sheet, the pending address fetch and the
        // no-address dialog; being remembered, they survive recomposition but not the page leaving
        // composition.
        var showRewardSheet by remember { mutableStateOf(false) }
        var showAddressSheet by remember { mutableStateOf(false) }
        var isAddressGetting by remember { mutableStateOf(false) }
        var showNoAddressDialog by remember { mutableStateOf(false) }
        // The reward last tapped while receivable; the reward sheet reads it with !!, so
        // showRewardSheet must only become true after onRewardItemClick has assigned it.
        var selectedReward by remember { mutableStateOf<WelfareItem?>(null) }
        var showClaimFailedDialog by remember { mutableStateOf(false) }
        // 0 selects the on-going tab and any other value the finished tab, matching the if in the
        // Scaffold content.
        var selectedTab by remember { mutableIntStateOf(0) }
        // Badge counts; the list Empty branches may zero them, but the total-info block runs later
        // in the same composition and overwrites them whenever it holds a Success.
        var runningCount by remember { mutableStateOf(0) }
        var expiredCount by remember { mutableStateOf(0) }
        val welTotalInfo = vm.welTotalInfoDataStateFlow.collectAsState()
        val onGoingEntry = vm.wealOnGoingEntryStateFlow.collectAsState()
        val finishEntry = vm.wealFinishEntryStateFlow.collectAsState()
        // Page number of the last request per tab; it starts at 1, grows by one per load-more and
        // returns to 1 on refresh.
        var onGoingPageNo by remember { mutableStateOf(1) }
        var finishPageNo by remember { mutableStateOf(1) }

        // 进行中 / 已结束 的页面状态
        var onGoingPageStatus by remember { mutableStateOf<PageStatus>(PageStatus.Content) }
        // The finished tab starts as Empty until its first result arrives, while the on-going tab
        // starts as Content.
        var finishPageStatus by remember { mutableStateOf<PageStatus>(PageStatus.Empty) }

        // Each Success result replaces these lists with the parsed page rather than appending to
        // them.
        var onGoingItems by remember { mutableStateOf(emptyList<WelfareItem>()) }
        var finishItems by remember { mutableStateOf(emptyList<WelfareItem>()) }
        var isRefreshing by remember { mutableStateOf(false) }
        // Load-more is allowed only while hasMore is true and no load-more is in flight; every
        // result branch except Loading clears the in-flight flag again.
        var onGoingHasMore by remember { mutableStateOf(true) }
        var finishHasMore by remember { mutableStateOf(true) }
        var isOnGoingLoadingMore by remember { mutableStateOf(false) }
        var isFinishLoadingMore by remember { mutableStateOf(false) }
        // Local copy of the address list, filled from the address state flow; the row click uses
        // its emptiness to choose between the no-address dialog and the address sheet.
        var addressList by remember { mutableStateOf(emptyList<AddressData>()) }
        val addressDataStateFlow = vm.addressDataStateFlow.collectAsState()
        val wealGet = vm.wealGetStateFlow.collectAsState()

        // Resetting the page to 1 before the request makes the Loading branch show the full
        // loading view instead of keeping the list, and the address list is reloaded alongside.
        fun refreshFinish() {
            finishPageNo = 1
            vm.loadFinishWealListNetDate(finishPageNo)
            vm.getAddressList()
        }

        // Same steps as refreshFinish, applied to the on-going tab.
        fun refreshOnGoing() {
            onGoingPageNo = 1
            vm.loadOnGongingWealListNetDate(onGoingPageNo)
            vm.getAddressList()
        }

        // The pull indicator is timed and not tied to the request: it turns off 1.5 seconds after
        // the pull, whether or not the reload has finished. Launching in viewModelScope keeps the
        // delay running even if this composition is left.
        fun startRefreshAnimation() {
            isRefreshing = true
            // PTR 由 isRefreshing 驱动回弹；在 viewModelScope 中延迟后关闭。
            vm.viewModelScope.launch {
                delay(1500)
                isRefreshing = false
            }
        }

        // A plain local, so it is created again as false on every recomposition and only holds the
        // last Success value within the effect run that set it.
        var wealGetSuccess = false
        // Runs again whenever the claim result changes. Empty and Loading do nothing, and Error
        // shows the throwable's message or a fixed fallback text.
        LaunchedEffect(wealGet.value) {
            when (val res = wealGet.value) {
                is ComposeUiResource.Empty -> {
                }

                is ComposeUiResource.Loading -> {
                }

                is ComposeUiResource.Error -> {
                    ZZToastAlertUtil.showError(
                        this@WelFareActivity,
                        res.throwable.message ?: "Unknown error"
                    )
                }

                is ComposeUiResource.Success -> {
                    wealGetSuccess = res.data == true
                    ZZToastAlertUtil.showSuccess(
                        this@WelFareActivity,
                        getString(R.string.welfare_collected_successfully)
                    )
                    // After a successful claim, both tabs reload at their current page numbers and
                    // the badge totals are fetched again, so both lists and counts come fresh from
                    // the server.
                    vm.loadOnGongingWealListNetDate(onGoingPageNo)
                    vm.loadFinishWealListNetDate(finishPageNo)
                    vm.resetWealGetState()
                    vm.getWealTotalInfo()
                }
            }
        }

        // Runs on every recomposition, not once, mapping the latest on-going result onto the tab's
        // status, items, count and paging flags.
        when (val res = onGoingEntry.value) {
            is ComposeUiResource.Empty -> {
                onGoingPageStatus = PageStatus.Empty
                onGoingItems = emptyList()
                runningCount = 0
                onGoingHasMore = false
                isOnGoingLoadingMore = false
            }
            is ComposeUiResource.Loading -> {
                // Only the first page shows the full loading view; a later page keeps Content, so
                // the list stays on screen while the footer shows its loading text.
                onGoingPageStatus = if (onGoingPageNo == 1) PageStatus.Loading else PageStatus.Content
            }
            is ComposeUiResource.Error -> {
                // An error replaces the tab with the error view only when nothing is shown yet.
                // With items on screen it keeps them and clears the loading-more flag so the
                // footer can be tapped again.
                onGoingPageStatus = if (onGoingItems.isEmpty()) PageStatus.Error else PageStatus.Content
                isOnGoingLoadingMore = false
            }
            is ComposeUiResource.Success -> {
                val list = res.data?.list
                onGoingItems = parseList(list ?: emptyList())
                onGoingPageStatus = if (onGoingItems.isEmpty()) PageStatus.Empty else PageStatus.Content
                // Compares the parsed page's size with the server total. For example, 20 items
                // against a total of 45 leaves hasMore true, while a null total counts as 0 and
                // makes it false.
                onGoingHasMore = onGoingItems.size < (res.data?.total ?: 0)
                isOnGoingLoadingMore = false
            }
        }

        // The same mapping as for the on-going tab, applied to the finished results.
        when (val res = finishEntry.value) {
            is ComposeUiResource.Loading -> {
                finishPageStatus = if (finishPageNo == 1) PageStatus.Loading else PageStatus.Content
            }
            is ComposeUiResource.Error -> {
                finishPageStatus = if (finishItems.isEmpty()) PageStatus.Error else PageStatus.Content
                isFinishLoadingMore = false
            }
            is ComposeUiResource.Empty -> {
                // Empty also zeroes expiredCount, though the total-info block below may set it
                // again in the same pass.
                finishPageStatus = PageStatus.Empty
                finishItems = emptyList()
                expiredCount = 0
                finishHasMore = false
                isFinishLoadingMore = false
            }
            is ComposeUiResource.Success -> {
                val list = res.data?.list
                finishItems = parseList(list ?: emptyList())
                finishPageStatus = if (finishItems.isEmpty()) PageStatus.Empty else PageStatus.Content
                finishHasMore = finishItems.size < (res.data?.total ?: 0)
                isFinishLoadingMore = false
            }
        }

        when (val res = addressDataStateFlow.value) {
            is ComposeUiResource.Success -> {
                // Null entries are dropped and a null list becomes empty; clearing
                // isAddressGetting ends the address sheet's pending state. Other results leave the
                // previous list in place.
                addressList = res.data.orEmpty().filterNotNull()
                isAddressGetting = false
            }
            else -> {}
        }

        // Claim flow for one row. A receivable reward is stored as selectedReward. If the wallet
        // coin differs from the reward's coin (ignoring case), the wallet list opens; a VOUCHER
        // reward goes to the address flow; any other type opens the reward sheet. A reward that is
        // not receivable and whose status is not 1 opens its activity page; with status 1 the tap
        // does nothing.
        val onRewardItemClick: (WelfareItem) -> Unit = { item ->
            if (item.canReceive) {
                selectedReward = item
                // The wallet is read again here rather than reusing coinCode from the top, so a
                // coin changed since the last composition is seen.
                if (!getSelectBalance(
                        BalanceRepository.getInstance().walletLiveData.value
                    ).coinCode.equals(item.coinCode, true)
                ) {
                    // Opens the wallet list in its welfare-claim mode; no claim request is sent on
                    // this path.
                    WalletListActivity.startActivityResp(this, WalletEnum.WALLET_WELFARE_CLAIM)
                } else if (item.awardType == AwardType.VOUCHER.value) {
                    // With no cached addresses, the list is requested, marked pending and the
                    // no-address dialog is shown. Otherwise the sheet opens at once with the
                    // cached list while a fresh request runs.
                    if (addressList.isNullOrEmpty()) {
                        vm.getAddressList()
                        isAddressGetting = true
                        showNoAddressDialog = true
                    } else {
                        showAddressSheet = true
                        vm.getAddressList()
                    }
                } else {
                    // Non-voucher rewards go through the reward sheet, whose confirm picks the
                    // request by award type.
                    showRewardSheet = true
                }
            } else if (item.status != 1) {
                /**未到期*/
                val bundle = Bundle()
                // The bundle carries idStr as the jump type, actId as text, and fixed type and
                // source values; the reward sheet's fallback branch builds the same bundle.
                bundle.putString(Constant.JUMP_TYPE, item.idStr)
                bundle.putString(ActivityExtra.ACTIVITY_ID, item.actId.toString())
                bundle.putString(ActivityExtra.ACTIVITY_TYPE, "1")
                bundle.putString(ActivityExtra.FROM, ActivityExtra.FROM_PROMOTIONS)
                ActivityExtra.start(bundle)
            }
        }

        // Sets the tab badges from the totals, reading null counts as 0 and a null payload as
        // TotalItem(0, 0). It runs after the list blocks, so its values are the ones shown.
        when (val res = welTotalInfo.value) {
            is ComposeUiResource.Success -> {
                val d: TotalItem = res.data ?: TotalItem(0, 0)
                runningCount = d.validCount ?: 0
                expiredCount = d.invalidCount ?: 0
            }

            else -> {}
        }
        // Each Unit-keyed effect runs once when the page first enters composition, requesting
        // totals, addresses and page 1 of both tabs.
        LaunchedEffect(Unit) {
            vm.getWealTotalInfo()
        }
        LaunchedEffect(Unit) {
            vm.getAddressList()
        }
        // First load of both tabs: page 1.
        LaunchedEffect(Unit) {
            vm.loadOnGongingWealListNetDate(onGoingPageNo)
            vm.loadFinishWealListNetDate(finishPageNo)
        }


        // The tabs sit on the bottom edge of the top bar's box. With zero content insets, the body
        // only gets the Scaffold's top-bar padding, because the top bar applies the status bar
        // inset itself.
        Scaffold(
            topBar = {
                Box(contentAlignment = Alignment.TopStart) {
                    WelfareTopBar(
                        title = stringResource(R.string.user_welfare),
                        onBack = onBack,
                    )
                    // Selecting a tab only switches which RefreshablePageContent is composed
                    // below; it does not reload anything.
                    WelfareTabs(
                        selected = selectedTab,
                        runningBadge = runningCount,
                        expiredBadge = expiredCount,
                        onSelect = { selectedTab = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    )

                }
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            content = { padding ->
                // Tab通过 0-进行中 1-已结束
                if (selectedTab == 0) {
                    // When the guard passes, the callback marks loading, moves to the next page
                    // and requests it. For example, after page 1 with more left, one tap requests
                    // page 2, and further taps are ignored until a result clears the flag.
                    val onLoadMoreOnGoing = {
                        if (onGoingHasMore && !isOnGoingLoadingMore) {
                            isOnGoingLoadingMore = true
                            onGoingPageNo += 1
                            vm.loadOnGongingWealListNetDate(onGoingPageNo)
                        }
                    }
                    // Both tabs share isRefreshing, so the indicator follows one flag; retry
                    // reloads without the timed indicator.
                    RefreshablePageContent(
                        isRefreshing = isRefreshing,
                        pageStatus = onGoingPageStatus,
                        onRefresh = {
                            startRefreshAnimation()
                            refreshOnGoing()
                        },
                        retry = { refreshOnGoing() },
                        modifier = Modifier.padding(padding),
                        loadingContent = { WelfaresPageLoading() },
                        errorContent = { WelfaresPageError() },
                        emptyContent = {
                            WelfareEmpty(
                                text1 = getString(R.string.user_welfare_empty),
                                text2 = getString(R.string.user_welfare_on_going)
                            )
                        },
                        content = {
                            WelfareList(
                                items = onGoingItems,
                                onReceive = onRewardItemClick,
                                onLoadMore = onLoadMoreOnGoing,
                                isLoadingMore = isOnGoingLoadingMore,
                                hasMore = onGoingHasMore
                            )
                        }
                    )
                } else {
                    // Same guard and paging as onLoadMoreOnGoing, applied to the finished tab.
                    val onLoadMoreFinish = {
                        if (finishHasMore && !isFinishLoadingMore) {
                            isFinishLoadingMore = true
                            finishPageNo += 1
                            vm.loadFinishWealListNetDate(finishPageNo)
                        }
                    }
                    RefreshablePageContent(
                        isRefreshing = isRefreshing,
                        pageStatus = finishPageStatus,
                        onRefresh = {
                            startRefreshAnimation()
                            refreshFinish()
                        },
                        retry = { refreshFinish() },
                        modifier = Modifier.padding(padding),
                        loadingContent = { WelfaresPageLoading() },
                        errorContent = { WelfaresPageError() },
                        emptyContent = {
                            WelfareEmpty(
                                text1 = getString(R.string.user_welfare_empty),
                                text2 = getString(R.string.user_welfare_finished)
                            )
                        },
                        content = {
                            WelfareList(
                                items = finishItems,
                                onReceive = onRewardItemClick,
                                onLoadMore = onLoadMoreFinish,
                                isLoadingMore = isFinishLoadingMore,
                                hasMore = finishHasMore
                            )
                        }
                    )
                }
            }
        )

        // 奖励详情弹窗
        if (showRewardSheet) {
            val item = selectedReward!!
            RewardBottomSheet(
                show = true,
                onDismiss = { showRewardSheet = false },
                onConfirm = {
                    when (item.awardType) {
                        // These four types are claimed directly, but only when coinCode, read at
                        // composition, matches the reward's coin ignoring case; otherwise the
                        // wallet list opens in welfare-claim mode.
                        AwardType.RECHARGE_FREE.value, AwardType.FLOW.value,
                        AwardType.VOUCHER.value, AwardType.SECURITY.value -> {
                            if (coinCode.equals(item.coinCode, true)
                            ) {
                                vm.wealGet(
                                    bean = item.orderNo,
                                    actId = item.actId.toString(),
                                    idStr = item.idStr,
                                )
                            } else {
                                WalletListActivity.startActivityResp(
                                    this@WelFareActivity,
                                    WalletEnum.WALLET_WELFARE_CLAIM
                                )
                            }
                        }

                        // EXTRA_PAY goes through a separate pay-code request with the same order,
                        // activity and id values.
                        AwardType.EXTRA_PAY.value -> {
                            vm.wealGetPayCode(
                                bean = item.orderNo,
                                actId = item.actId.toString(),
                                idStr = item.idStr,
                            )
                        }

                        // 其他类型直接跳转
                        else -> {
                            // Any other award type opens the activity page with the same bundle as
                            // a tap on a non-receivable row. The sheet is closed after every
                            // branch.
                            val bundle = Bundle()
                            bundle.putString(Constant.JUMP_TYPE, item.idStr)
                            bundle.putString(ActivityExtra.ACTIVITY_ID, item.actId.toString())
                            bundle.putString(ActivityExtra.ACTIVITY_TYPE, "1")
                            bundle.putString(ActivityExtra.FROM, ActivityExtra.FROM_PROMOTIONS)
                            ActivityExtra.start(bundle)
                        }
                    }
                    showRewardSheet = false
                },
                welfareItem = item,
                coinCode = coinCode
            )
        }
        // Opens the address editor; its result reloads the address list.
        val openAddressEditor = {
            CRouter.getInstance()
                .build(Mine.EDIT_ADDRESS)
                .withBoolean(IEditAddress.EXTRA_WEL_FARE_ADDRESS_PICK, true)
                .withInt(IEditAddress.EXTRA_WEL_FARE_ADDRESS_PICK_ID, 0)
                .navigation(this@WelFareActivity, RC_ADD_ADDRESS)
        }
        // The sheet lists addresses with the default first. Confirming sends the selected reward's
        // order, activity and id values with the chosen address id. cashAmount falls back to 0.0
        // when the reward has no extra info, and isPending stays true until the next address
        // Success.
        if (showAddressSheet) {
            val list = parseAddressList(addressList)
            AddressBottomSheet(
                show = true,
                onDismiss = { showAddressSheet = false },
                addressList = list,
                onAddClick = openAddressEditor,
                onConfirm = {
                    vm.wealAddressUse(
                        bean = selectedReward?.orderNo,
                        actId = selectedReward?.actId.toString(),
                        idStr = selectedReward?.idStr,
                        addressId = it.addressId.toString()
                    )
                },
                isPending = isAddressGetting,
                cashAmount = selectedReward?.extraInfo?.cashAmount ?: 0.0
            )
        }
        // Each way out of the claim-failed dialog only closes it.
        if (showClaimFailedDialog) {
            BaseTipDialog(
                show = true,
                icon = R.drawable.ic_dialog_tip_error,
                title = stringResource(R.string.welfare_claim_failed),
                message = stringResource(R.string.contact_customer_service),
                onConfirm = {
                    showClaimFailedDialog = false
                },
                onCancel = {
                    showClaimFailedDialog = false
                },
                onDismiss = {
                    showClaimFailedDialog = false
                },
            )
        }
        // Confirming closes the dialog and opens the address editor, whose return reloads the
        // addresses through onActivityResult.
        if (showNoAddressDialog) {
            BaseTipDialog(
                show = true,
                title = stringResource(R.string.welfare_no_address),
                confirmText = stringResource(R.string.add_address),
                cancelText = stringResource(R.string.all_cancel),
                onConfirm = {
                    showNoAddressDialog = false
                    openAddressEditor()
                },
                onCancel = {
                    showNoAddressDialog = false
                },
                onDismiss = {
                    showNoAddressDialog = false
                },
            )
        }
    }

    /** ================== 顶部 ================== */

    @Composable
    fun WelfareTopBar(
        title: String,
        onBack: () -> Unit,
    ) {
        // The background image starts at the very top of the screen, with a height of the status
        // bar inset plus 86dp and cropped to fit. The 56dp title row is pushed below the status
        // bar by statusBarsPadding. The parent box lays the tabs over the lower part of this
        // image.
        val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

        Box(modifier = Modifier.fillMaxWidth()) {

            // 背景图（通栏到屏幕顶，但内容不侵入）
            Image(
                painter = painterResource(R.drawable.ic_common_top_bg),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(topInset + 86.dp), // 自动吃状态栏高度
            )

            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(56.dp),
                contentAlignment = Alignment.Center
            ) {
                // 返回按钮（左侧）
                Image(
                    painter = painterResource(R.drawable.back_icon),
                    contentDescription = "返回按钮",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 8.dp) // 小间距
                        .size(24.dp)
                        .clickable { onBack() }
                )

                // 标题
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

        }
    }

    /** ================== 分类 Tab ================== */

    @Composable
    fun WelfareTabs(
        selected: Int,
        runningBadge: Int,
        expiredBadge: Int,
        onSelect: (Int) -> Unit,
        modifier: Modifier
    ) {
        // Two equally weighted tabs, index 0 on-going and 1 finished. The finished tab is given a
        // badge of 0, so only the on-going tab can show a count.
        Surface(
            color = colorResource(R.color.color_FFFFFF_1E1E1E),
            modifier = modifier,
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Box(modifier = Modifier.weight(1f)) {
                    WelfareTab(
                        text = getString(R.string.user_welfare_on_going),
                        badge = runningBadge,
                        selected = selected == 0,
                        onClick = { onSelect(0) }
                    )
                }
                Box(modifier = Modifier.weight(1f)) {
                    WelfareTab(
                        text = getString(R.string.user_welfare_finished),
                        badge = 0,
                        selected = selected == 1,
                        onClick = { onSelect(1) }
                    )
                }
            }
        }
    }

    /**
     * One tab: a 40dp tappable area, the title with an optional count badge, and a 2dp underline
     * that follows the title width. The title's measured pixel width is stored in textWidthPx from
     * onTextLayout and read by both the badge offset and the underline, so the first frame uses 0
     * and the underline is only 16dp wide.
     */
    @Composable
    internal fun WelfareTab(
        text: String,
        badge: Int,               // 0/负数 = 不显示
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        // A remembered interaction source combined with indication null removes the ripple on tap.
        val interaction = remember { MutableInteractionSource() }
        // 文本实际宽度（px）
        val textWidthPx = remember { mutableStateOf(0) }
        val contentColor =
            if (selected) colorResource(R.color.color_1F2022_FAFAFA) else colorResource(R.color.color_8A8A8D_7E7E7E)

        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = interaction,
                    indication = null,
                    onClick = { onClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            Box {
                Text(
                    text = text,
                    color = contentColor,
                    fontSize = 16.sp,
                    onTextLayout = { textWidthPx.value = it.size.width }
                )

                if (badge > 0) {
                    // Counts above 99 are capped: for example, 150 shows "99+" and 7 shows "7".
                    RedBorderBadge(
                        text = if (badge > 99) "99+" else badge.toString(),
                        modifier = Modifier
                            .badgeFromTextEnd(textWidthPx.value, xDp = 3.dp, yDp = -6.dp)
                    )
                }
            }

            // 下划线（非全宽，贴字）
            Box(
                modifier = Modifier
                    .padding(top = 37.dp)
                    .width(with(LocalDensity.current) { (textWidthPx.value.toDp() + 16.dp) })
                    .height(2.dp)
                    .background(if (selected) colorResource(R.color.color_C33E2D) else Color.Transparent)
            )
        }
    }

    /**
     * Text of one or two characters gets a fixed 16dp circle, while longer text such as "99+" gets
     * a 16dp-high pill at least 16dp wide. The border and the red fill use the same rounded shape.
     * The 6dp horizontal padding for long text comes after the background, so it widens the pill
     * around the text.
     */
    @Composable
    fun RedBorderBadge(
        text: String,
        modifier: Modifier = Modifier
    ) {
        val shape = RoundedCornerShape(39.dp)
        val isSingle = text.length <= 2

        Box(
            modifier = modifier
                .then(
                    if (isSingle) Modifier.size(16.dp)
                    else Modifier
                        .height(16.dp)
                        .defaultMinSize(minWidth = 16.dp)
                        .padding(horizontal = 0.dp) // 先保持外层无 padding，内层控制
                )
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.color_transparent_FFFFFF),
                    shape = shape
                )
                .background(colorResource(R.color.color_E20B0B), shape)
                .then(
                    if (isSingle) Modifier
                    else Modifier.padding(horizontal = 6.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    }

    /** 角标最右侧对齐一个字符：基于文本px宽度向右偏移并垂直居中 */
    private fun Modifier.badgeFromTextEnd(
        textWidthPx: Int,
        xDp: Dp = 3.dp,
        yDp: Dp = (-6).dp
    ): Modifier = this.then(
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // 放在整个 Box 的几何中心，再叠加偏移
            val posX = constraints.maxWidth / 2 + textWidthPx + xDp.roundToPx()
            // posX adds the whole text width to the centre of the incoming max width, plus xDp;
            // posY centres the badge vertically, then shifts it by yDp. For example, at density 2
            // with maxWidth 200px, maxHeight 40px, a 60px title and a 32px badge: posX = 100 + 60
            // + 6 = 166 and posY = 20 - 16 - 12 = -8. The modifier reports the full max
            // constraints as its own size.
            val posY = constraints.maxHeight / 2 - placeable.height / 2 + yDp.roundToPx()
            // 不裁剪，角标自然越出，顶到屏幕
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeable.place(posX, posY)
            }
        }
    )

    /** ======= 列表 ======= */

    @Composable
    fun WelfareList(
        items: List<WelfareItem>,
        onReceive: (WelfareItem) -> Unit,
        onLoadMore: (() -> Unit)? = null,
        isLoadingMore: Boolean = false,
        hasMore: Boolean = false,
    ) {
        // Lays out one WelfareCard per item with 8dp vertical padding around the list; the footer
        // row is added only when onLoadMore is given.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // No key is given, so cards are identified by position.
            items(items) { item ->
                WelfareCard(
                    item = item,
                    onReceive = onReceive
                )
            }
            if (onLoadMore != null) {
                item {
                    LoadMoreFooter(
                        hasMore = hasMore,
                        isLoadingMore = isLoadingMore,
                        onClick = onLoadMore
                    )
                }
            }
        }
    }

    /**
     * Footer states in priority order: the loading text while a page is in flight, the end text
     * once hasMore is false, and otherwise a tappable text that calls onClick. A further page is
     * requested by this tap, not by scrolling.
     */
    @Composable
    fun LoadMoreFooter(hasMore: Boolean, isLoadingMore: Boolean, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            when {
                isLoadingMore -> {
                    Text(
                        text = stringResource(R.string.brvah_loading),
                        color = colorResource(R.color.color_8A8A8D_7E7E7E),
                        fontSize = 12.sp
                    )
                }
                !hasMore -> {
                    Text(
                        text = stringResource(R.string.brvah_load_end),
                        color = colorResource(R.color.color_8A8A8D_7E7E7E),
                        fontSize = 12.sp
                    )
                }
                else -> {
                    Text(
                        text = stringResource(R.string.brvah_load_complete),
                        color = colorResource(R.color.color_1F2022_FAFAFA),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .clickable(onClick = onClick)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }
        }
    }

    @Composable
    fun WelfareCard(
        item: WelfareItem,
        onReceive: (WelfareItem) -> Unit,
    ) {
        val normalShape = RoundedCornerShape(8.dp)

        // A flat card with no elevation and 8dp side margins. Its body comes from
        // WelfareCardContent, called with the item, this activity and the callback; the returned
        // value is invoked inside the card's content scope.
        Card(
            shape = normalShape,
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.color_FFFFFF_1E1E1E)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth()
        ) {
            with(WelfareCardContent(item, this@WelFareActivity, onReceive)) { invoke() }
        }
    }

    /**
     * Fills the whole area so the pull works anywhere on the empty state, and shows EmptyContent
     * inside the scrollable box.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun RefreshablePageEmpty(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
    ) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize(),
        ) {
            // 子内容可滚动，下拉手势才能生效
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                EmptyContent()
            }
        }
    }

    /**
     * A fixed 68 by 28 dp button. The border is drawn before the clip and background. When enabled
     * is false, taps are ignored but the look stays the same.
     */
    @Composable
    fun TinyBorderButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        onClick: () -> Unit,
        borderColor: Color,
        bgColor: Color,
        textColor: Color,
    ) {
        val shape = RoundedCornerShape(4.dp)

        Box(
            modifier = modifier
                .height(28.dp)
                .width(68.dp)  // 明确给个宽度（可调）
                .border(1.dp, borderColor, shape)  // 细边框
                .clip(shape)
                .background(bgColor)
                .clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /** ======= 空状态 ======= */

    @Composable
    fun WelfareEmpty(text1: String, text2: String) {
        // Centres an illustration, a bold main line and a smaller second line in the available
        // space; both texts are passed in so each tab can show its own wording.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_empty_welfare),
                contentDescription = "空白界面",
                modifier = Modifier.size(108.dp)
            )
            Spacer(Modifier.height(9.dp))
            Text(
                text = text1,
                color = colorResource(R.color.color_1F2022_FAFAFA),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = text2,
                color = colorResource(R.color.color_8A8A8D_7E7E7E),
                fontSize = 12.sp
            )
        }
    }


    /** ================== 预览 ================== */
    @Preview(showBackground = true)
    @Composable
    fun PreviewWelfare() {
    }

    /**
     * Returns the drawable of the first awardImgList entry whose award type and sub type both
     * match, or null when none does.
     */
    @DrawableRes
    fun findAwardImgRes(
        awardType: AwardType, subType: AwardSubType,
    ): Int? {
        return awardImgList.firstOrNull {
            it.awardType == awardType && it.subType == subType
        }?.imgRes
    }

    /**
     * Maps server entries to WelfareItem rows in the same order, and an empty input gives an empty
     * list. Every item built here has canReceive set to true, so the row click's non-receivable
     * branch is not reached for parsed rows.
     */
    fun parseList(originalList: List<WealEntity>): List<WelfareItem> {
        val welfareItems = mutableListOf<WelfareItem>()
        if (originalList.isNotEmpty()) {
            for (item in originalList) {
                val orderNo = item.tradeId
                val title = item.prizeName
                val source = item.actName
                // An expireTime of 0 becomes an empty deadline text.
                val deadline = formatExpireTime(item.expireTime)
                val statusText = item.remarkInfo
                val btnStatusText = item.statusStr
                // The root URL loses one trailing slash before the image path is appended, so a
                // root ending in "/" and a path starting with "/" meet at a single slash.
                val iconImgUrl = removeTrailingSlash(UrlManage.getRootUrl()) + item.imgUrl

                // 添加空值检查
                val subType = AwardSubType.fromValue(item.subType)
                val awardType = AwardType.fromValue(item.awardType)

                // The cash drawable is the fallback both when either code is unknown to its enum
                // and when no image entry matches the pair.
                val coverRes =
                    if (awardType == null || subType == null) {
                        R.drawable.cash
                    } else {
                        findAwardImgRes(awardType, subType) ?: R.drawable.cash
                    }
                // Arguments are positional, so they must follow the WelfareItem constructor order.
                val data = WelfareItem(
                    orderNo, title, source, deadline, statusText, btnStatusText, coverRes,
                    iconImgUrl, true, item.idStr, item.actId,item.status,item.awardType,item.coinCode,item.extraInfo
                )
                welfareItems.add(data)
            }
        }
        return welfareItems
    }

    private fun removeTrailingSlash(url: String): String = url.removeSuffix("/")

    /**
     * 格式化过期时间
     * @param expireTime 过期时间戳(毫秒)
     * @return 格式化后的时间字符串
     */
    private fun formatExpireTime(expireTime: Long): String {
        // The pattern is chosen by site and then formatted with the device's default locale and
        // time zone. The CN pattern puts the year first, the VN pattern the day first, and all
        // others the month first.
        if (expireTime == 0L) return ""

        // 1. 根据当前站点设置日期格式
        val datePattern = when {
            isCNSite() -> "yyyy-MM-dd HH:mm:ss"  // 中文站
            isVNSite() -> "dd-MM-yyyy HH:mm:ss"  // 越南站
            else -> "MM-dd-yyyy HH:mm:ss"         // 其他站点
        }


        // 2. 使用系统默认语言环境格式化
        val formatter = SimpleDateFormat(datePattern, Locale.getDefault())
        // Date reads the value as milliseconds since the epoch.
        return formatter.format(Date(expireTime))
    }

    /**
     * Maps addresses for the picker. sortedBy is stable, so default entries (status 1) come first
     * and the rest keep their server order. Country and postal code are joined with a space, and
     * the street text is trimmed.
     */
    private fun parseAddressList(originalList: List<AddressData>): List<AddressItem> {
        val addressItems = mutableListOf<AddressItem>()
        if (originalList.isNotEmpty()) {
            // 默认地址排在前面
            for (item in originalList.sortedBy { if (it.status == 1) 0 else 1 }) {
                val data = AddressItem(
                    item.name,
                    item.mobile,
                    item.countryName + " " + item.postalCode,
                    item.streets.trim(),
                    item.status == 1,
                    item.id,
                )
                addressItems.add(data)
            }
        }
        return addressItems
    }

    /**
     * Only RC_ADD_ADDRESS is handled: returning from the address editor reloads the address list
     * whatever the result code, which updates addressList through the address state flow. Other
     * request codes get only the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_ADD_ADDRESS -> {
                welFareViewModel.getAddressList()
            }
        }
    }

    /**
     * The page's back action finishes this activity. The view model comes from viewModels, so it
     * outlives configuration changes while the remembered page state does not.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WelfarePage(
                onBack = { finish() },
                vm = welFareViewModel,
            )
        }
    }
}
