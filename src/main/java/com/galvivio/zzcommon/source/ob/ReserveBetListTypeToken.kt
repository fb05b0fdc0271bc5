package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.ob.response.OBBetRecordResponse

/** 保留泛型信息，供 Gson 解析 data 字段。 */
class ReserveBetListTypeToken : TypeToken<OBBetRecordResponse>()
