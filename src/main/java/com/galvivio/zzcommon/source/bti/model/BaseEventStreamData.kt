/*
 * Open serializable base class giving subclasses a mutable pt that defaults to 1.
 */
package com.galvivio.zzcommon.source.bti.model

import java.io.Serializable

open class BaseEventStreamData(var pt: Int = 1) : Serializable
