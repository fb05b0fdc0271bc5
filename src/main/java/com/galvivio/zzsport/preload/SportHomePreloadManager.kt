/*
 * Preloads the sport home screen's first menu and event stream at launch and keeps the results in
 * short-lived in-memory caches. preloadHomeFirstScreen runs an optional sport-login step before
 * the menu and stream requests. It registers each in-flight request as a shared observable so that
 * repeated preloads reuse it, and it stores each result with the login context current at that
 * moment. The readers accept an entry only while that context still matches the present login
 * state and the entry is under 15 seconds old; otherwise they drop it. Menu data is copied both
 * when stored and when handed out.
 */
package com.galvivio.zzsport.preload

import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.source.sport.assist.SportParam
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import com.galvivio.zzcommon.source.yj.YJHeaderInterceptor
import com.galvivio.zzcommon.widget.hometab.isObDisabled
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

// Sport business codes: 3 = YJ, 6 = OB (DB login).
object SportHomePreloadManager {

    /**
     * contextKey records the login state when the entry was written, for isCacheContextValid;
     * createTime drives the age check.
     */
    private data class CacheItem<T>(
        val data: T,
        val contextKey: String = "",
        val createTime: Long = System.currentTimeMillis()
    )

    /**
     * Age in milliseconds beyond which peekValid discards an entry; it is also the default window
     * for isFreshMenuCache.
     */
    private const val CACHE_VALID_MILLIS = 15_000L

    /**
     * Keeps the preload subscriptions so the shared requests keep running after
     * preloadHomeFirstScreen returns.
     */
    private val disposable = CompositeDisposable()

    private val menuCache = linkedMapOf<String, CacheItem<MenuData>>()
    private val streamCache = linkedMapOf<String, CacheItem<EventsStreamResponse>>()

    /**
     * In-flight requests keyed like the caches; doFinally removes an entry when its request
     * completes or fails, so a later preload starts a new one.
     */
    private val menuRequestMap = linkedMapOf<String, Observable<MenuData>>()
    private val streamRequestMap = linkedMapOf<String, Observable<EventsStreamResponse>>()

    /**
     * For business 6 without a DB login, this passes true as the cache-source flag to the menu and
     * stream calls.
     */
    private fun shouldUseCacheSource(sportBusiness: Int): Boolean {
        return sportBusiness == 6 && !DBLoginHelper.getInstance().isLogin
    }

    /**
     * For 3, preparation is needed only when the user is logged in or auto-login is pending, no YJ
     * token exists yet, and YJ login B is not done; for 6, the first condition alone is enough.
     */
    private fun shouldPrepareSportLogin(sportBusiness: Int): Boolean {
        val hasPendingAutoLogin = LoginRepository.getInstance().isNeedAutoLogin
        return when (sportBusiness) {
            3 -> (LoginHelper.getInstance().isLogin || hasPendingAutoLogin) &&
                    YJHeaderInterceptor.yjToken.isBlank() &&
                    !YJLoginHelper.getInstance().isLoginB
            6 -> LoginHelper.getInstance().isLogin || hasPendingAutoLogin
            else -> false
        }
    }

    /**
     * Emits an empty string when no login step is needed, so the chained flatMap still runs
     * exactly once.
     */
    private fun sportLoginObservable(sportBusiness: Int): Observable<String> {
        if (!shouldPrepareSportLogin(sportBusiness)) {
            return Observable.just("")
        }
        return if (sportBusiness == 6) {
            DBLoginHelper.getInstance().checkLogin()
        } else {
            YJLoginHelper.getInstance().checkLoginB()
        }
    }

    /**
     * For example, business 6 with pt 4 gives "6-4"; isCacheContextValid parses the business back
     * from the part before "-".
     */
    private fun menuKey(sportBusiness: Int, pt: Int): String {
        return "$sportBusiness-$pt"
    }

