/*
 * Callback interface that reports a selected record day type as an Int.
 */
package com.galvivio.zzorder.vm

interface OnSelectDayCallback{
    fun onSelectedDay(recordDayType:Int)
}
