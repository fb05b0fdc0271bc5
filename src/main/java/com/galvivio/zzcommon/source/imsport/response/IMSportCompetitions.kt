package com.galvivio.zzcommon.source.imsport.response

import java.io.Serializable

/**
 * 联赛赛事响应
 * @property CompetitionId Int 联赛ID

 * @property CompetitionName String 联赛名称

 * @property Events List<IMSportEvent>
 */
data class IMSportCompetitions(
        val CompetitionId: Int,
        val SportId: Int,
        val CompetitionName: String,
        val CompetitionSeq: Int,
        val Events: List<IMSportEvent>
): Serializable
