/*
 * Gives the shared DataManager logic the IM platform's settings: the IM sport data source from
 * SportDataCenter, channel 31, the name "im" and the IM maintenance check. The login check
 * succeeds at once. One instance is created lazily and reached through getInstance. The last
 * pull-to-refresh time is kept in the companion, not on the instance.
 */
package com.galvivio.zzorder.zim

import com.galvivio.zzcommon.maintain.MaintainController
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzorder.vm.DataManager
import io.reactivex.Observable

/**
 * Bet records of IM sports (channel 31); one shared instance.
 */
class IMDataManager private constructor() : DataManager() {

    override fun updatePullRefreshTime() {
        // Writes the companion field, so the value is readable without the instance.
        pullRefreshTime = System.currentTimeMillis()
    }

    override fun sportDataRequest(): ISportData = SportDataCenter.instance.imSportData

    /**
     * Fixed when the instance is built and never changes.
     */
    override val channelID: Int = 31

    /**
     * The platform session is handled by the sport data requests themselves.
     */
    override fun checkPlatLogin(): Observable<Any> = Observable.just(Unit)

    override val platName: String
        get() = "im"

    /**
     * Asks MaintainController each time rather than caching the answer.
     */
    override fun isMaintain(): Boolean = MaintainController.isIMMaintain()

    companion object {
        // Stays 0 until the first refresh. It is public and mutable, so any caller can read or
        // reset it.
        var pullRefreshTime: Long = 0

        // SYNCHRONIZED lazy builds the manager on the first getInstance call, and builds it only
        // once even when several threads race.
        private val sInstance: IMDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IMDataManager()
        }

        // @JvmStatic lets Java call IMDataManager.getInstance() without going through Companion.
        @JvmStatic
        fun getInstance(): IMDataManager = sInstance
    }
}
