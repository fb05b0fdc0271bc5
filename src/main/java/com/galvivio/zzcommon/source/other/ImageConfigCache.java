/*
 * Serves per-category image-config lists from a short in-memory cache and lets concurrent callers
 * share one pending request. getOrFetch checks CACHE for a fresh result first, then IN_FLIGHT for
 * a running request, and only otherwise wraps the caller's upstream so that its response fills
 * CACHE and its end clears IN_FLIGHT. Both maps are static, so every caller shares them.
 */
package com.galvivio.zzcommon.source.other;

import com.lp.st.base.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 图片配置缓存，合并进行中的相同请求并短时缓存结果
 */
public final class ImageConfigCache {

    private ImageConfigCache() {
    }

    private static final long CACHE_VALID_MILLIS = 30_000L;
    private static final ConcurrentHashMap<String, CacheItem> CACHE = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, Observable<?>> IN_FLIGHT = new ConcurrentHashMap<>();

    /**
     * The key includes the item class, which keeps lists of different element types apart and lets
     * getOrFetch cast a stored response back to the caller's type.
     */
    private static String buildKey(String categoryId, Class<?> itemType) {
        return itemType.getName() + "#" + categoryId;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Observable<BaseResponse<List<T>>> getOrFetch(
            String categoryId,
            Class<T> itemType,
            Observable<BaseResponse<List<T>>> upstream) {
        String key = buildKey(categoryId, itemType);
        CacheItem cached = CACHE.get(key);
        if (cached != null) {
            // Age is counted from when the response arrived: an entry stored at 1000 ms still hits
            // at 31000 ms, but at 31001 ms it is dropped and a new fetch starts.
            if (System.currentTimeMillis() - cached.createTime <= CACHE_VALID_MILLIS) {
                return Observable.just((BaseResponse<List<T>>) cached.response);
            }
            CACHE.remove(key);
        }

        Observable<?> inFlight = IN_FLIGHT.get(key);
        if (inFlight != null) {
            return (Observable<BaseResponse<List<T>>>) inFlight;
        }

        Observable<BaseResponse<List<T>>> shareObservable = upstream
                .doOnNext(response -> {
                    // Errors and responses without data are never stored, so a later call fetches
                    // again.
                    if (response != null && response.getData() != null) {
                        CACHE.put(key, new CacheItem(response));
                    }
                })
                .doFinally(() -> IN_FLIGHT.remove(key))
                .cache();
        IN_FLIGHT.put(key, shareObservable);
        return shareObservable;
    }

    private static final class CacheItem {
        private final Object response;
        private final long createTime;

        private CacheItem(Object response) {
            this.response = response;
            this.createTime = System.currentTimeMillis();
        }
    }
}
