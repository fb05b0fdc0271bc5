package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.sport.bet.response.PMOrderStatusResponse

/**
 * 对应泛型：List<PMOrderStatusResponse>
 */
internal class CheckOrderStatusToken : TypeToken<List<PMOrderStatusResponse>>()
