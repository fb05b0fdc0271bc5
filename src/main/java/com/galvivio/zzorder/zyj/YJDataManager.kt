package com.galvivio.zzorder.zyj

import com.galvivio.zzcommon.maintain.MaintainController
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.YJSportDataImp
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzorder.vm.DataManager
import com.lp.st.base.base.AppManager
import io.reactivex.Observable

/**
 * Bet records of the B-sports platforms built on the YJ api: sportBusinessId 3 (YJ, channel 44)
 * and 4 (FB, channel 45). One manager per business id.
 */
class YJDataManager private constructor(val sportBusinessId: Int) : DataManager() {

    override fun updatePullRefreshTime() {
        pullRefreshTime = System.currentTimeMillis()
    }

    override fun sportDataRequest(): YJSportDataImp =
        SportDataCenter.instance.getSportData(sportBusinessId) as YJSportDataImp

    override val channelID: Int
        get() = if (sportBusinessId == 4) 45 else 44

    /**
     * The platform session is handled by the sport data requests themselves.
     */
    override fun checkPlatLogin(): Observable<Any> = Observable.just(Unit)

    override val platName: String
        get() = if (sportBusinessId == 4) "fb" else "yj"

    override fun isMaintain(): Boolean =
        if (sportBusinessId == 4) MaintainController.isFBMaintain() else MaintainController.isYJMaintain()

    /**
     * Shows, once each, the results of cash-outs that were waiting for the platform's answer
     * (queued by the open-bets request), success or failure.
     */
    fun showPlaceShoutToast() {
        val results = sportDataRequest().placeShoutOrderSucList
        if (results.isEmpty()) return
        val pending = ArrayList(results)
        results.clear()
        pending.forEach { (success, message) ->
            if (success) {
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), message)
            } else {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), message)
            }
        }
    }

    companion object {
        var pullRefreshTime: Long = 0

        private val managers = HashMap<Int, YJDataManager>()

        @JvmStatic
        fun get(sportBusinessId: Int): YJDataManager = synchronized(managers) {
            managers.getOrPut(sportBusinessId) { YJDataManager(sportBusinessId) }
        }

        /** The YJ (business id 3) manager. */
        @JvmStatic
        fun getInstance(): YJDataManager = get(3)
    }
}
