package com.lp.st.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/**
 * Entry point of the ORM: init once with a DatabaseConfig, then getDB gives the writable database.
 * The database is opened on first use; the open helper creates or upgrades the config's tables.
 */
object ZZDB {

    private var helper: SQLiteOpenHelper? = null

    @Volatile
    private var database: SQLiteDatabase? = null

    /** Schema work requested while the helper is inside onCreate/onUpgrade on this thread. */
    private val opening = ThreadLocal<MutableList<(SQLiteDatabase) -> Unit>?>()

    @JvmStatic
    fun init(context: Context, config: DatabaseConfig) {
        synchronized(this) {
            database?.close()
            database = null
            helper = SQLiteOpenHelper(
                context.applicationContext ?: context,
                config.databaseName,
                config.versionCode,
                config.tables
            )
        }
    }

    /**
     * @throws IllegalStateException when init was not called.
     */
    @JvmStatic
    fun getDB(): SQLiteDatabase {
        database?.let { if (it.isOpen) return it }
        synchronized(this) {
            database?.let { if (it.isOpen) return it }
            val h = helper ?: throw IllegalStateException("ZZDB.init must be called before use.")
            val pending = ArrayList<(SQLiteDatabase) -> Unit>()
            opening.set(pending)
            val db = try {
                h.writableDatabase
            } finally {
                opening.set(null)
            }
            if (pending.isNotEmpty()) {
                db.beginTransaction()
                try {
                    pending.forEach { it(db) }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            database = db
            return db
        }
    }

    /**
     * Runs a schema change now, or right after the open when called from inside the open helper.
     */
    internal fun runSchema(block: (SQLiteDatabase) -> Unit) {
        val pending = opening.get()
        if (pending != null) {
            pending.add(block)
        } else {
            block(getDB())
        }
    }

    @JvmStatic
    fun close() {
        synchronized(this) {
            database?.close()
            database = null
        }
    }
}
