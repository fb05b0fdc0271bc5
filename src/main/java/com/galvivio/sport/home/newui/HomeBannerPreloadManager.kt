/*
 * Holds the home banner images in a 30-second memory cache that is filled by one shared request.
 * preloadFromLaunch starts that request only when there is no valid cache and no request running.
 * observeBannerImages returns the cached list, then the running request, then null.
 */
package com.galvivio.sport.home.newui

import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository
import com.galvivio.zzcommon.source.entertainment.model.GameImageBean
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * 首页轮播图预加载管理器。
 *
 * 缓存只保留 30 秒，超过窗口后自动失效。
 */
object HomeBannerPreloadManager {
    // 内存缓存窗口，单位毫秒。超过该时间就丢弃。
    private const val CACHE_VALID_MILLIS = 30 * 1000L

    // 预热时填充的内存缓存。
    private var cache: CacheItem? = null

    // 可复用的 in-flight 请求，避免重复打接口。
    private var request: Observable<List<GameImageBean>>? = null

    // 预加载只负责补缓存，不把错误继续向外抛。
    private val disposable = CompositeDisposable()

    /**
     * 取出仍然有效的缓存数据。
     *
     * 调用方只要能拿到数据就直接使用，不需要自己判断时间窗。
     */
    private fun peekValid(): List<GameImageBean>? {
        val current = cache ?: return null
        // For example, a cache created at 1000 ms and read at 31001 ms gives 30001 > 30000, so it
        // expires; read at 31000 ms, it is still returned.
        if (System.currentTimeMillis() - current.createTime > CACHE_VALID_MILLIS) {
            // 缓存过期后立即清掉，防止后续读取拿到脏数据。
            cache = null
            return null
        }
        return current.data
    }

    /**
     * 首页轮播图读取入口。
     *
     * 优先级：
     * 1. 有效缓存：直接返回。
     * 2. 正在请求：直接复用同一个请求。
     * 3. 两者都没有：返回 null。
     */
    fun observeBannerImages(): Observable<List<GameImageBean>>? = peekValid()?.let { Observable.just(it) } ?: request

    /**
     * 预热首页轮播图。
     *
     * 这里只负责补缓存：
     * 1. 缓存还有效时直接跳过。
     * 2. 已有进行中的请求时直接跳过。
     * 3. 否则立即请求接口，并把结果写入内存缓存。
     * 4. 缓存设置为 30 秒有效，超过后失效。
     */
    fun preloadFromLaunch() {
        if (peekValid() != null || request != null) {
            return
        }

        val imageRequest = EntertainmentRepository.getImages(20103)
            .map<List<GameImageBean>> { it.data?.toMutableList() ?: mutableListOf<GameImageBean>() }
            .doOnNext { cache = CacheItem(it) }
            .doFinally { request = null }
            .cache()
        // Assigned before subscribing, so doFinally clears this value and is not overwritten by
        // it.
        request = imageRequest
        disposable.add(
            imageRequest.subscribe({
                // 预加载成功后只写缓存，不额外触发 UI 行为。
            }, {
                // 预加载失败只打印异常。
                it.printStackTrace()
            })
        )
    }

    /**
     * 返回仍然有效的缓存，不参与并发请求。
     */
    fun takeBannerImages(): List<GameImageBean>? = peekValid()

    private data class CacheItem(
        val data: List<GameImageBean>,
        val createTime: Long = System.currentTimeMillis(),
    )
}
