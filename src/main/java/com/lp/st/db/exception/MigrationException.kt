package com.lp.st.db.exception

/**
 * Thrown when a table migration is declared wrongly or fails while the database upgrades.
 */
class MigrationException(message: String) : RuntimeException(message)
