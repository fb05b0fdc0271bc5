/*
 * Mutable, non-serializable holder pairing an EventsStreamData with a pt value.
 */
package com.galvivio.zzsport.stream.common

import com.galvivio.zzcommon.source.sport.stream.EventsStreamData

class PlaySlideData(var eventsStreamData: EventsStreamData, var pt: Int)
