/*
 * Reads and writes one table class by mapping each column field to the column of the same name
 * through reflection. toValues and fromCursor are the two directions of that mapping. Integers,
 * floating-point numbers, booleans, strings and byte arrays are stored natively, and any other
 * field type is stored as JSON text through one Gson shared by all DAOs. When no database is
 * fixed, each access asks ZZDB for its current database.
 */
package com.lp.st.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.lp.st.db.OrmLog
import com.lp.st.db.ZZDB
import com.lp.st.db.builder.QueryBuilder
import com.lp.st.db.builder.WhereBuilder
import com.lp.st.db.table.TableManager
import com.lp.st.db.table.ZZTable
import java.lang.reflect.Constructor
import java.lang.reflect.Field

/**
 * Reads and writes rows of one table class. Every statement goes through SQLiteDatabase's
 * parameterised calls, so values are bound, never spliced into SQL.
 * With no database given it works on ZZDB.getDB().
 */
class ZZDao<T : ZZTable> internal constructor(
    private val tableClass: Class<T>,
    private val fixedDb: SQLiteDatabase?
) {

    private val tableName = TableManager.tableName(tableClass)
    /**
     * Resolved on the first read or write, not at construction.
     */
    private val columns: List<Field> by lazy { TableManager.columns(tableClass) }
    /**
     * Evaluated on every use; ZZDB.getDB throws IllegalStateException until ZZDB.init has been
     * called.
     */
    private val db: SQLiteDatabase
        get() = fixedDb ?: ZZDB.getDB()

    fun count(where: WhereBuilder): Long {
        val query = where.toQuery()
        val sql = StringBuilder("SELECT COUNT(*) FROM `").append(tableName).append('`')
        // An empty selection adds no WHERE clause, so every row is counted.
        if (query.selection.isNotEmpty()) sql.append(" WHERE ").append(query.selection)
        db.rawQuery(sql.toString(), query.selectionArgs).use { c ->
            return if (c.moveToFirst()) c.getLong(0) else 0L
        }
    }

    /**
     * Returns the number of rows removed; an empty where removes every row.
     */
    fun delete(where: WhereBuilder): Int {
        val query = where.toQuery()
        // An empty selection becomes a null WHERE clause, which SQLiteDatabase.delete treats as
        // all rows.
        return db.delete(tableName, query.selection.ifEmpty { null }, query.selectionArgs)
    }

    /**
     * Returns the new row id, or -1 when the insert failed.
     */
    fun insert(model: T): Long {
        val id = db.insert(tableName, null, toValues(model))
        if (id == -1L) OrmLog.e("insert into $tableName failed: $model")
        return id
    }

    /**
     * Inserts all rows in one transaction.
     */
    fun insert(models: List<T>) {
        // Reads the database once, so begin, the inserts and end all use the same connection
        // object.
        val database = db
        database.beginTransaction()
        try {
            for (model in models) {
                // SQLiteDatabase.insert reports a failed row as -1 rather than throwing. Such a
                // row is skipped silently, and the rest still commit.
                database.insert(tableName, null, toValues(model))
            }
            database.setTransactionSuccessful()
        } finally {
            // If toValues throws, the transaction was never marked successful, so endTransaction
            // rolls back every row.
            database.endTransaction()
        }
    }

    fun select(query: QueryBuilder): List<T> {
        val result = ArrayList<T>()
        // A null column list selects all columns, and empty clauses are passed as null so they are
        // left out. limitText "20,10" skips 20 rows and returns at most 10.
        db.query(
            tableName, null,
            query.selectionText.ifEmpty { null }, query.args,
            query.groupByText?.ifEmpty { null }, query.havingText?.ifEmpty { null },
            query.orderByText?.ifEmpty { null }, query.limitText?.ifEmpty { null }
        ).use { c ->
            while (c.moveToNext()) {
                result.add(fromCursor(c))
            }
        }
        return result
    }

    /**
     * The first row the query gives, or null.
     */
    fun selectOne(query: QueryBuilder): T? {
        // A limit of "1" makes SQLite stop after the first row.
        db.query(
            tableName, null,
            query.selectionText.ifEmpty { null }, query.args,
            query.groupByText?.ifEmpty { null }, query.havingText?.ifEmpty { null },
            query.orderByText?.ifEmpty { null }, "1"
        ).use { c ->
            return if (c.moveToFirst()) fromCursor(c) else null
        }
    }

    private fun toValues(model: T): ContentValues {
        val values = ContentValues()
        for (field in columns) {
            val name = field.name
            // Booleans are stored as 1 or 0, which matches WhereBuilder.argOf and the getInt != 0
            // read. Other types become JSON: for example, a list field holding "a" and "b" is
            // stored as ["a","b"].
            when (val v = field.get(model)) {
                null -> values.putNull(name)
                is Int -> values.put(name, v)
                is Long -> values.put(name, v)
                is Short -> values.put(name, v)
                is Byte -> values.put(name, v)
                is Boolean -> values.put(name, v)
                is Float -> values.put(name, v)
                is Double -> values.put(name, v)
                is String -> values.put(name, v)
                is ByteArray -> values.put(name, v)
                else -> values.put(name, gson.toJson(v))
            }
        }
        return values
    }

    private fun fromCursor(c: Cursor): T {
        val model = newInstance()
        for (field in columns) {
            val index = c.getColumnIndex(field.name)
            // A missing column or an SQL NULL leaves the field at the value newInstance gave it.
            if (index < 0 || c.isNull(index)) continue
            val type = field.type
            // Unlisted types are parsed from JSON with the field's generic type, so type arguments
            // such as List<Foo> are kept.
            val value: Any? = when (type) {
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> c.getInt(index)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> c.getLong(index)
                Short::class.javaPrimitiveType, Short::class.javaObjectType -> c.getShort(index)
                // Bytes are read as an int and narrowed to a byte.
                Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> c.getInt(index).toByte()
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> c.getInt(index) != 0
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> c.getFloat(index)
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> c.getDouble(index)
                String::class.java -> c.getString(index)
                ByteArray::class.java -> c.getBlob(index)
                else -> gson.fromJson(c.getString(index), field.genericType)
            }
            // For a primitive field, set unboxes the value that was read.
            field.set(model, value)
        }
        return model
    }

    /**
     * Uses the no-argument constructor when there is one; otherwise the first constructor with
     * default values (false, 0 or null); the fields are filled from the row afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    private fun newInstance(): T {
        val ctor = constructor
        // Example: a (String, int, boolean) constructor is called with (null, 0, false).
        val args = ctor.parameterTypes.map { type ->
            when {
                !type.isPrimitive -> null
                type == Boolean::class.javaPrimitiveType -> false
                type == Char::class.javaPrimitiveType -> 0.toChar()
                type == Long::class.javaPrimitiveType -> 0L
                type == Float::class.javaPrimitiveType -> 0f
                type == Double::class.javaPrimitiveType -> 0.0
                type == Short::class.javaPrimitiveType -> 0.toShort()
                type == Byte::class.javaPrimitiveType -> 0.toByte()
                else -> 0
            }
        }.toTypedArray()
        return ctor.newInstance(*args) as T
    }

    private val constructor: Constructor<*> by lazy {
        val ctors = tableClass.declaredConstructors
        // Prefers a no-argument constructor, otherwise takes the first one declared.
        val ctor = ctors.firstOrNull { it.parameterTypes.isEmpty() } ?: ctors.first()
        // Lets private constructors be called too.
        ctor.isAccessible = true
        ctor
    }

    companion object {
        private val gson = Gson()
    }
}
