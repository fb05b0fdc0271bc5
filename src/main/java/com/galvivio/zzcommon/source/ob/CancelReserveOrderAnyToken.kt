package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken

/**
 * 对应泛型：Any
 */
internal class CancelReserveOrderAnyToken : TypeToken<Any>()
