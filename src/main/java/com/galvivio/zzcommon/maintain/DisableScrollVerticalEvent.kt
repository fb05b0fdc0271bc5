/*
 * Immutable value type pairing a disable flag with a gameId, compared by value.
 */
package com.galvivio.zzcommon.maintain

data class DisableScrollVerticalEvent(val disable: Boolean, val gameId: Int)
