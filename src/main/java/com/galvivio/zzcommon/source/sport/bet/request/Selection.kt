/*
 * Serializable wrapper around a single id, which may be null.
 */
package com.galvivio.zzcommon.source.sport.bet.request

import java.io.Serializable

data class Selection(val id: String?) : Serializable
