/*
 * Creates Room-backed cache holders that share this factory's database and DAO name.
 */
package com.lp.st.cache.room

import androidx.room.RoomDatabase
import com.lp.st.cache.factory.CacheHolderFactory
import com.lp.st.cache.holder.CacheHolder

class RoomDatabaseCacheHolderFactory<T, D : RoomDatabase>(
    var db: D,
    private var daoName: String
) : CacheHolderFactory<T> {

    override fun createCacheHolder(clazz: Class<T>): CacheHolder<T> =
        RoomCacheHolder(db, daoName, clazz)

    /**
     * Typed for List<T>, but receives the element class clazz rather than a list class.
     */
    override fun createListCacheHolder(clazz: Class<T>): CacheHolder<List<T>> =
        RoomListCacheHolder(db, daoName, clazz)
}
