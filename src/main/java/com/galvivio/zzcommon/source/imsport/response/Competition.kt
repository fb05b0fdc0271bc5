/*
 * Holds a competition's id, name and two order numbers.
 */
package com.galvivio.zzcommon.source.imsport.response

data class Competition(
    val CompetitionId: Int,
    val CompetitionName: String,
    val PMOrderNumber: Int,
    val RBOrderNumber: Int
)
