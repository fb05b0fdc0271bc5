/*
 * Gives the shared DataManager logic the OB platform's settings: the OB sport data source from
 * SportDataCenter, channel 50, the name "ob" and the OB maintenance check. The login check
 * succeeds at once. A single lazily built instance is shared through getInstance. The last
 * pull-to-refresh time lives in the companion object.
 */
package com.galvivio.zzorder.zob

import com.galvivio.zzcommon.maintain.MaintainController
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzorder.vm.DataManager
import io.reactivex.Observable

/**
 * Bet records of DB/OB sports (channel 50); one shared instance.
 */
class OBDataManager private constructor() : DataManager() {

    override fun updatePullRefreshTime() {
        // Stores into the companion field, so it is visible without the instance.
        pullRefreshTime = System.currentTimeMillis()
    }

    override fun sportDataRequest(): ISportData = SportDataCenter.instance.obSportData

    /**
     * Constant for the instance's lifetime.
     */
    override val channelID: Int = 50

    /**
     * The platform session is handled by the sport data requests themselves.
     */
    override fun checkPlatLogin(): Observable<Any> = Observable.just(Unit)

    override val platName: String
        get() = "ob"

    /**
     * Queries MaintainController on each call; nothing is cached.
     */
    override fun isMaintain(): Boolean = MaintainController.isOBMaintain()

    companion object {
        // Holds 0 until the first refresh. Since it is a public var, any caller can change it.
        var pullRefreshTime: Long = 0

        // Built on the first getInstance call and only once, even when several threads call at the
        // same time.
        private val sInstance: OBDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OBDataManager()
        }

        // @JvmStatic exposes OBDataManager.getInstance() to Java as a static method.
        @JvmStatic
        fun getInstance(): OBDataManager = sInstance
    }
}
