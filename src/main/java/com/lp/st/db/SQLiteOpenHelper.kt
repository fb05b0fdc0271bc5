package com.lp.st.db

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import com.lp.st.db.exception.MigrationException
import com.lp.st.db.table.TableManager
import com.lp.st.db.table.ZZTable
import java.lang.reflect.InvocationTargetException

/**
 * Opens the database with no cursor factory, and its error handler passes the corrupted database's
 * string form to OrmLog.e. On first creation it builds every configured table, and on upgrade it
 * recreates or migrates each one.
 */
class SQLiteOpenHelper(context: Context, name: String, version: Int, private val tables: Array<out Class<out ZZTable>>?) :
        android.database.sqlite.SQLiteOpenHelper(context, name, null, version,
                DatabaseErrorHandler { dbObj -> OrmLog.e(dbObj.toString()) }) {

    private fun getPrimitiveDefaultValue(clazz: Class<*>): Any? {
        if (clazz.isPrimitive) {
            if (clazz == Boolean::class.javaPrimitiveType) {
                return false
            }
            if (clazz == Char::class.javaPrimitiveType) {
                return '\u0000'
            }
            if (clazz == Byte::class.javaPrimitiveType) {
                return 0.toByte()
            }
            if (clazz == Short::class.javaPrimitiveType) {
                return 0.toShort()
            }
            return 0
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> newTableInstance(clazz: Class<T>): T? {
        val constructors = clazz.declaredConstructors
        for (constructor in constructors) {
            // Allows private constructors to be invoked too.
            constructor.isAccessible = true
            val types = constructor.parameterTypes
            if (types.isEmpty()) {
                try {
                    //当前构造函数无参数传入
                    return constructor.newInstance() as T
                }catch (e: InstantiationException) {
                    e.printStackTrace()
                }catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }else {
              // 当前构造函数有多个参数，不能利用反射直接初始化对象，需要生成一套默认参数传入
                val args = arrayOfNulls<Any>(types.size)
                var index = 0
                for (type in types) {
                    args[index++] = this.getPrimitiveDefaultValue(type)
                }
                try {
                    return constructor.newInstance(*args) as T
                }catch (e: InstantiationException) {
                    e.printStackTrace()
                }catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun onCreate(db: SQLiteDatabase) {
        // A null or empty table list creates nothing.
        if (tables != null && tables.isNotEmpty()) {
            for (tableClass in tables) {
                TableManager.createTable(tableClass)
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Downgrades and equal versions do nothing here.
        if (tables != null && tables.isNotEmpty() && newVersion > oldVersion) {
            for (tableClass in tables) {
               // An instance is built only to read the table's upgrade settings; a table with no
               // usable constructor is skipped.
               val table = newTableInstance(tableClass)
                if (table != null) {
                    // Drop and create run in one transaction on the upgrading database, so the
                    // existing rows in this table are discarded.
                    if (table.isUpgradeRecreated) {
                        Transaction.execute(db) {
                            TableManager.dropTable(tableClass)
                            TableManager.createTable(tableClass)
                        }
                    }else if (table.migrations != null) {
                        // Migrations are walked once, in list order, and a step runs only if it
                        // starts at the version reached so far. From old version 1, [1→2, 2→3]
                        // runs both steps, but [2→3, 1→2] runs only 1→2, because 2→3 is checked
                        // before the version reaches 2.
                        var version = oldVersion
                        for (migration in table.migrations!!) {
                            // Any invalid step in the list aborts the upgrade, even one that would
                            // never run.
                            if (migration.fromVersion >= migration.toVersion) {
                                throw MigrationException("fromVersion can't be more "
                                        + "than toVersion,either fromVersion can't be equal to toVersion.")
                            }
                            if (migration.toVersion > version && migration.fromVersion == version) {
                                try {
                                    // The DAO is bound to the database being upgraded, and the
                                    // migration runs in its own transaction.
                                    Transaction.execute(db, table.javaClass) { dao ->
                                        migration.migrate(dao)
                                    }
                                } catch (e: Exception) {
                                    OrmLog.e(e.toString())
                                    // version has not been advanced yet, so the message names the
                                    // step's starting version.
                                    throw MigrationException(table.javaClass.name +
                                    "'s version failed to upgrade to " + version)
                                }

                                version = migration.toVersion
                                OrmLog.d(table.javaClass.name + "'s version has succeeded upgraded to " + version)
                            }
                        }
                    }
                }

            }

        }
    }

}
