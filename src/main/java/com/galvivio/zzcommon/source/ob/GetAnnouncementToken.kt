package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.ob.model.FrontLisData

/**
 * 对应泛型：FrontLisData
 */
internal class GetAnnouncementToken : TypeToken<FrontLisData>()