    /**
     * A YJ token is embedded in the key, so a changed token makes earlier entries mismatch.
     */
    private fun contextKey(sportBusiness: Int): String {
        return when (sportBusiness) {
            3 -> {
                val yjToken = YJHeaderInterceptor.yjToken
                when {
                    yjToken.isNotBlank() -> "yj:$yjToken"
                    LoginHelper.getInstance().isLogin ||
                            LoginRepository.getInstance().isNeedAutoLogin -> {
                        "yj:pending"
                    }
                    else -> "yj:guest"
                }
            }
            6 -> {
                if (DBLoginHelper.getInstance().isLogin) "db:login" else "db:guest"
            }
            else -> "business:$sportBusiness"
        }
    }

    /**
     * A key whose text before the first "-" is not an integer is accepted here. For example, an
     * item stored as "yj:pending" is still valid once the token becomes "abc" (current "yj:abc"),
     * but an item stored as "yj:guest" is not.
     */
    private fun isCacheContextValid(key: String, item: CacheItem<*>): Boolean {
        val sportBusiness = key.substringBefore("-").toIntOrNull() ?: return true
        val currentContextKey = contextKey(sportBusiness)
        // While a YJ login is expected but no token has arrived, every YJ entry is rejected, even
        // one whose context matches.
        val shouldReloadYjLogin = sportBusiness == 3 &&
                (LoginHelper.getInstance().isLogin ||
                        LoginRepository.getInstance().isNeedAutoLogin) &&
                YJHeaderInterceptor.yjToken.isBlank()
        val guestBackfill = item.contextKey == currentContextKey
        val pendingBackfill = sportBusiness == 3 &&
                item.contextKey == "yj:pending" &&
                currentContextKey.startsWith("yj:") &&
                currentContextKey != "yj:guest" &&
                currentContextKey != "yj:pending"
        return (guestBackfill || pendingBackfill) && !shouldReloadYjLogin
    }

    private fun streamKey(sportBusiness: Int, request: EventsStreamRequest): String {
        return request.cacheKey(sportBusiness)
    }

    /**
     * Builds a new bean list of per-bean copies so callers can't change the cached list or its
     * beans.
     */
    private fun MenuData.snapshot(): MenuData {
        return copy(sportBeans = sportBeans.map { it.copy() }.toMutableList())
    }

    private fun sportDataOf(sportBusiness: Int): ISportData? {
        val sportDataCenter = SportDataCenter.getInstance()
        return when (sportBusiness) {
            3 -> sportDataCenter.yjSportData
            6 -> sportDataCenter.obSportData
            else -> null
        }
    }

    /**
     * For last game 11, preloading happens only when the user is not logged in and auto-login is
     * pending; then 3 is preloaded, and 6 as well unless OB is disabled.
     */
    fun preloadFromLaunch() {
        when (LastGameManager.getInstance().getLastGame()) {
            3 -> preloadHomeFirstScreen(3)
            6 -> {
                preloadHomeFirstScreen(6)
            }
            11 -> {
                if (LoginHelper.getInstance().isLogin || !LoginRepository.getInstance().isNeedAutoLogin) {
                    return
                }
                preloadHomeFirstScreen(3)
                if (!isObDisabled()) {
                    preloadHomeFirstScreen(6)
                }
            }
        }
    }

