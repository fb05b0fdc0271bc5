/*
 * Integer codes for PM time filters: 0, -1 and -2.
 */
package com.galvivio.zzcommon.source.ob.utils

const val PM_TIME_TODAY = 0

const val PM_TIME_MORE = -1

const val PM_TIME_ALL = -2
