/*
 * Immutable value type holding one Boolean, changeLocation, compared by value.
 */
package com.galvivio.zzcommon.maintain

data class ChangeB_DB_LocationEvent(val changeLocation: Boolean)
