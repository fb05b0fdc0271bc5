package com.lp.st.db.dao

import android.database.sqlite.SQLiteDatabase
import com.lp.st.db.ZZDB
import com.lp.st.db.table.ZZTable
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out one DAO per table class on ZZDB's database; the two-argument form makes a DAO on a
 * given database (the open helper's, during an upgrade) and does not keep it.
 */
object DaoMaster {

    private val daos = ConcurrentHashMap<Class<*>, ZZDao<*>>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ZZTable> getDao(tableClass: Class<T>): ZZDao<T> =
        daos.getOrPut(tableClass) { ZZDao(tableClass, null) } as ZZDao<T>

    @JvmStatic
    fun <T : ZZTable> getDao(tableClass: Class<T>, db: SQLiteDatabase): ZZDao<T> = ZZDao(tableClass, db)
}
