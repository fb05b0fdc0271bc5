package com.lp.st.db.builder

/**
 * Builds a full Query: WHERE (from a WhereBuilder), ORDER BY, GROUP BY, HAVING and LIMIT.
 */
class QueryBuilder private constructor() {

    private var selection: String = ""
    private var selectionArgs: Array<String> = emptyArray()
    private var orderBy: String? = ""
    private var limit: String? = ""
    private var groupBy: String? = ""
    private var having: String? = ""

    fun where(where: WhereBuilder): QueryBuilder {
        selection = where.selectionText
        selectionArgs = where.selectionArgs
        return this
    }

    /**
     * Column and direction as SQL text, for example "create_time DESC".
     */
    fun orderBy(orderBy: String): QueryBuilder {
        this.orderBy = orderBy
        return this
    }

    /**
     * Skips offset rows and returns at most size rows.
     */
    fun limit(offset: Int, size: Int): QueryBuilder {
        this.limit = "$offset,$size"
        return this
    }

    internal val selectionText: String
        get() = selection

    internal val args: Array<String>
        get() = selectionArgs

    internal val orderByText: String?
        get() = orderBy

    internal val limitText: String?
        get() = limit

    internal val groupByText: String?
        get() = groupBy

    internal val havingText: String?
        get() = having

    fun toQuery(): Query = Query(selection, selectionArgs, limit, orderBy, groupBy, having)

    companion object {

        @JvmStatic
        fun create(): QueryBuilder = QueryBuilder()

        @JvmStatic
        fun create(query: Query): QueryBuilder = QueryBuilder().apply {
            selection = query.selection
            selectionArgs = query.selectionArgs
            orderBy = query.orderBy
            limit = query.limit
            groupBy = query.groupBy
            having = query.having
        }
    }
}
