package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.ob.model.DBChampionMatchesPB

/** 对应 TypeToken<List<DBChampionMatchesPB>>() 的具体化子类 */
internal class GetChampionMatchListToken : TypeToken<List<DBChampionMatchesPB>>()
