/*
 * Database holder: counts, deletes and reads rows matching a Query, and inserts new ones.
 */
package com.lp.st.cache.holder

import com.lp.st.db.builder.Query

interface DatabaseCacheHolder<M> : CacheHolder<M> {

    fun queryCacheSize(query: Query): Long

    fun removeOldCache(query: Query)

    fun addNewCache(model: M)

    fun queryCache(query: Query): M?
}
