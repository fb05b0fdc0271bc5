/*
 * Pairs an odds type code with one fixed, Serializable OddsValues set.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class Odd(
    val OddsType: Int,
    val OddsValues: OddsValues
): Serializable
