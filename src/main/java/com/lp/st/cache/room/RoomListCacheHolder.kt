/*
 * Caches a list of rows of one Room table. init must run before any other call, because the list
 * DAO is looked up by reflection and stays unset until then. Selects and inserts use that DAO.
 * Counts and deletes run SQL built by RoomUtils directly on the database, and every call is moved
 * to the IO dispatcher.
 */
package com.lp.st.cache.room

import androidx.room.RoomDatabase
import com.lp.st.db.builder.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caches rows of clazz's table as a list, through the IListRoomDao that db exposes under daoName.
 * The list DAO blocks, so every call moves to the IO dispatcher.
 */
class RoomListCacheHolder<T>(
    private val db: RoomDatabase,
    private val daoName: String,
    private val clazz: Class<T>
) : RoomDatabaseCacheHolder<List<T>> {

    private lateinit var dao: IListRoomDao<T>
    private val tableName = RoomUtils.tableName(clazz)

    @Suppress("UNCHECKED_CAST")
    override fun init() {
        // Looks up a public no-argument accessor by name. A missing one throws
        // NoSuchMethodException, and a wrong return type fails only when the DAO is first used.
        val accessor = db.javaClass.getMethod(daoName)
        dao = accessor.invoke(db) as IListRoomDao<T>
    }

    override suspend fun queryCache(query: Query): List<T>? = withContext(Dispatchers.IO) {
        dao.select(RoomUtils.buildRoomQuery(tableName, query))
    }

    override suspend fun queryCacheSize(query: Query): Long? = withContext(Dispatchers.IO) {
        // use closes the cursor; an empty cursor counts as 0.
        db.query(RoomUtils.buildCountQuery(tableName, query)).use { c ->
            if (c.moveToFirst()) c.getLong(0) else 0L
        }
    }

    override suspend fun addNewCache(model: List<T>) {
        withContext(Dispatchers.IO) {
            // An empty list writes nothing. After removeOldCache, storing an empty list therefore
            // just leaves the matching rows cleared.
            if (model.isNotEmpty()) {
                dao.insert(model)
            }
        }
    }

    override suspend fun removeOldCache(query: Query) {
        withContext(Dispatchers.IO) {
            // The delete's "?" placeholders are bound from query.selectionArgs in order.
            db.runInTransaction(Runnable {
                db.openHelper.writableDatabase.execSQL(
                    RoomUtils.buildDeleteSql(tableName, query),
                    arrayOf<Any?>(*query.selectionArgs)
                )
            })
        }
    }
}
