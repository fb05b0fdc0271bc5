package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.sport.bet.response.PMBetMoneyResponse

/**
 * 对应泛型：List<PMBetMoneyResponse>
 */
internal class GetBetLimitMoneyToken : TypeToken<List<PMBetMoneyResponse>>()
