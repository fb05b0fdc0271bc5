/*
 * Wraps a list of per-competition counts in an IMBaseResponse subclass.
 */
package com.galvivio.zzcommon.source.imsport.response

data class AllCompetitionCountResponse(val competitionCount: List<CompetitionCount>) : IMBaseResponse()
