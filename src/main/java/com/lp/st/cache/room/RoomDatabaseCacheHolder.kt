/*
 * Extends CacheHolder with suspending operations that read, count, add and remove cached models
 * selected by a Query.
 */
package com.lp.st.cache.room

import com.lp.st.cache.holder.CacheHolder
import com.lp.st.db.builder.Query

interface RoomDatabaseCacheHolder<M> : CacheHolder<M> {

    /**
     * 查询缓存数据
     */

    suspend fun queryCache(query: Query): M?

    suspend fun queryCacheSize(query: Query): Long?

    suspend fun addNewCache(model: M)


    suspend fun removeOldCache(query: Query)
}
