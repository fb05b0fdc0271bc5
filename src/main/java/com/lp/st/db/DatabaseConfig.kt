/*
 * Holds the database name, table classes and schema version, collected through a fluent Builder.
 * build() passes the builder to the private constructor, which copies its current values.
 */
package com.lp.st.db

import com.lp.st.db.table.ZZTable

class DatabaseConfig private constructor(builder: Builder) {

    internal val databaseName: String = builder.databaseName
    internal val tables: Array<out Class<out ZZTable>>? = builder.tables
    internal val versionCode: Int = builder.versionCode

    class Builder {

        /**
         * database() must be called before build(), or reading this in the DatabaseConfig
         * constructor throws UninitializedPropertyAccessException.
         */
        internal lateinit var databaseName: String
        internal var tables: Array<out Class<out ZZTable>>? = null
        internal var versionCode: Int = 1

        fun database(name: String): Builder {
            this.databaseName = name
            return this
        }

        fun tables(vararg tables: Class<out ZZTable>): Builder {
            // The copy keeps the builder's array separate from any array the caller later changes.
            this.tables = tables.copyOf()
            return this
        }

        fun version(code: Int): Builder {
            this.versionCode = code
            return this
        }

        fun build(): DatabaseConfig {
            return DatabaseConfig(this)
        }

    }

}
