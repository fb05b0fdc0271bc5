/*
 * Creates database holders for ZZTable subclasses, one for a single row and one for row lists;
 * neither is initialised here, so callers must call init before use.
 */
package com.lp.st.cache.factory

import com.lp.st.cache.holder.CacheHolder
import com.lp.st.cache.holder.ZZDatabaseCacheHolder
import com.lp.st.cache.holder.ZZListDatabaseCacheHolder
import com.lp.st.db.table.ZZTable

class ZZDatabaseCacheHolderFactory<T : ZZTable> : CacheHolderFactory<T> {

    override fun createCacheHolder(clazz: Class<T>): CacheHolder<T> {
        return ZZDatabaseCacheHolder(clazz)
    }

    override fun createListCacheHolder(clazz: Class<T>): CacheHolder<List<T>> {
        return ZZListDatabaseCacheHolder(clazz)
    }
}
