/*
 * Carries member code, token, timestamp, language and string wager ids as an IBetParams value.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import com.galvivio.zzcommon.source.sport.bet.IBetParams

data class IMCheckOrderStatusRequest(
    val MemberCode :String,
    val TimeStamp :String,
    val Token :String,
    val WagerIds :List<String>,
    val LanguageCode :String
):IBetParams
