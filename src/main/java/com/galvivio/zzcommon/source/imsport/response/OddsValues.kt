/*
 * Holds seven required, non-null odds values as strings in fields A to G, and is Serializable.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class OddsValues(
    val A: String,
    val B: String,
    val C: String,
    val D: String,
    val E: String,
    val F: String,
    val G: String
): Serializable
