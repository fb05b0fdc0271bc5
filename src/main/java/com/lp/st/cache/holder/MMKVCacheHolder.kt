/*
 * Holder that removes, writes and reads cached values by string key.
 */
package com.lp.st.cache.holder

interface MMKVCacheHolder<M> : CacheHolder<M> {

    fun removeOldCache(key: String)

    fun addNewCache(key: String, model: M)

    fun readCache(key: String): M?
}
