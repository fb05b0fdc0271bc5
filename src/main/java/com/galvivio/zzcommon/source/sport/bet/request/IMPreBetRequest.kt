/*
 * Immutable IBetParams carrying a member's code, token and timestamp, plus the wager selections,
 * wager type and language code.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import com.galvivio.zzcommon.source.sport.bet.IBetParams

data class IMPreBetRequest(
        val MemberCode: String,
        val TimeStamp: String,
        val Token: String,
        val WagerSelectionInfos: List<WagerSelectionInfo>,
        val WagerType: Int,
        val LanguageCode: String
) : IBetParams {

}
