/*
 * Caches single rows of one Room table. init must run first: it looks up the DAO by reflection,
 * and until then dao is unset and any query or insert throws. Selects and inserts go through the
 * DAO, while counts and deletes run SQL built by RoomUtils straight on the database.
 */
package com.lp.st.cache.room

import androidx.room.RoomDatabase
import com.lp.st.db.builder.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caches single rows of clazz's table through the IRoomDao that db exposes under daoName (the
 * name of its DAO accessor, e.g. "gameBetRecordEntityDao"). Work runs on the IO dispatcher.
 */
class RoomCacheHolder<T>(
    private val db: RoomDatabase,
    private val daoName: String,
    private val clazz: Class<T>
) : RoomDatabaseCacheHolder<T> {

    private lateinit var dao: IRoomDao<T>
    private val tableName = RoomUtils.tableName(clazz)

    @Suppress("UNCHECKED_CAST")
    override fun init() {
        // getMethod finds a public no-argument accessor by name. The cast is unchecked, so a DAO
        // of the wrong type fails only when it is used.
        val accessor = db.javaClass.getMethod(daoName)
        dao = accessor.invoke(db) as IRoomDao<T>
    }

    /**
     * Unlike the other methods, this does not switch to the IO dispatcher itself.
     */
    override suspend fun queryCache(query: Query): T? =
        dao.select(RoomUtils.buildRoomQuery(tableName, query))

    override suspend fun queryCacheSize(query: Query): Long? = withContext(Dispatchers.IO) {
        // use closes the cursor. A cursor with no row counts as 0.
        db.query(RoomUtils.buildCountQuery(tableName, query)).use { c ->
            if (c.moveToFirst()) c.getLong(0) else 0L
        }
    }

    override suspend fun addNewCache(model: T) {
        dao.insert(model)
    }

    override suspend fun removeOldCache(query: Query) {
        withContext(Dispatchers.IO) {
            // The selection's arguments are bound as execSQL arguments, in the same order as its
            // "?" placeholders.
            db.runInTransaction(Runnable {
                db.openHelper.writableDatabase.execSQL(
                    RoomUtils.buildDeleteSql(tableName, query),
                    arrayOf<Any?>(*query.selectionArgs)
                )
            })
        }
    }
}
