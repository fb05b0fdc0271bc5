package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.ob.model.OBVideoAnimationResp

/** 保留泛型信息，供 Gson 解析 data 字段。 */
class VideoAnimationInfoTypeToken : TypeToken<OBVideoAnimationResp>()
