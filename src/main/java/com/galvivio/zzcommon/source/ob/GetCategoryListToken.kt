package com.galvivio.zzcommon.source.ob

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.ob.model.OBCategoryList

/**
 * 对应泛型：List<OBCategoryList>
 */
internal class GetCategoryListToken : TypeToken<List<OBCategoryList>>()
