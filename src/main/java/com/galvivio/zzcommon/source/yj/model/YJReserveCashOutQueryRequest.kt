/*
 * Query payload of cash-out ids and a language. equals and hashCode are overridden because
 * generated ones compare arrays by reference.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJReserveCashOutQueryRequest(
    val reserveCashOutIds: Array<String>,
    val languageType: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as YJReserveCashOutQueryRequest

        // Compares the arrays element by element, in order.
        if (!reserveCashOutIds.contentEquals(other.reserveCashOutIds)) return false
        if (languageType != other.languageType) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the array content, so equal requests hash alike.
        var result = reserveCashOutIds.contentHashCode()
        result = 31 * result + languageType.hashCode()
        return result
    }
}
