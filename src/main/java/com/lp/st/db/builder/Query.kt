/*
 * Builds the tail of a SQL statement from a Query. It renders the selection as a WHERE clause,
 * inlining each argument as an escaped literal, then appends GROUP BY, HAVING, ORDER BY and LIMIT
 * in that order.
 */
package com.lp.st.db.builder

import android.database.DatabaseUtils
import android.text.TextUtils

class Query(
    val selection: String,
    val selectionArgs: Array<String>,
    val limit: String? = "",
    val orderBy: String? = "",
    val groupBy: String? = "",
    val having: String? = ""
)

/**
 * Null or empty clauses yield "", so unset parts simply vanish from the output.
 */
private fun appendClause( name: String, clause: String? ): String {
    val sb = StringBuilder()
    if ( !TextUtils.isEmpty( clause ) ) {
        sb.append(name).append( clause )
    }
    return sb.toString()
}

fun Query.groupBy( ): String = appendClause( " GROUP BY ", this.groupBy )
fun Query.having( ): String = appendClause( " HAVING ", this.having )
fun Query.limit( ): String = appendClause( " LIMIT ", this.limit )
fun Query.orderBy( ): String = appendClause( " ORDER BY ", this.orderBy )

fun Query.toSQL(): String {

    val sb = StringBuilder()
    val selection = this.selection

    if ( selection.isNotEmpty( ) ) {

        if ( !selection.contains( "?" ) ) {

            sb.append( "WHERE " ).append( selection.trim() )

        } else {

            // For example, "a=? AND b=?" needs exactly two args, or this throws.
            val placeholders = selection.count { it == '?' }
            if ( placeholders != selectionArgs.size ) {
                throw IllegalArgumentException( "Number of placeholders '?' does not match selectionArgs." )
            }

            sb.append( "WHERE " )

            // Substitute each '?' with the matching argument as a quoted SQL literal, in order
            val parts = selection.split( "?" )
            // Splitting gives one more part than there are '?', so the last part gets no argument;
            // "a=?" with "x" becomes a='x'.
            parts.forEachIndexed { i, s ->
                sb.append( s )
                if ( i < selectionArgs.size ) {
                    sb.append( DatabaseUtils.sqlEscapeString( selectionArgs[ i ] ) )
                }
            }
        }
    }

    // This order follows SQL syntax, and each clause brings its own leading space.
    sb.append( groupBy( ) )
    sb.append( having( ) )
    sb.append( orderBy( ) )
    sb.append( limit( ) )

    return sb.toString()
}
