package com.lp.st.db.table

/**
 * Base of every table class. Each stored field of a subclass is a column named after the field;
 * every table also has an "_id INTEGER PRIMARY KEY AUTOINCREMENT" column kept by the ORM.
 * On a version upgrade the table is either dropped and created again (isUpgradeRecreated) or
 * brought forward by its migrations.
 */
abstract class ZZTable {

    open val isUpgradeRecreated: Boolean
        get() = false

    open val migrations: List<Migration>?
        get() = null
}
