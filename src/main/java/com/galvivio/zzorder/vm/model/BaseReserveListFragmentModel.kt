/*
 * Reserve-order variant of the order-list model: dataType selects which reserve record getData
 * returns from dataManager and which reserve list request fetches. initParams sets dataType and
 * then runs onUpdateUI, so the type must be chosen before the model reacts. A failed response
 * starts a platform login check.
 */
package com.galvivio.zzorder.vm.model

import androidx.lifecycle.viewModelScope
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable

abstract class BaseReserveListFragmentModel : BaseOrderListFragmentModel() {

    var dataType: Int = 3

    override fun onUpdateUI() {
        // Only the model whose dataType equals the shared currentShowDay recomputes totals and
        // then publishes its type through reserveDataChanged; other instances do nothing.
        if (dataManager.currentShowDay == dataType) {
            dataManager.updateTotalData()
            dataManager.reserveDataChanged.value = dataType
        }
    }

    override fun getData(): BetOrderRecord? {
        // Any value other than 4 falls back to processing data; for example, dataType 7 returns
        // reserveProcessingData.
        return when (dataType) {
            3 -> dataManager.reserveProcessingData
            4 -> dataManager.reserveInvalidationData
            else -> dataManager.reserveProcessingData
        }
    }

    override fun onResponseError() {
        dataManager.checkPlatLogin().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe { }
    }

    override fun request(page: Int): Observable<BetOrderRecord> {
        // page is ignored, so the whole reserve list comes from one request keyed by dataType.
        return dataManager.requestOrderReserveBetsData(dataType)
    }

    fun initParams(dataType: Int) {
        this.dataType = dataType
        onUpdateUI()
    }

    override fun orderType(): OrderType {
        return OrderType.RESERVE
    }

    override fun onDownRefresh() {
        dataManager.updatePullRefreshTime()
    }

}
