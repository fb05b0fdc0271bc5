/*
 * Runs blocks inside SQLite transactions. Each execute variant begins a transaction and runs the
 * block with Transaction as receiver, and some variants also pass it a DAO for a table class. The
 * transaction is marked successful only if the block returns, and it always ends in finally.
 * Variants without a database argument use ZZDB's current database, while the internal ones take
 * an explicit one.
 */
package com.lp.st.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.lp.st.db.dao.DaoMaster
import com.lp.st.db.dao.ZZDao
import com.lp.st.db.table.ZZTable

object Transaction {

    /**
     * Re-read from ZZDB.getDB() on every access, so begin, success and end each fetch it again.
     */
    val db: SQLiteDatabase
        get() = ZZDB.getDB()

    /**
     * Returns Transaction itself, not the block's result. When the block throws, the transaction
     * ends without being marked successful and is rolled back, and the exception (a SQLiteException
     * printed first) propagates to the caller.
     */
    fun <T> execute(block: Transaction.() -> T): Any {
        try {
            db.beginTransaction()
            this.block()
            db.setTransactionSuccessful()
        }catch (e: SQLiteException) {
          e.printStackTrace()
          throw e
        }finally {
            db.endTransaction()
        }
        return this
    }

    /**
     * Needed during onUpgrade, where the helper's own database is passed in directly.
     */
    internal fun <T> execute(db: SQLiteDatabase, block: Transaction.() -> T): Any {
        try {
            db.beginTransaction()
            this.block()
            db.setTransactionSuccessful()
        }catch (e: SQLiteException) {
          e.printStackTrace()
          throw e
        }finally {
            db.endTransaction()
        }
        return this
    }

    fun <T : ZZTable> execute(tableClass: Class<T>, block: Transaction.(dao: ZZDao<T>) -> Unit): Any {
        // The DAO is fetched before the transaction begins, so if this throws, no transaction is
        // started.
        val dao = DaoMaster.getDao(tableClass)
        try {
            db.beginTransaction()
            this.block(dao)
            db.setTransactionSuccessful()
        }catch (e: SQLiteException) {
            e.printStackTrace()
            throw e
        }finally {
            db.endTransaction()
        }
        return this
    }

    internal fun <T : ZZTable> execute(db: SQLiteDatabase, tableClass: Class<T>, block: Transaction.(dao: ZZDao<T>) -> Unit): Any {
        // This DAO works on the given database rather than ZZDB's current one.
        val dao = DaoMaster.getDao(tableClass, db)
        try {
            db.beginTransaction()
            this.block(dao)
            db.setTransactionSuccessful()
        }catch (e: SQLiteException) {
            e.printStackTrace()
            throw e
        }finally {
            db.endTransaction()
        }
        return this
    }

}
