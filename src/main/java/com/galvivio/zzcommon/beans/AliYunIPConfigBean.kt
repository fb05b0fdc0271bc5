/*
 * Immutable holder for a non-null list of Answer records, compared by value as a data class.
 */
package com.galvivio.zzcommon.beans

data class AliYunIPConfigBean(
    val Answer: List<Answer>
)
