package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken

/** 保留类型信息，供 Gson 解析 data 字段。 */
class OrderPreSettleTypeToken : TypeToken<Any>()
