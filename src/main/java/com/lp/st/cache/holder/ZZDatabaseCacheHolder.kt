/*
 * Caches single ZZTable rows through the DAO that init gets from DaoMaster; counting and deleting
 * wrap the Query in a WhereBuilder, reading wraps it in a QueryBuilder.
 */
package com.lp.st.cache.holder

import com.lp.st.db.builder.Query
import com.lp.st.db.builder.QueryBuilder
import com.lp.st.db.builder.WhereBuilder
import com.lp.st.db.dao.DaoMaster
import com.lp.st.db.dao.ZZDao
import com.lp.st.db.table.ZZTable

class ZZDatabaseCacheHolder<T : ZZTable>(val clazz: Class<T>) : DatabaseCacheHolder<T> {

    /**
     * Set only by init; any call before it throws UninitializedPropertyAccessException.
     */
    private lateinit var dao: ZZDao<T>

    override fun init() {
        dao = DaoMaster.getDao(clazz)
    }

    override fun queryCacheSize(query: Query) = dao.count(WhereBuilder.create(query))

    override fun removeOldCache(query: Query) {
        dao.delete(WhereBuilder.create(query))
    }

    override fun addNewCache(model: T) {
        dao.insert(model)
    }

    override fun queryCache(query: Query) = dao.selectOne(QueryBuilder.create(query))
}
