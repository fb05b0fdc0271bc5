/*
 * Main market categories, each with an integer value, plus lookups from a market value.
 */
package com.galvivio.zzcommon.source.ob.utils

enum class DBMarketMainType(val value: Int) {
    Handicap(1),
    AsianTotal(2),
    Winner(3),
    Corners(4);
    companion object {
        /**
         * Scans DBMarketType values and returns the type of the first one whose value matches, or
         * null if none does.
         */
        fun findMainType(marketValue: Int): DBMarketMainType? {
            for (item in DBMarketType.values()) {
                if (item.value == marketValue) return item.type
            }
            return null
        }

        fun findMainType(marketValue: String): DBMarketMainType? {
            // A non-numeric string returns null before any lookup runs.
            return findMainType(marketValue.toIntOrNull() ?: return null)
        }
    }
}
