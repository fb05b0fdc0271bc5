/*
 * Unsettled-order variant: it always reads and fetches the single unSettleData record, ignoring
 * page. onUpdateUI flags unSettleDataChanged on every call, with no shown-day check.
 * looperUpdateData lets a periodic caller re-request only while there are bets to watch.
 */
package com.galvivio.zzorder.vm.model

import androidx.lifecycle.viewModelScope
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable

abstract class BaseUnSettledFragmentModel : BaseOrderListFragmentModel() {

    override fun getData(): BetOrderRecord? {
        return dataManager.unSettleData
    }

    override fun onUpdateUI() {
        dataManager.unSettleDataChanged.value = true
    }

    override fun onResponseError() {
        dataManager.checkPlatLogin().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe { }
    }

    override fun onDownRefresh() {
        dataManager.updatePullRefreshTime()
    }

    override fun request(page: Int): Observable<BetOrderRecord> {
        return dataManager.requestUnSettledData()
    }

    /**
     * 定时轮询订单状态
     */
    fun looperUpdateData() {
        val data = getData()
        // When the record is null, or bets is null or empty, no request is sent, so each poll does
        // nothing until unsettled bets exist again.
        if (data != null) {
            val bets = data.bets
            if (bets != null && bets.size > 0) {
                sendRequest()
            }
        }
    }

    override fun orderType(): OrderType {
        return OrderType.UN_SETTLED
    }

}
