/*
 * Generic Room DAO for one entity; insert yields the row id and delete the number of rows removed,
 * all as suspend calls needing a coroutine.
 */
package com.lp.st.cache.room

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

interface IRoomDao<T> {
    @Insert
    suspend fun insert(data: T): Long?

    @Delete()
    suspend fun delete(data: T): Int?

    @RawQuery
    suspend fun select(query: SupportSQLiteQuery): T?
}
