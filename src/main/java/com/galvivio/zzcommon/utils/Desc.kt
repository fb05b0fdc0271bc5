/*
 * Immutable holder of one description string, compared by value.
 */
package com.galvivio.zzcommon.utils

data class Desc(val description: String)
