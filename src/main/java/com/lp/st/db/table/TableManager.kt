package com.lp.st.db.table

import android.database.sqlite.SQLiteDatabase
import com.lp.st.db.OrmLog
import com.lp.st.db.ZZDB
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Maps table classes to SQLite tables: the table name is the class's simple name and each stored
 * field is a column. Schema changes asked for while ZZDB is still opening the database (from the
 * open helper's onCreate/onUpgrade) are run as soon as the open has finished.
 */
object TableManager {

    const val ID_COLUMN = "_id"

    @JvmStatic
    fun tableName(tableClass: Class<*>): String = tableClass.simpleName

    /**
     * The stored fields of a table class, base classes first: neither static nor transient, and not
     * the ORM's own _id.
     */
    @JvmStatic
    fun columns(tableClass: Class<*>): List<Field> {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = tableClass
        while (c != null && c != ZZTable::class.java && c != Any::class.java) {
            chain.add(0, c)
            c = c.superclass
        }
        val fields = ArrayList<Field>()
        for (clazz in chain) {
            for (field in clazz.declaredFields) {
                val mod = field.modifiers
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic) continue
                if (field.name == ID_COLUMN) continue
                field.isAccessible = true
                fields.add(field)
            }
        }
        return fields
    }

    @JvmStatic
    fun sqlType(type: Class<*>): String = when (type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Short::class.javaPrimitiveType, Short::class.javaObjectType,
        Byte::class.javaPrimitiveType, Byte::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.javaPrimitiveType, Float::class.javaObjectType,
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> "REAL"
        ByteArray::class.java -> "BLOB"
        else -> "TEXT"
    }

    @JvmStatic
    fun createTable(tableClass: Class<out ZZTable>) {
        ZZDB.runSchema { db -> createTable(db, tableClass) }
    }

    @JvmStatic
    fun dropTable(tableClass: Class<out ZZTable>) {
        ZZDB.runSchema { db -> dropTable(db, tableClass) }
    }

    private fun createTable(db: SQLiteDatabase, tableClass: Class<out ZZTable>) {
        val sql = StringBuilder("CREATE TABLE IF NOT EXISTS `")
            .append(tableName(tableClass))
            .append("` (`").append(ID_COLUMN).append("` INTEGER PRIMARY KEY AUTOINCREMENT")
        for (field in columns(tableClass)) {
            sql.append(", `").append(field.name).append("` ").append(sqlType(field.type))
        }
        sql.append(")")
        OrmLog.d(sql.toString())
        db.execSQL(sql.toString())
    }

    private fun dropTable(db: SQLiteDatabase, tableClass: Class<out ZZTable>) {
        val sql = "DROP TABLE IF EXISTS `${tableName(tableClass)}`"
        OrmLog.d(sql)
        db.execSQL(sql)
    }
}
