/*
 * Two static helpers, callable from Java, take a SupportSQLiteDatabase: one always reports no open
 * transaction, and the other always throws UnsupportedOperationException.
 */
package app.sqlite

import android.annotation.SuppressLint

import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteCompat {
    @JvmStatic
    fun isInTransaction(database: SupportSQLiteDatabase): Boolean {
        return false
    }

    @JvmStatic
    fun execSQL(database: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") args: Array<out Any?>?) {
        throw UnsupportedOperationException()
    }
}
