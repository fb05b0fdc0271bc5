package com.galvivio.zzcommon.source.sport.stream

import com.galvivio.zzcommon.interceptor.PMHeaderInterceptor

/**
 * Language sent to the OB cache endpoints (getEventInfo / getObSportMenu); read on each request so
 * a language switch applies at once. Same value as the "lang" header of direct OB calls.
 */
val OBCacheLanguageKey: String
    get() = PMHeaderInterceptor.oBLanguage
