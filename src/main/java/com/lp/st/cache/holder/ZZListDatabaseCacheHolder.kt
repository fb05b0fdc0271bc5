/*
 * List form of the database holder: inserts and selects whole lists of rows through the DAO
 * fetched in init, with the same Where and Query builders.
 */
package com.lp.st.cache.holder

import com.lp.st.db.builder.Query
import com.lp.st.db.builder.QueryBuilder
import com.lp.st.db.builder.WhereBuilder
import com.lp.st.db.dao.DaoMaster
import com.lp.st.db.dao.ZZDao
import com.lp.st.db.table.ZZTable

class ZZListDatabaseCacheHolder<T : ZZTable>(var clazz: Class<T>) : ListDatabaseCacheHolder<T>() {

    /**
     * lateinit, so init must run before the first query, delete or insert.
     */
    private lateinit var dao: ZZDao<T>

    override fun init() {
        dao = DaoMaster.getDao(clazz)
    }

    override fun queryCacheSize(query: Query) = dao.count(WhereBuilder.create(query))

    override fun removeOldCache(query: Query) {
        dao.delete(WhereBuilder.create(query))
    }

    override fun addNewCache(models: List<T>) {
        dao.insert(models)
    }

    override fun queryCache(query: Query): List<T>? = dao.select(QueryBuilder.create(query))
}
