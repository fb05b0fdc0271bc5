/*
 * Backs a points mall screen: at construction it requests the award catalogue, the gold balance,
 * page 1 of exchange records, today's coin details and the mall description. Each request is an Rx
 * stream from UserRepository bound by AutoDispose to viewModelScope, so it is disposed when the
 * view model is cleared. Stream errors are logged through LogUploadHelper and most become Error
 * states, while a response without data becomes Empty. Exchange records and coin details drop
 * stale replies, the first by a request counter and the second by the current time range. A redeem
 * reply with code 1 reloads exchange records and the balance.
 */
package com.galvivio.zzuser.mall

import androidx.lifecycle.viewModelScope
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.compose.ComposeUiResource
import com.galvivio.zzcommon.source.BaseListEntity
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.Award
import com.galvivio.zzcommon.source.userinfo.model.AwardsListBeanItem
import com.galvivio.zzcommon.source.userinfo.model.CoinTimeTab
import com.galvivio.zzcommon.source.userinfo.model.ExchangeRecordPageUi
import com.galvivio.zzcommon.source.userinfo.model.ExchangeRecordsBean
import com.galvivio.zzcommon.source.userinfo.model.GoldAboutBean
import com.galvivio.zzcommon.source.userinfo.model.GoldBalanceBean
import com.galvivio.zzcommon.source.userinfo.model.GoldCoinDetailUiState
import com.galvivio.zzcommon.source.userinfo.model.toPaginationUi
import com.galvivio.zzcommon.source.userinfo.model.toRowUi
import com.galvivio.zzcommon.source.userinfo.model.toUiState
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PointsMallViewModel : BaseViewModel() {

    /**
     * Award catalogue; starts as Loading until the first getGoldList reply.
     */
    private var goldListState =
        MutableStateFlow<ComposeUiResource<ArrayList<AwardsListBeanItem>>>(ComposeUiResource.Loading)
    private var goldBalanceState =
        MutableStateFlow<ComposeUiResource<GoldBalanceBean>>(ComposeUiResource.Loading)
    private var goldAboutState =
        MutableStateFlow<ComposeUiResource<GoldAboutBean>>(ComposeUiResource.Loading)
    /**
     * Result of the latest redeem; clearGetGoldCoinState sets it back to Empty.
     */
    private var coinGoldGetState =
        MutableStateFlow<ComposeUiResource<Boolean>>(ComposeUiResource.Loading)

    /**
     * Coin detail screen state: selected tab, page and list rows; written only by onTimeTabChanged
     * and loadGoldCoinDetails replies.
     */
    private val _uiState = MutableStateFlow(GoldCoinDetailUiState())
    val uiState: StateFlow<GoldCoinDetailUiState> = _uiState.asStateFlow()

    private var goldRecordState =
        MutableStateFlow<ComposeUiResource<BaseListEntity<ExchangeRecordsBean>>>(ComposeUiResource.Loading)

    /**
     * Exposes the mutable flow under its read-only type.
     */
    val goldListStateFlow =
        goldListState as StateFlow<ComposeUiResource<ArrayList<AwardsListBeanItem>>>

    val coinGoldGetStateFlow = coinGoldGetState as StateFlow<ComposeUiResource<Boolean>>
    val goldBalanceStateFlow = goldBalanceState as StateFlow<ComposeUiResource<GoldBalanceBean>>
    val goldAboutStateFlow = goldAboutState as StateFlow<ComposeUiResource<GoldAboutBean>>

    val goldRecordStateFlow =
        goldRecordState as StateFlow<ComposeUiResource<BaseListEntity<ExchangeRecordsBean>>>
    /**
     * Receives the error message of a failed redeem stream; written only in redeemAward.
     */
    val vipStateFlow = MutableStateFlow<String>("")

    private val EXCHANGE_PAGE_SIZE = 5
    /**
     * -1 means no exchange page has loaded yet, so the first request for any page passes the
     * duplicate check.
     */
    private var currentPage = -1
    /**
     * Incremented once per exchange request sent; only the reply carrying the latest value may
     * change state.
     */
    private var exchangeRequestSeq = 0

    private val _exchangeRecordUiStateFlow =
        MutableStateFlow<ComposeUiResource<ExchangeRecordPageUi>>(ComposeUiResource.Loading)
    val exchangeRecordUiStateFlow: StateFlow<ComposeUiResource<ExchangeRecordPageUi>> =
        _exchangeRecordUiStateFlow.asStateFlow()

    /**
     * Written only through updateGoldBalance; fetchGoldBalance fills goldBalanceState instead.
     */
    private val _goldBalance = MutableStateFlow<Long>(0)
    val goldBalance: StateFlow<Long> = _goldBalance.asStateFlow()

    private val GOLD_DETAIL_PAGE_SIZE = 10

    /**
     * Time range of the selected tab, reused by loadNextPage and loadPrevPage and used to reject
     * replies for another range.
     */
    private var currentStartTime: Long = 0
    private var currentEndTime: Long = 0

    /**
     * onTimeTabChanged sets the range before its own request, so that reply passes the range
     * check; none of these calls waits, and replies can arrive in any order.
     */
    init {
        getGoldList()
        fetchGoldBalance()
        loadExchangeRecords(1)
        onTimeTabChanged(CoinTimeTab.TODAY)
        getAboutMall()
    }

    /**
     * Groups awards by typeName, keeping first-seen order; items (A,[a1]), (B,[b1]), (A,[a2]) give
     * {A=[a1,a2], B=[b1]}.
     */
    fun buildAwardsMap(list: List<AwardsListBeanItem>): Map<String, List<Award>> {
        val map = linkedMapOf<String, MutableList<Award>>()
        list.forEach { item ->
            map.getOrPut(item.typeName) { mutableListOf() }
                .addAll(item.awards)
        }
        return map
    }

    /**
     * 重置兑换状态为 Empty
     */
    fun clearGetGoldCoinState() {
        coinGoldGetState.value = ComposeUiResource.Empty
    }

    fun clearGoldCoinBalanceState() {
        goldBalanceState.value = ComposeUiResource.Empty
    }

    /**
     * 获取金币商城说明配置
     */
    fun getAboutMall() {
        UserRepository.getInstance().getAboutConfig()
            .doOnError {
                LogUploadHelper.collect("金币商城", "getGoldAboutConfig ${it.message}")
                goldAboutState.value = ComposeUiResource.Error(it)
            }
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider())
            ).subscribe { resp ->
                resp.data?.let {
                    goldAboutState.value = ComposeUiResource.Success(it)
                } ?: run {
                    goldAboutState.value = ComposeUiResource.Empty
                }
            }
    }

        fun getGoldList() {

        // On error, only the message is kept in a new Exception, so the original type and stack
        // are lost.
        UserRepository.getInstance().awardsItemInfo()
            .doOnError {
                LogUploadHelper.collect("金币商城", "getGoldList ${it.message}")
                goldListState.value = ComposeUiResource.Error(Exception(it.message))
            }
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider())
            ).subscribe { resp ->
                resp.data?.let {
                    goldListState.value = ComposeUiResource.Success(it)
                } ?: run {
                    goldListState.value = ComposeUiResource.Empty
                }
            }
    }

    /**
     * 获取兑换记录分页
     */
    fun loadExchangeRecords(page: Int, forceRefresh: Boolean = false) {
        // Page 0 or a negative page is requested as page 1.
        val targetPage = page.coerceAtLeast(1)
        // forceRefresh bypasses this check; currentPage changes only after a reply with data, so a
        // failed or empty page can be asked for again.
        if (!forceRefresh && targetPage == currentPage) return   // ✅ 防重复：同页直接跳过
        // Page 2 sent as seq 3 and then page 3 as seq 4: if the page 2 reply arrives last, it is
        // discarded.
        val seq = ++exchangeRequestSeq

        UserRepository.getInstance()
            .exchangeRecords(targetPage, EXCHANGE_PAGE_SIZE)
            .doOnError {
                LogUploadHelper.collect("金币商城", "exchangeRecords ${it.message}")
                // An error is shown only when no newer request has been sent.
                if (seq == exchangeRequestSeq) _exchangeRecordUiStateFlow.value = ComposeUiResource.Error(Exception(it.message))
            }
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe { resp ->
                if (seq != exchangeRequestSeq) return@subscribe
                resp.data?.let {
                    currentPage = targetPage
                    // A null list becomes no rows; pagination is built from the requested page and
                    // the page size of 5.
                    _exchangeRecordUiStateFlow.value =
                        ComposeUiResource.Success(
                            ExchangeRecordPageUi(
                                records = (it.list ?: emptyList()).map { bean -> bean.toRowUi() },
                                pagination = it.toPaginationUi(targetPage, EXCHANGE_PAGE_SIZE)
                            )
                        )
                } ?: run {
                    // Empty leaves currentPage unchanged.
                    _exchangeRecordUiStateFlow.value = ComposeUiResource.Empty
                }
            }
    }

    /**
     * 加载金币明细分页数据
     */
    fun loadGoldCoinDetails(startTime: Long, endTime: Long, page: Int) {
        // Errors are only logged, so the previous list stays on screen.
        UserRepository.getInstance()
            .goldCoinDetails(startTime, endTime, page, GOLD_DETAIL_PAGE_SIZE)
            .doOnError {
                LogUploadHelper.collect("金币商城", "goldCoinDetails ${it.message}")
                // 可以根据需要更新 UI 状态，目前保持现状
            }
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe { resp ->
                if (startTime != currentStartTime || endTime != currentEndTime) return@subscribe
                // The guard above compares only the time range, not the page, so two page replies
                // in one range both apply and the last to arrive wins.
                val payload = resp.data
                // A reply without data clears totals and list but keeps page and selectedTab.
                _uiState.update { current ->
                    payload?.toUiState(
                        oldState = current,
                        requestPage = page,
                        requestPageSize = GOLD_DETAIL_PAGE_SIZE
                    ) ?: current.copy(
                        totalGold = 0L,
                        totalValidBet = 0L,
                        list = emptyList()
                    )
                }
            }
    }


    /**
     * Page 2 of 5 requests page 3; the page in uiState changes only when the reply is applied.
     */
    fun loadNextPage() {
        val currentState = uiState.value
        val totalPage = currentState.totalPage
        if (totalPage <= 0) return
        if (!currentState.hasNextPage) return
        // If hasNextPage is true on the last page, clamping gives the same page and the next check
        // returns.
        val nextPage = (currentState.page + 1).coerceAtMost(totalPage)
        if (nextPage == currentState.page) return
        loadGoldCoinDetails(currentStartTime, currentEndTime, nextPage)
    }

    fun loadPrevPage() {
        val currentState = uiState.value
        val totalPage = currentState.totalPage
        if (totalPage <= 0) return
        if (!currentState.hasPreviousPage) return
        // On page 1 this stays 1, so nothing is requested.
        val prevPage = (currentState.page - 1).coerceAtLeast(1)
        if (prevPage == currentState.page) return
        loadGoldCoinDetails(currentStartTime, currentEndTime, prevPage)
    }

    fun onTimeTabChanged(tab: CoinTimeTab) {
        val (start, end) = tab.toTimeRange()
        currentStartTime = start
        currentEndTime = end
        // Page resets to 1 at once, while the old list stays until the new reply arrives.
        _uiState.update {
            it.copy(
                selectedTab = tab,
                page = 1
            )
        }
        loadGoldCoinDetails(start, end, 1)
    }


    fun redeemAward(id: Int, isShiWuAward: Boolean) {
        val redeemApi = if (isShiWuAward) {
            // For this award kind the V2 call is used with 8 as its second argument.
            UserRepository.getInstance().redeemAwardV2(id, 8)
        } else {
            UserRepository.getInstance().redeemAward(id)
        }
        redeemApi
            .doOnError { error ->
                LogUploadHelper.collect("金币商城", "redeemAward ${error.message}")
                // A null message becomes the text "null".
                vipStateFlow.value = error.message.toString()
            }
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe { resp ->
                val msg = resp.message
                // Only code 1 counts as success; any other code becomes an Error carrying the
                // server message.
                if (resp.code == 1) {
                    coinGoldGetState.value = ComposeUiResource.Success(true)
                    // Forced because page 1 may already be current, and the duplicate check would
                    // otherwise skip it.
                    loadExchangeRecords(1, true)
                    fetchGoldBalance()
                } else {
                    LogUploadHelper.collect("金币商城", "redeemAward $msg")
                    coinGoldGetState.value = ComposeUiResource.Error(Exception(msg))
                }
            }
    }

    /**
     * The only writer of goldBalance.
     */
    fun updateGoldBalance(newValue: Long) {
        _goldBalance.value = newValue
    }

    fun fetchGoldBalance() {
        // Fills goldBalanceState; clearGoldCoinBalanceState later resets it to Empty.
        UserRepository.getInstance().goldBalance()
            .doOnError {
                LogUploadHelper.collect("金币商城", "getGoldBalance ${it.message}")
                goldBalanceState.value = ComposeUiResource.Error(it)
            }
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider())
            ).subscribe { resp ->
                resp.data?.let {
                    goldBalanceState.value = ComposeUiResource.Success(it)
                } ?: run {
                    goldBalanceState.value = ComposeUiResource.Empty
                }
            }
    }
}
