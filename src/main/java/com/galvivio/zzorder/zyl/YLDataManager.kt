/*
 * Configures the shared order data manager for the yl platform. It supplies a fixed channel number
 * and name, its sport data source, a login check that succeeds at once, and a maintenance check.
 * One lazily built instance is shared, and the refresh time lives in the companion, so it is one
 * value for the whole process.
 */
package com.galvivio.zzorder.zyl

import com.galvivio.zzcommon.maintain.MaintainRepository
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzorder.vm.DataManager
import io.reactivex.Observable

class YLDataManager : DataManager() {

    override fun updatePullRefreshTime() {
        pullRefreshTime = System.currentTimeMillis()
    }

    override fun sportDataRequest(): ISportData = SportDataCenter.instance.ylBetData

    override val channelID: Int = 44

    /**
     * Emits a single item right away, so anything chained on it goes ahead with no real login
     * step.
     */
    override fun checkPlatLogin(): Observable<Any> = Observable.just(Unit)

    override val platName: String get() {
        return "yl"
    }

    // Maintained when any app status entry is active and flagged for maintenance
    override fun isMaintain(): Boolean {
        MaintainRepository.appStatusModel?.forEach {
            if (it.status == 1 && it.maintenFlag == 1) {
                return true
            }
        }
        return false
    }

    companion object {
        var pullRefreshTime: Long = 0

        val instance: YLDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            YLDataManager()
        }
    }
}
