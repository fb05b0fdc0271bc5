package com.lp.st.db.builder

/**
 * Builds the WHERE part of a query as a selection with "?" placeholders and its arguments, so
 * values never become part of the SQL text. Conditions are joined with AND.
 */
class WhereBuilder private constructor() {

    private val selection = StringBuilder()
    private val args = ArrayList<String>()

    private fun append(column: String, operator: String, value: Any?): WhereBuilder {
        if (selection.isNotEmpty()) {
            selection.append(" AND ")
        }
        if (value == null) {
            // "= NULL" never matches in SQL, so null values compare with IS / IS NOT.
            selection.append('`').append(column).append('`')
                .append(if (operator == "!=") " IS NOT NULL" else " IS NULL")
        } else {
            selection.append('`').append(column).append("` ").append(operator).append(" ?")
            args.add(argOf(value))
        }
        return this
    }

    /**
     * The first condition; when conditions already exist it is joined with AND like the others.
     */
    fun addWhereEqualTo(column: String, value: Any?): WhereBuilder = append(column, "=", value)

    fun andWhereEqualTo(column: String, value: Any?): WhereBuilder = append(column, "=", value)

    fun andWhereNotEqualTo(column: String, value: Any?): WhereBuilder = append(column, "!=", value)

    fun andWhereGreaterThanOrEqualTo(column: String, value: Any?): WhereBuilder = append(column, ">=", value)

    fun andWhereLessThanOrEqualTo(column: String, value: Any?): WhereBuilder = append(column, "<=", value)

    internal val selectionText: String
        get() = selection.toString()

    internal val selectionArgs: Array<String>
        get() = args.toTypedArray()

    fun toQuery(): Query = Query(selectionText, selectionArgs)

    companion object {

        @JvmStatic
        fun create(): WhereBuilder = WhereBuilder()

        /**
         * Starts from the selection of an existing query; its order, limit and grouping are not
         * part of a WHERE clause and are dropped.
         */
        @JvmStatic
        fun create(query: Query): WhereBuilder = WhereBuilder().apply {
            selection.append(query.selection)
            args.addAll(query.selectionArgs)
        }

        /** Booleans are stored as 0/1, so they are compared as such. */
        internal fun argOf(value: Any): String = when (value) {
            is Boolean -> if (value) "1" else "0"
            else -> value.toString()
        }
    }
}
