/*
 * Empty Serializable class with no fields, so instances carry only their type.
 */
package com.galvivio.zzcommon.beans

import java.io.Serializable

class RefreshReserveList() : Serializable
