/*
 * Loads welfare data through UserRepository's Rx calls and publishes each result as a
 * ComposeUiResource on its own StateFlow, each of which starts at Loading. Every subscription is
 * bound to viewModelScope through AutoDispose, so it is disposed when that scope is cancelled.
 * Errors are sent to LogUploadHelper and published as Error. The two paged lists build up their
 * pages in caches and publish a copy of the whole cache each time. Every claim method writes to
 * the one wealGetState, and resetWealGetState clears it between claims.
 */
package com.galvivio.zzuser.welfare

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope

import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.compose.ComposeUiResource
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.BaseListEntity
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.AddressData
import com.galvivio.zzcommon.source.userinfo.model.TotalItem
import com.galvivio.zzcommon.source.userinfo.model.WealEntity
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The subscribe calls below return disposables that are not kept, because AutoDispose ties them to
 * the scope; this suppresses lint's warning about the unused return values.
 */
@SuppressLint("CheckResult")
class WelFareViewModel:BaseViewModel() {
    private var welTotalInfoDataState = MutableStateFlow<ComposeUiResource<TotalItem?>>(ComposeUiResource.Loading)
    val welTotalInfoDataStateFlow: StateFlow<ComposeUiResource<TotalItem?>> = welTotalInfoDataState

    private var addressDataState = MutableStateFlow<ComposeUiResource<List<AddressData?>?>>(ComposeUiResource.Loading)
    val addressDataStateFlow: StateFlow<ComposeUiResource<List<AddressData?>?>> = addressDataState

    /**
     * Unlike the private states, this one is internal, so other code in the same module can also
     * set it directly.
     */
    internal val wealOnGoingEntryState = MutableStateFlow<ComposeUiResource<BaseListEntity<WealEntity>?>>(ComposeUiResource.Loading)
    val wealOnGoingEntryStateFlow: StateFlow<ComposeUiResource<BaseListEntity<WealEntity>?>> = wealOnGoingEntryState

    internal val wealFinishEntryState = MutableStateFlow<ComposeUiResource<BaseListEntity<WealEntity>?>>(ComposeUiResource.Loading)
    val wealFinishEntryStateFlow: StateFlow<ComposeUiResource<BaseListEntity<WealEntity>?>> = wealFinishEntryState

    private val wealUnClaimState = MutableStateFlow<ComposeUiResource<Int?>>(ComposeUiResource.Loading)
    val wealUnClaimStateFlow: StateFlow<ComposeUiResource<Int?>> = wealUnClaimState

    private val wealGetState = MutableStateFlow<ComposeUiResource<Boolean?>>(ComposeUiResource.Loading)
    val wealGetStateFlow: StateFlow<ComposeUiResource<Boolean?>> = wealGetState

    /**
     * Each cache holds every page loaded so far for its list. Within this class, only the matching
     * loader writes to it, and it does so only from its subscribe callback.
     */
    internal val onGoingCache = mutableListOf<WealEntity>()
    internal val finishCache = mutableListOf<WealEntity>()

