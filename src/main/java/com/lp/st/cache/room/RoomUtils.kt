package com.lp.st.cache.room

import androidx.room.Entity
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.lp.st.db.builder.Query

/**
 * Turns a [Query] into Room raw queries. The selection keeps its "?" placeholders and the
 * arguments are bound, so no value is written into the SQL text.
 */
object RoomUtils {

    @JvmStatic
    fun buildRoomQuery(tableName: String, query: Query): SupportSQLiteQuery =
        SimpleSQLiteQuery("SELECT * FROM `$tableName`" + clauses(query), query.selectionArgs)

    @JvmStatic
    fun buildCountQuery(tableName: String, query: Query): SupportSQLiteQuery =
        SimpleSQLiteQuery("SELECT COUNT(*) FROM `$tableName`" + where(query), query.selectionArgs)

    @JvmStatic
    fun buildDeleteSql(tableName: String, query: Query): String = "DELETE FROM `$tableName`" + where(query)

    /**
     * The table of an entity class: @Entity's tableName when set, else the class's simple name
     * (Room's own default).
     */
    @JvmStatic
    fun tableName(clazz: Class<*>): String {
        val name = clazz.getAnnotation(Entity::class.java)?.tableName
        return if (name.isNullOrEmpty()) clazz.simpleName else name
    }

    private fun where(query: Query): String =
        if (query.selection.isBlank()) "" else " WHERE " + query.selection.trim()

    // SQL needs GROUP BY, HAVING, ORDER BY, LIMIT in this order.
    private fun clauses(query: Query): String {
        val sb = StringBuilder(where(query))
        if (!query.groupBy.isNullOrEmpty()) sb.append(" GROUP BY ").append(query.groupBy)
        if (!query.having.isNullOrEmpty()) sb.append(" HAVING ").append(query.having)
        if (!query.orderBy.isNullOrEmpty()) sb.append(" ORDER BY ").append(query.orderBy)
        if (!query.limit.isNullOrEmpty()) sb.append(" LIMIT ").append(query.limit)
        return sb.toString()
    }
}
