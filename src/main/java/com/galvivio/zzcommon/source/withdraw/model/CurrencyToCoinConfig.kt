/*
 * Describes a coin a currency converts to and answers queries about its protocols by name.
 */
package com.galvivio.zzcommon.source.withdraw.model

import com.galvivio.zzcommon.source.other.model.Protocol
import java.io.Serializable

data class CurrencyToCoinConfig(
    val coinCode: String = "",
    val coinIcon: String = "",
    val coinName: String = "",
    val coinScale: Int = 0,
    val exchangeRate: Double = 1.0,
    val sort: Int = 0,
    val protocols: List<Protocol>? = emptyList(),
) : Serializable {
    fun getAvailableProtocolText(): String {
        protocols?.let {
            val buffer = StringBuffer()
            val iterator = protocols.iterator()
            while (iterator.hasNext()) {
                buffer.append(iterator.next().protocolName + ",")
            }
            // Each name is followed by a comma, so dropLast(1) trims the final one: A, B gives
            // "A,B"; an empty list gives "".
            return buffer.dropLast(1).toString()
        } ?: return ""
    }

    fun isProtocolAvailable(protocol: String): Boolean {
        // Matches names exactly; a null list means unavailable.
        val result = protocols?.find { it.protocolName == protocol }
        return result != null
    }
}