    /**
     * A null data field publishes Empty, but a non-null empty list still publishes Success with no
     * items.
     */
    fun getAddressList(){
        UserRepository.getInstance().adressList()
            .doOnError { e: Throwable ->
                LogUploadHelper.collect("福利中心", "getAddressList ${e.message}")
                addressDataState.value = ComposeUiResource.Error(e)
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { data ->
                data.data?.let {
                    addressDataState.value = ComposeUiResource.Success(it)
                }?:run {
                    addressDataState.value = ComposeUiResource.Empty
                }
            }
    }
    /**
     * The same pattern is used as for the address list: null data gives Empty, and anything else
     * gives Success.
     */
    fun getWealTotalInfo() {
        UserRepository.getInstance().totalInfoWeal().
        doOnError { e: Throwable ->
            LogUploadHelper.collect("福利中心", "getWealTotalInfo ${e.message}")
            welTotalInfoDataState.value = ComposeUiResource.Error(e)
        }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { data ->
                data.data?.let {
                    welTotalInfoDataState.value = ComposeUiResource.Success(it)
                }?:run {
                    welTotalInfoDataState.value = ComposeUiResource.Empty
                }
            }
    }

    /**
     * Pages have a fixed size of 10. For example, page 1 with 10 items gives a cache of 10, and
     * page 2 with 4 items then publishes Success with 14. If page 2 is empty, the same 10 items
     * are published again.
     */
    fun loadFinishWealListNetDate(pageNo: Int){
        val tabIds = "-1,1,2,3,4,5";
        UserRepository.getInstance().wealList(tabIds, pageNo, 10)
            .doOnError { e: Throwable ->
                LogUploadHelper.collect("福利中心", "loadFinishWealListNetDate ${e.message}")
                wealFinishEntryState.value = ComposeUiResource.Error(e)
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { baseListEntity ->
                val data = baseListEntity.data
                val list = data?.list ?: emptyList()
                // Page 1 counts as a refresh, so older pages are dropped before the new items are
                // added.
                if (pageNo == 1) {
                    finishCache.clear()
                }
                if (list.isNotEmpty()) {
                    finishCache.addAll(list)
                }
                // Empty is published only when nothing is cached at all, so an empty later page
                // keeps the earlier items on screen.
                if (finishCache.isEmpty()) {
                    wealFinishEntryState.value = ComposeUiResource.Empty
                    return@subscribe
                }
                // The response entity is reused so that its other fields carry over, and its list
                // is replaced with a copy of the cache. Because it is a copy, later appends to the
                // cache do not change a value that has already been published.
                data?.also {
                    it.list = finishCache.toMutableList()
                    wealFinishEntryState.value = ComposeUiResource.Success(it)
                }?:run {
                    // This branch runs when the response has no data but earlier pages are still
                    // cached, so the cache is wrapped in a fresh entity.
                    val newData = BaseListEntity<WealEntity>()
                    newData.list = finishCache.toMutableList()
                    wealFinishEntryState.value = ComposeUiResource.Success(newData)
                }
            }
    }
    /**
     * This mirrors loadFinishWealListNetDate, using the tab ids "0,6" and onGoingCache. Its page 1
     * refresh, Empty rule and copy rule are the same.
     */
    fun loadOnGongingWealListNetDate(pageNo: Int){
        val tabIds = "0,6";
        UserRepository.getInstance().wealList(tabIds, pageNo, 10)
            .doOnError { e: Throwable ->
                LogUploadHelper.collect("福利中心", "loadOnGongingWealListNetDate ${e.message}")
                wealOnGoingEntryState.value = ComposeUiResource.Error(e)
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { baseListEntity ->
                val data = baseListEntity.data
                val list = data?.list ?: emptyList()
                if (pageNo == 1) {
                    onGoingCache.clear()
                }
                if (list.isNotEmpty()) {
                    onGoingCache.addAll(list)
                }
                if (onGoingCache.isEmpty()) {
                    wealOnGoingEntryState.value = ComposeUiResource.Empty
                    return@subscribe
                }
                data?.also {
                    it.list = onGoingCache.toMutableList()
                    wealOnGoingEntryState.value = ComposeUiResource.Success(it)
                }?:run {
                    val newData = BaseListEntity<WealEntity>()
                    newData.list = onGoingCache.toMutableList()
                    wealOnGoingEntryState.value = ComposeUiResource.Success(newData)
                }
            }
    }

    /**
     * Publishes the count as Success, or Empty when data is null.
     */
    fun loadUnClaimWealListNetData() {
        UserRepository.getInstance().wealUnClaimCount().
        doOnError { e: Throwable ->
            LogUploadHelper.collect("福利中心", "getWealTotalInfo ${e.message}")
            wealUnClaimState.value = ComposeUiResource.Error(e)
        }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { data ->
                data.data?.let {
                    wealUnClaimState.value = ComposeUiResource.Success(it)
                }?:run {
                    wealUnClaimState.value = ComposeUiResource.Empty
                }
            }
    }
    /**
     * StateFlow keeps its last value and replays it to every new collector. Setting Empty here
     * stops a previous claim's Success or Error from being seen again.
     */
    fun resetWealGetState(){
        wealGetState.value = ComposeUiResource.Empty
    }
    /**
     * onStart runs when the request is subscribed. doFinally runs onFinish after success, after
     * error or on disposal. Only code 1 counts as success; any other code is logged, and its
     * message is published as an Error.
     */
    fun wealGet(idStr: String, address: String, coinCode: String, awardType: Int?, onStart:()->Unit, onFinish:()->Unit) {
        UserRepository.getInstance().wealGet(idStr, address, coinCode, awardType).
        doOnSubscribe { onStart.invoke() }
            .doFinally { onFinish.invoke() }
            .doOnError { e: Throwable ->
                LogUploadHelper.collect("福利中心", "wealGet ${e.message}")
                wealGetState.value = ComposeUiResource.Error(e)
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { data ->
                val message = data.message
                // For example, a code of 0 with message "m" publishes Error(Exception("m"))
                // instead of Success.
                if (data.code == 1){
                    wealGetState.value = ComposeUiResource.Success(true)
                }else{
                    LogUploadHelper.collect("福利中心", "wealGet ${message}")
                    wealGetState.value = ComposeUiResource.Error(Exception(message))
                }
            }
    }

    /**
     * The third argument to redeemAwardV3 is always 8 here. Results are handled exactly as in
     * wealGet: code 1 gives Success(true), and any other code gives Error.
     */
    fun wealGetV3(idStr: String,id: Int, onStart:()->Unit, onFinish:()->Unit) {
        UserRepository.getInstance().redeemAwardV3(idStr, id,8).
        doOnSubscribe { onStart.invoke() }
            .doFinally { onFinish.invoke() }
            .doOnError { e: Throwable ->
                LogUploadHelper.collect("福利中心", "wealGet ${e.message}")
                wealGetState.value = ComposeUiResource.Error(e)
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { data ->
                val message = data.message
                if (data.code == 1){
                    wealGetState.value = ComposeUiResource.Success(true)
                }else{
                    LogUploadHelper.collect("福利中心", "wealGet ${message}")
                    wealGetState.value = ComposeUiResource.Error(Exception(message))
                }
            }
    }

    /** Coin of the wallet in use; rewards are claimed into it. */
    private fun selectedCoinCode(): String =
        getSelectBalance(BalanceRepository.getInstance().walletLiveData.value).coinCode

    /**
     * Claims the reward [idStr] (order [bean] of activity [actId]) into the wallet in use. The
     * result arrives on wealGetStateFlow like every other claim.
     */
    fun wealGet(bean: String?, actId: String?, idStr: String?) {
        // A null idStr becomes "". The address and awardType are left empty, the coin code is read
        // from the selected wallet when this is called, and both callbacks do nothing.
        wealGet(idStr.orEmpty(), "", selectedCoinCode(), null, {}, {})
    }

    /**
     * Rewards paid through a pay code are redeemed with the V3 redeem call, which takes the
     * activity id; the result arrives on wealGetStateFlow.
     */
    fun wealGetPayCode(bean: String?, actId: String?, idStr: String?) {
        // actId is parsed as a number, so "12" becomes 12. A null or non-numeric value such as
        // "abc" falls back to 0.
        wealGetV3(idStr.orEmpty(), actId?.toIntOrNull() ?: 0, {}, {})
    }

    /**
     * Claims a prize that is shipped: the chosen shipping address goes with the claim in place of
     * the wallet address.
     */
    fun wealAddressUse(bean: String?, actId: String?, idStr: String?, addressId: String) {
        // addressId goes into the address argument of wealGet. The coin code still comes from the
        // selected wallet.
        wealGet(idStr.orEmpty(), addressId, selectedCoinCode(), null, {}, {})
    }
}
