package com.lp.st.base.utils.blankj;

import android.util.LruCache;

/**
 * Process-wide in-memory cache (LRU, entries are lost when the process dies).
 */
public final class CacheMemoryUtils {

    private static final int DEFAULT_MAX_COUNT = 256;

    private static volatile CacheMemoryUtils sDefault;

    private final LruCache<String, Object> mCache;

    private CacheMemoryUtils(int maxCount) {
        mCache = new LruCache<>(maxCount);
    }

    public static CacheMemoryUtils getInstance() {
        if (sDefault == null) {
            synchronized (CacheMemoryUtils.class) {
                if (sDefault == null) {
                    sDefault = new CacheMemoryUtils(DEFAULT_MAX_COUNT);
                }
            }
        }
        return sDefault;
    }

    /**
     * A null value removes the key, since LruCache cannot hold nulls.
     */
    public void put(String key, Object value) {
        if (key == null) return;
        if (value == null) {
            mCache.remove(key);
        } else {
            mCache.put(key, value);
        }
    }

    /**
     * The cached object, or null; callers cast it to the type they stored.
     */
    public Object get(String key) {
        if (key == null) return null;
        return mCache.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = key == null ? null : mCache.get(key);
        return value == null ? defaultValue : (T) value;
    }

    public Object remove(String key) {
        return key == null ? null : mCache.remove(key);
    }

    public void clear() {
        mCache.evictAll();
    }
}