    private fun preloadHomeFirstScreen(sportBusiness: Int) {
        val sportData = sportDataOf(sportBusiness) ?: return
        // The first screen is page type 4, sport 1 and time type 0, with sort and handicap taken
        // from the config.
        val menuPt = 4
        val sort = ConfigRepository.getInstance().eventSort
        val handicap = ConfigRepository.getInstance().getHandicap(sportBusiness)
        val streamRequest = EventsStreamRequest(
            pt = menuPt,
            sportId = 1,
            sort = sort,
            ot = handicap,
            timeType = 0
        )

        val currentMenuKey = menuKey(sportBusiness, menuPt)
        val currentStreamKey = streamKey(sportBusiness, streamRequest)
        // cache() makes the login step run once even though both the menu and stream chains may
        // subscribe to it.
        val login = sportLoginObservable(sportBusiness).cache()

        // The context key is computed when the data arrives, after the login step, so it reflects
        // any login that step performed.
        val menuPreload = menuRequestMap[currentMenuKey] ?: run {
            login.flatMap {
                sportData.eventMenu(menuPt, true, shouldUseCacheSource(sportBusiness))
            }.doOnNext { menuData ->
                menuCache[currentMenuKey] = CacheItem(menuData.snapshot(), contextKey(sportBusiness))
            }.doFinally {
                menuRequestMap.remove(currentMenuKey)
            }.cache().also {
                menuRequestMap[currentMenuKey] = it
            }
        }
        // For OB the stream waits for the menu request; otherwise it only waits for the login step.
        val menuScreenSource = if (sportBusiness == 6) menuPreload else login

        val streamPreload = streamRequestMap[currentStreamKey] ?: run {
            menuScreenSource.flatMap {
                sportData.eventStream(streamRequest, shouldUseCacheSource(sportBusiness))
            }.doOnNext { response ->
                streamCache[currentStreamKey] = CacheItem(response, contextKey(sportBusiness))
            }.doFinally {
                streamRequestMap.remove(currentStreamKey)
            }.cache().also {
                streamRequestMap[currentStreamKey] = it
            }
        }

        // Subscribing starts the shared requests; errors are only printed and never reach the
        // cache or the readers.
        disposable.add(
            menuPreload.subscribe({}, {
                it.printStackTrace()
            })
        )
        disposable.add(
            streamPreload.subscribe({}, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Context is checked before age; for example, an entry written 16 000 ms ago fails the 15 000
     * ms limit and is removed, while a valid entry stays in the map.
     */
    private fun <T> peekValid(cache: MutableMap<String, CacheItem<T>>, key: String): T? {
        val item = cache[key] ?: return null
        if (!isCacheContextValid(key, item)) {
            cache.remove(key)
            return null
        }
        if (System.currentTimeMillis() - item.createTime > CACHE_VALID_MILLIS) {
            cache.remove(key)
            return null
        }
        return item.data
    }

    /**
     * Reading does not consume the entry, so repeated takes within the window return the same
     * data.
     */
    private fun <T> takeValid(cache: MutableMap<String, CacheItem<T>>, key: String): T? {
        return peekValid(cache, key)
    }

    fun takeMenu(sportParam: SportParam): MenuData? {
        return takeValid(menuCache, menuKey(sportParam.sportBusiness, sportParam.pt))?.snapshot()
    }

    /**
     * Unlike peekValid, an entry that is merely older than freshMillis is kept, and only false is
     * returned.
     */
    fun isFreshMenuCache(sportParam: SportParam, freshMillis: Long = CACHE_VALID_MILLIS): Boolean {
        val key = menuKey(sportParam.sportBusiness, sportParam.pt)
        val item = menuCache[key] ?: return false
        if (!isCacheContextValid(key, item)) {
            menuCache.remove(key)
            return false
        }
        return System.currentTimeMillis() - item.createTime <= freshMillis
    }

    /**
     * Returns a cached copy, otherwise the in-flight request mapped to copies, or null when
     * neither exists and the caller must load itself.
     */
    fun observeMenu(sportParam: SportParam): Observable<MenuData>? {
        val key = menuKey(sportParam.sportBusiness, sportParam.pt)
        val cache = peekValid(menuCache, key)
        if (cache != null) {
            return Observable.just(cache.snapshot())
        }
        return menuRequestMap[key]?.map {
            it.snapshot()
        }
    }

    /**
     * Returns the cached response instance itself, not a copy.
     */
    fun takeStream(sportBusiness: Int, request: EventsStreamRequest): EventsStreamResponse? {
        return takeValid(streamCache, streamKey(sportBusiness, request))
    }

    fun observeStream(
        sportBusiness: Int,
        request: EventsStreamRequest
    ): Observable<EventsStreamResponse>? {
        val key = streamKey(sportBusiness, request)
        val cache = peekValid(streamCache, key)
        if (cache != null) {
            return Observable.just(cache)
        }
        // Null when no valid cache entry and no in-flight request exist for this key.
        return streamRequestMap[key]
    }

    /**
     * Overwrites any existing entry, restarting its age and recording the current login context.
     */
    fun updateMenuCache(sportParam: SportParam, menuData: MenuData) {
        menuCache[menuKey(sportParam.sportBusiness, sportParam.pt)] =
            CacheItem(menuData.snapshot(), contextKey(sportParam.sportBusiness))
    }
}
