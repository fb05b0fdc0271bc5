/*
 * Generic Room DAO for lists of entities, with batch insert returning row ids, batch delete and
 * raw-query select.
 */
package com.lp.st.cache.room

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@JvmSuppressWildcards
interface IListRoomDao<T> {

    @Insert
    fun insert(data: List<T>): List<Long>

    @Delete()
    fun delete(data: List<T>)

    @RawQuery
    fun select(query: SupportSQLiteQuery): List<T>
}
