/*
 * Describes one competition's count with its programme and sport, and is java.io.Serializable.
 */
package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

data class CompetitionCount(
        val CompetitionId: String,
        val CompetitionName: String,
        val Count: Int,
        val OrderNumber: Int,
        val PMOrderNumber: Int,
        val ProgrammeId: Int,
        val ProgrammeName: String,
        val ProgrammeOrderNumber: Int,
        val RBOrderNumber: Int,
        val SportId: Int,
        val SportName: String
) : Serializable
