/*
 * Serializable competition record nested in CompetitionEvent, with id, name and two order numbers.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class CompetitionInfo(
    val CompetitionId: Int,
    val CompetitionName: String,
    val PMOrderNumber: Int,
    val RBOrderNumber: Int
) : Serializable
