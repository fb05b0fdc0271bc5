package com.lp.st.db.table

import com.lp.st.db.dao.ZZDao

/**
 * One step of a table upgrade, from fromVersion to toVersion. migrate runs inside a transaction
 * with the DAO of the table being upgraded.
 */
abstract class Migration(val fromVersion: Int, val toVersion: Int) {
    abstract fun migrate(dao: ZZDao<out ZZTable>)
}
