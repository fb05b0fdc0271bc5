/*
 * Holds the injected IThirdParty source and builds presenters from its data; both getters return
 * null while thirdParty is unset.
 */
package com.galvivio.zzcommon.source.sport.thirdParty

object ThirdPartyData {
    var thirdParty: IThirdParty? = null
    private val footBallCacheLock = Any()
    private var cachedFootBallData: FootBallRealTimeData? = null
    private val footBallPresenters = HashMap<String, FootBallLineDataPresenter>()

    @JvmStatic
    fun obtainFootBallPresenter(eventId: String, data: FootBallRealTimeData?): FootBallLineDataPresenter {
        // Presenters are cached per data object: a different data object clears the cache,
        // so each cached presenter is bound to the current data.
        if (data == null) {
            return FootBallLineDataPresenter(eventId, null)
        }

        // Identity, not equality, decides reuse: a new data object, even an equal one, clears
        // every cached presenter before the lookup, all under the lock.
        return synchronized(footBallCacheLock) {
            if (cachedFootBallData !== data) {
                cachedFootBallData = data
                footBallPresenters.clear()
            }

            footBallPresenters[eventId] ?: FootBallLineDataPresenter(eventId, data).also {
                footBallPresenters[eventId] = it
            }
        }
    }

    /**
     * Unlike football, a new presenter is built on each call without caching.
     */
    fun getESportData(eventId: Int): ESportDataPresenter? {
        return thirdParty ?.getEsportData() ?.let {
            ESportDataPresenter(eventId, it)
        }
    }

    fun getFootBallDataPresenter(eventId: String): FootBallLineDataPresenter? {
        return thirdParty ?.getFootBallData() ?.let {
            obtainFootBallPresenter(eventId, it)
        }
    }
}
