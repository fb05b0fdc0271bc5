/*
 * Settled-order variant of the list model: day selects one of four settled records held by
 * dataManager, and request fetches that range page by page. initParams sets day and then runs
 * onUpdateUI, which refreshes totals only when day matches dataManager.currentShowDay. Unlike the
 * reserve variant, it publishes no change signal.
 */
package com.galvivio.zzorder.vm.model

import androidx.lifecycle.viewModelScope
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable

abstract class BaseSettledListFragmentModel : BaseOrderListFragmentModel() {

    var day: Int = SEVEN_DAY

    override fun onUpdateUI() {
        if (dataManager.currentShowDay == day) {
            dataManager.updateTotalData()
        }
    }

    override fun getData(): BetOrderRecord? {
        // Any day other than TODAY, YESTERDAY or CUSTOM, including the SEVEN_DAY default, reads
        // sevenSettleData.
        return when (day) {
            TODAY -> dataManager.todaySettleData
            YESTERDAY -> dataManager.yesterdaySettleData
            CUSTOM -> dataManager.customSettleData
            else -> dataManager.sevenSettleData
        }
    }

    override fun onResponseError() {
        // The result is ignored; the autoDisposable binding ends the subscription when
        // viewModelScope is cancelled.
        dataManager.checkPlatLogin().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe { }
    }

    override fun request(page: Int): Observable<BetOrderRecord> {
        // Unlike the reserve and unsettled models, this one passes the page number through.
        return dataManager.requestSettledData(day, page)
    }

    fun initParams(time: Int) {
        day = time
        onUpdateUI()
    }

    override fun orderType(): OrderType {
        return OrderType.SETTLED
    }

    override fun onDownRefresh() {
        dataManager.updatePullRefreshTime()
    }

}
